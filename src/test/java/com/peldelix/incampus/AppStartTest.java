/*
 * Checks that the application object is MyApplication and that a freshly set-up MainActivity
 * starts on the home tab. The tab is read from the static curFragmentTag, and the fragment under
 * the "home" tag must be a visible HomeFragment.
 */
package com.peldelix.incampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldelix.incampus.CampusTestSupport.CampusServerRule;
import com.peldelix.incampus.activity.MainActivity;
import com.peldelix.incampus.application.MyApplication;
import com.peldelix.incampus.fragment.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Rule
	public final CampusServerRule campus = new CampusServerRule();

	@Test
	public void launcherShowsHomeTab() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// curFragmentTag is static, so it reflects the activity set up last.
		assertEquals("home", MainActivity.curFragmentTag);
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment);
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home").isVisible());
	}
}
