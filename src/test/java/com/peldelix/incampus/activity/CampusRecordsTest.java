/*
 * Each test stores a student with saveStudent and may edit the server's JSON data before starting
 * the activity. It then waits through loaded() for the list adapter the activity sets once its
 * background fetch ends. Rows are read by inflating them through the adapter's getView. Refresh
 * and paging are detected by the list receiving a different adapter instance.
 */
package com.peldelix.incampus.activity;

import static com.peldelix.incampus.CampusTestSupport.saveStudent;
import static com.peldelix.incampus.CampusTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.peldelix.incampus.CampusTestSupport.CampusServerRule;
import com.peldelix.incampus.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Scores, card records and exams of the saved student, and the redirect when nobody is saved. */
@RunWith(RobolectricTestRunner.class)
public class CampusRecordsTest {
	@Rule
	public final CampusServerRule campus = new CampusServerRule();

	/**
	 * The adapter is null until the fetch has finished, so a non-null adapter means the data
	 * arrived.
	 */
	private static ListAdapter loaded(ListView list) throws InterruptedException {
		waitUntil(() -> list.getAdapter() != null);
		return list.getAdapter();
	}

	/**
	 * The row is built with no convertView and no parent, and only the TextView with the given id
	 * is returned.
	 */
	private static TextView text(ListAdapter adapter, int row, int id) {
		View view = adapter.getView(row, null, null);
		return (TextView) view.findViewById(id);
	}

	@Test
	public void scoresShowOneRowEachWithTheColourRule() throws Exception {
		saveStudent("20140101", "123456");
		ScoreActivity activity = Robolectric.setupActivity(ScoreActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.score_listView);
		ListAdapter adapter = loaded(list);
		// The shipped data has three score rows for student 20140101.
		assertEquals(3, adapter.getCount());
		assertEquals("高等数学", text(adapter, 0, R.id.score_name_textView).getText().toString());
		assertEquals("期末：78", text(adapter, 0, R.id.score_totalmark_textView).getText().toString());
		assertEquals("总评：81", text(adapter, 0, R.id.score_finalmark_textView).getText().toString());
		// Row 0 has a total of 78 and is coloured green, while row 1's total is coloured red. That
		// is the colour rule the next test checks against other totals.
		assertEquals(Color.GREEN, text(adapter, 0, R.id.score_finalmark_textView).getCurrentTextColor());
		assertEquals(Color.RED, text(adapter, 1, R.id.score_finalmark_textView).getCurrentTextColor());
		// Row 1 also shows its second-exam total.
		assertEquals("二考总评：65", text(adapter, 1, R.id.score_secondtotalmark_textView).getText().toString());

		activity.findViewById(R.id.score_shuaxin_button).performClick();
		// A refresh sets a new adapter, and its count shows the same three rows were reloaded.
		waitUntil(() -> list.getAdapter() != adapter);
		assertEquals(3, list.getAdapter().getCount());
	}

	@Test
	public void decimalAndWordTotalsKeepTheColourRule() throws Exception {
		saveStudent("20140101", "123456");
		// The scores are edited on the server before the activity starts, so its first fetch
		// already sees the new totals.
		JsonArray scores = campus.server.data().getAsJsonArray("students").get(0).getAsJsonObject().getAsJsonArray("scores");
		// A decimal just under the pass line must be red, the word 良好 green and the word 不及格 red.
		scores.get(0).getAsJsonObject().addProperty("totalmark", "59.5");
		scores.get(1).getAsJsonObject().addProperty("totalmark", "良好");
		scores.get(2).getAsJsonObject().addProperty("totalmark", "不及格");
		ScoreActivity activity = Robolectric.setupActivity(ScoreActivity.class);
		ListAdapter adapter = loaded((ListView) activity.findViewById(R.id.score_listView));
		assertEquals(Color.RED, text(adapter, 0, R.id.score_finalmark_textView).getCurrentTextColor());
		assertEquals(Color.GREEN, text(adapter, 1, R.id.score_finalmark_textView).getCurrentTextColor());
		assertEquals(Color.RED, text(adapter, 2, R.id.score_finalmark_textView).getCurrentTextColor());
	}

