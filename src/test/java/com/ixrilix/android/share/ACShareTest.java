/*
 * Tests ACShare against the share endpoints of the campus server that the rule starts for each
 * test. setUp clears the static AdTrackUtil.snsConfig and points the share base URL at that
 * server, so the platforms come from the server's configuration for the app id. One test opens the
 * dialog, checks the two platforms, taps SMS and reopens the dialog. The other calls Share
 * directly with a mail map, first without a title and then with one.
 */
package com.ixrilix.android.share;

import static com.peldelix.incampus.CampusTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrilix.android.ads.util.AdTrackUtil;
import com.peldelix.incampus.CampusTestSupport.CampusServerRule;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import campusserver.CampusServer;

@RunWith(RobolectricTestRunner.class)
public class ACShareTest {
	@Rule
	public final CampusServerRule campus = new CampusServerRule();
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		AdTrackUtil.snsConfig = null;
		AdTrackUtil.setBaseUrl("http://127.0.0.1:" + CampusServer.PORT + "/share/");
		activity = Robolectric.setupActivity(Activity.class);
	}

	/** The grid of the share dialog that opens next. */
	private GridView nextGrid() throws InterruptedException {
		// The share dialog comes up while a ProgressDialog may still be the latest, so the wait
		// skips progress dialogs and needs the share dialog to be showing.
		waitUntil(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
				&& ShadowDialog.getLatestDialog().isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The grid is the first child of the dialog's content view.
		return (GridView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static String name(GridView grid, int position) {
		// Each adapter item is itself a LinearLayout, and its second child is the TextView with
		// the platform name.
		return ((TextView) ((LinearLayout) grid.getAdapter().getItem(position)).getChildAt(1)).getText().toString();
	}

	@Test
	public void dialogShowsConfiguredPlatformsAndTapSharesAndReorders() throws Exception {
		ACShare share = new ACShare(activity, "incampus-share-demo");
		share.ShowShareDialog();
		GridView grid = nextGrid();
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("邮件", name(grid, 0));
		assertEquals("短信", name(grid, 1));
		// getView returns the item's own layout even when another item's view is passed as
		// convertView, so reused rows never show the wrong platform.
		assertSame(grid.getAdapter().getItem(1), grid.getAdapter().getView(1, (View) grid.getAdapter().getItem(0), grid));

		((LinearLayout) grid.getAdapter().getItem(1)).performClick();
		// Tapping the SMS item launches an ACTION_SENDTO intent to "smsto:" whose body carries the
		// share text, and it dismisses the dialog.
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:", sms.getDataString());
		assertTrue(sms.getStringExtra("sms_body").contains("InCampus 校园助手"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// Resetting drops the closed dialog, so nextGrid waits for the new one instead of reading
		// the old grid.
		ShadowDialog.reset();
		share.ShowShareDialog();
		// After being tapped, SMS moves ahead of mail to position 0.
		assertEquals("短信", name(nextGrid(), 0));
	}

	@Test
	public void shareRefusesAnEmptyTitleAndAddsTheThumbnail() {
		ACShare share = new ACShare(activity, "incampus-share-demo");
		HashMap<String, String> mail = new HashMap<String, String>();
		// Without a "title" entry, Share returns false and starts nothing.
		mail.put("SNSID", "7");
		mail.put("type", "text");
		assertFalse(share.Share(mail));
		assertNull(shadowOf(activity).getNextStartedActivity());

		mail.put("title", "InCampus");
		assertTrue(share.Share(mail));
		assertEquals("mailto:", shadowOf(activity).getNextStartedActivity().getDataString());
		// Share adds a "thumbnail" entry ending in .png to the caller's own map.
		assertTrue(mail.get("thumbnail").endsWith(".png"));
	}
}
