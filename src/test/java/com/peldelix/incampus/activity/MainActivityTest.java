/*
 * Drives MainActivity by tapping views by id and idling the main looper after each tap, so
 * fragment changes and posted work complete. It checks the static curFragmentTag after tab taps
 * and the activity started by each tile on the oa tab and by the setting tab's login button. It
 * also checks that switching between home and oa leaves only one of the two fragments visible.
 */
package com.peldelix.incampus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peldelix.incampus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	private void tap(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reading the next started activity removes it from the queue, so each tap is checked against
	 * its own launch.
	 */
	private String nextStarted() {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void tilesOpenTheirScreensAndTabsSwitchBackAndForth() {
		activity = Robolectric.setupActivity(MainActivity.class);

		tap(R.id.oa_oa_layout);
		assertEquals("oa", MainActivity.curFragmentTag);
		// tiles and screens pair by index and must stay the same length and order.
		int[] tiles = {R.id.chengjichaxun_imageView, R.id.xiaoyuanka_imageView, R.id.kebiaochaxun_imageView,
				R.id.xiaoyuanwuxian_imageView, R.id.kaochangchaxun_imageView};
		Class<?>[] screens = {ScoreActivity.class, YiKaTong_Activity.class, TimeTableActivity.class,
				LinkISITNet_Activity.class, ExamActivity.class};
		for (int i = 0; i < tiles.length; i++) {
			tap(tiles[i]);
			assertEquals(screens[i].getName(), nextStarted());
		}

		tap(R.id.set_setting_layout);
		assertEquals("setting", MainActivity.curFragmentTag);
		tap(R.id.user_login_button);
		assertEquals(LoginActivity.class.getName(), nextStarted());

		tap(R.id.news_home_layout);
		assertEquals("home", MainActivity.curFragmentTag);
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home").isVisible());
		assertFalse(activity.getSupportFragmentManager().findFragmentByTag("oa").isVisible());
		tap(R.id.oa_oa_layout);
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("oa").isVisible());
		assertFalse(activity.getSupportFragmentManager().findFragmentByTag("home").isVisible());
	}
}