	@Test
	public void serverErrorGivesTheRetryNotice() throws Exception {
		// With a password the server rejects, the screen shows only the retry toast.
		saveStudent("20140101", "wrong");
		Robolectric.setupActivity(ScoreActivity.class);
		waitUntil(() -> "没有获取到数据，请稍候重试！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void cardRecordsPageBothWays() throws Exception {
		saveStudent("20140101", "123456");
		YiKaTong_Activity activity = Robolectric.setupActivity(YiKaTong_Activity.class);
		ListView list = (ListView) activity.findViewById(R.id.xiaoyuanka_listView);
		ListAdapter first = loaded(list);
		assertEquals(5, first.getCount());
		assertEquals("2014-09-01", text(first, 0, R.id.yikatong_name_textView).getText().toString());
		assertEquals("一食堂", text(first, 0, R.id.yikatong_addr_textView).getText().toString());
		// Row 0 is shown as date, place and signed amount, with the amount kept to two decimals.
		assertEquals("-5.50", text(first, 0, R.id.yikatong_type_textView).getText().toString());

		// The previous button on the first page only shows a toast and does not reload, so the
		// toast is asserted at once.
		activity.findViewById(R.id.yikatong_last_button).performClick();
		assertEquals("第一页", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.yikatong_next_button).performClick();
		// The next page holds the remaining two records, and their time column is filled.
		waitUntil(() -> list.getAdapter() != first);
		ListAdapter second = list.getAdapter();
		assertEquals(2, second.getCount());
		assertEquals("12:05", text(second, 0, R.id.yikatong_time_textView).getText().toString());

		// Going back reloads the first page of five.
		activity.findViewById(R.id.yikatong_last_button).performClick();
		waitUntil(() -> list.getAdapter() != second);
		assertEquals(5, list.getAdapter().getCount());
	}

	@Test
	public void cardRecordsLoadWithAPasswordOfReservedCharacters() throws Exception {
		// The password is changed on the server and saved locally with &, a space and #. Sent raw,
		// these would split or cut the query string, so five rows mean the password reached the
		// server intact.
		campus.server.data().getAsJsonArray("students").get(0).getAsJsonObject().addProperty("password", "12&34 #5");
		saveStudent("20140101", "12&34 #5");
		YiKaTong_Activity activity = Robolectric.setupActivity(YiKaTong_Activity.class);
		assertEquals(5, loaded((ListView) activity.findViewById(R.id.xiaoyuanka_listView)).getCount());
	}

	@Test
	public void examsShowNameTimePlaceAndType() throws Exception {
		saveStudent("20140101", "123456");
		ExamActivity activity = Robolectric.setupActivity(ExamActivity.class);
		ListAdapter adapter = loaded((ListView) activity.findViewById(R.id.exam_listView));
		assertEquals(2, adapter.getCount());
		// Row 1 shows name, date and time, room and exam type in separate views.
		assertEquals("大学英语", text(adapter, 1, R.id.exam_name_textView).getText().toString());
		assertEquals("2015-01-14 14:00", text(adapter, 1, R.id.exam_time_textView).getText().toString());
		assertEquals("B202", text(adapter, 1, R.id.exam_addr_textView).getText().toString());
		assertEquals("期末考试", text(adapter, 1, R.id.exam_type_textView).getText().toString());
		// The back button finishes the screen.
		activity.findViewById(R.id.exam_back_button).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void nobodyLoggedInOpensLogin() {
		// None of the four screens has a saved student, and each must redirect.
		Class<?>[] screens = {ScoreActivity.class, YiKaTong_Activity.class, ExamActivity.class, TimeTableActivity.class};
		for (Class<?> screen : screens) {
			// Only create() runs, and one idle then runs whatever the activity posted before the
			// checks.
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).create().get();
			shadowOf(Looper.getMainLooper()).idle();
			// Each screen shows a toast starting with 您还没有登录, finishes itself and starts
			// LoginActivity.
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您还没有登录"));
			assertTrue(activity.isFinishing());
			assertEquals(LoginActivity.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
