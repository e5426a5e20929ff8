/*
 * Tests the campus network login screen. setUp points isit.portal.url at the campus server before
 * the activity is created, and tearDown clears it again. tapWithAccount reports Wi-Fi as
 * connected, stores an encoded account in the isit_account database and taps the link button.
 * Outcomes are read from toasts, AdsMogo log lines, the state of the activity's myThread and
 * whether the account database file still exists.
 */
package com.peldelix.incampus.activity;

import static com.peldelix.incampus.CampusTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peldelix.incampus.CampusTestSupport.CampusServerRule;
import com.peldelix.incampus.R;
import com.peldelix.incampus.db.SqliteIsit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import campusserver.CampusServer;

@RunWith(RobolectricTestRunner.class)
public class LinkISITNetActivityTest {
	@Rule
	public final CampusServerRule campus = new CampusServerRule();
	private LinkISITNet_Activity activity;

	@Before
	public void setUp() throws Exception {
		System.setProperty("isit.portal.url", CampusServer.portalUrl());
		activity = Robolectric.setupActivity(LinkISITNet_Activity.class);
	}

	@After
	public void tearDown() {
		System.clearProperty("isit.portal.url");
	}

	/** The #%^& form that decode() reads: two bits a sign, four bits a digit. */
	private static String encode(String digits) {
		StringBuilder out = new StringBuilder();
		for (char digit : digits.toCharArray()) {
			// Each digit becomes two signs from its four bits, high pair first. For example, 7 is
			// 0111: (7>>2)&3 = 1 gives '^' and 7&3 = 3 gives '%', so "7" encodes to "^%".
			int value = digit - '0';
			for (int shift = 2; shift >= 0; shift -= 2) {
				out.append("#^&%".charAt((value >> shift) & 3));
			}
		}
		return out.toString();
	}

	/** Wi-Fi as the device reports it, with its type name. */
	private void setWifi(NetworkInfo.State state) {
		// ShadowNetworkInfo.newInstance takes no type name, so after the Wi-Fi entry is installed
		// each NetworkInfo gets "WIFI" or "MOBILE" written into mTypeName by reflection.
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
				ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
		for (NetworkInfo info : cm.getAllNetworkInfo()) {
			ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
		}
	}

	private void tapWithAccount(String user, String password) {
		setWifi(NetworkInfo.State.CONNECTED);
		ContentValues cv = new ContentValues();
		cv.put("teacherID", encode(user));
		cv.put("pwd", encode(password));
		// The account goes into the "account" table, with both fields in the encoded form.
		new SqliteIsit(activity, "isit_account").getWritableDatabase().insert("account", null, cv);
		activity.findViewById(R.id.linkisit_button).performClick();
	}

	private boolean accountKept() throws InterruptedException {
		// Waits for the worker thread to end. The second waitUntil idles the looper once more, so
		// anything the thread posted has run before the file is checked.
		waitUntil(() -> activity.myThread.getState() == Thread.State.TERMINATED);
		waitUntil(() -> true);
		return activity.getDatabasePath("isit_account").exists();
	}

	private static boolean logged(String text) {
		// The ad callbacks are seen only through log lines under the AdsMogo tag.
		return ShadowLog.getLogsForTag("AdsMogo").stream().anyMatch(log -> log.msg.contains(text));
	}

	@Test
	public void knownAccountConnectsShowsTheAdAndKeepsTheAccount() throws Exception {
		tapWithAccount("2014010101", "112233");
		waitUntil(() -> "链接成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(logged("onInterstitialReadyed"));
		assertTrue(logged("onInterstitialSucceed"));
		assertTrue(accountKept());
	}

	@Test
	public void canisitOtherThanOneDeletesTheAccount() throws Exception {
		// When the server's canisit is "0", the account database is deleted.
		campus.server.data().addProperty("canisit", "0");
		tapWithAccount("2014010101", "112233");
		assertFalse(accountKept());
	}

	@Test
	public void wrongPasswordFailsAndWifiOffIsNoticed() throws Exception {
		// With Wi-Fi off, the tap only shows a toast, which is asserted at once.
		setWifi(NetworkInfo.State.DISCONNECTED);
		activity.findViewById(R.id.linkisit_button).performClick();
		assertEquals("请检查wifi是否打开？", ShadowToast.getTextOfLatestToast());

		tapWithAccount("2014010101", "999999");
		waitUntil(() -> "链接失败".equals(ShadowToast.getTextOfLatestToast()));
		// After a failed link, myThread is an unstarted thread.
		assertEquals(Thread.State.NEW, activity.myThread.getState());
	}
}
