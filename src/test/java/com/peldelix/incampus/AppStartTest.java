package com.peldelix.incampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldelix.incampus.activity.MainActivity;
import com.peldelix.incampus.application.MyApplication;
import com.peldelix.incampus.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import campusserver.CampusServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherShowsHomeTab() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		CampusServer server = CampusServer.start();
		try {
			MainActivity activity = Robolectric.setupActivity(MainActivity.class);
			assertEquals("home", MainActivity.curFragmentTag);
			assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment);
			assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home").isVisible());
		} finally {
			server.stop();
		}
	}
}
