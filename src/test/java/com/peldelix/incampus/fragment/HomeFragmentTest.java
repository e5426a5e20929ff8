/*
 * Opens MainActivity and checks that the home page of its ViewPager loads the news list and the
 * gallery from the campus server. It also checks that a news row's picture is loaded in the
 * background. Finally it checks that tapping the science tab title turns the pager to item 2 and
 * animates the bottom line.
 */
package com.peldelix.incampus.fragment;

import static com.peldelix.incampus.CampusTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.peldelix.incampus.CampusTestSupport.CampusServerRule;
import com.peldelix.incampus.R;
import com.peldelix.incampus.activity.MainActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
	@Rule
	public final CampusServerRule campus = new CampusServerRule();

	@Test
	public void homeShowsServerNewsAndGalleryAndTitlesTurnPages() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Advancing the looper lets the pager create its first page before its child is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		ViewPager pager = (ViewPager) activity.findViewById(R.id.vPager);
		// Child 0 of the pager is the home page, which holds both the list and the gallery.
		View page = pager.getChildAt(0);
		ListView news = (ListView) page.findViewById(R.id.home_listView);
		Gallery gallery = (Gallery) page.findViewById(R.id.home_news_gallery);
		waitUntil(() -> news.getAdapter() != null && gallery.getAdapter() != null);

		View row = news.getAdapter().getView(0, null, news);
		assertEquals("新学期开学典礼", ((TextView) row.findViewById(R.id.tv_HomeNewsTitle)).getText().toString());
		assertEquals("九月一日上午在体育馆举行开学典礼。", ((TextView) row.findViewById(R.id.tv_HomeNewsInfo)).getText().toString());
		View item = gallery.getAdapter().getView(1, null, gallery);
		assertEquals("社团招新", ((TextView) item.findViewById(R.id.home_news_title_textView)).getText().toString());
		ImageView picture = (ImageView) row.findViewById(R.id.iv_HomeNewsImage);
		// The row's picture is set later from a background load, and the wait ends when the
		// drawable's bitmap has the expected width.
		waitUntil(() -> ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 120);

		activity.findViewById(R.id.tv_tab_home_science).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());
		// Switching tabs starts an animation on the bottom line under the tab titles.
		assertNotNull(activity.findViewById(R.id.iv_bottom_line).getAnimation());
	}
}
