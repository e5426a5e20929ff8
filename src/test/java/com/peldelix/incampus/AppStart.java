/*
 * Starts a campus server and points the isit.portal.url system property at it. It then resolves
 * the launcher activity from the package manager's launch intent and sets it up with that intent.
 * It waits so background loads can land, then walks the decor view for visible texts and draws it
 * into a bitmap. The server is stopped in the finally block even when a step throws.
 */
package com.peldelix.incampus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import campusserver.CampusServer;

/**
 * Starts the app in its host here, Robolectric, beside the stand-in campus server: launches the
 * manifest's launcher activity, prints the texts on screen and writes target/screenshot.png. Not
 * part of the test run; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		CampusServer server = CampusServer.start();
		System.setProperty("isit.portal.url", CampusServer.portalUrl());
		try {
			// The launch intent gives the activity's class name, so no activity is named in the
			// code.
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			Activity activity = Robolectric.buildActivity(
					Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
			// Each pass moves the main looper's clock 20 ms and sleeps 20 ms of real time. That is
			// 100 passes, so about two seconds on both clocks, letting work on other threads post
			// its results.
			for (int i = 0; i < 100; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
				Thread.sleep(20);
			}
			View root = activity.getWindow().getDecorView();
			System.out.println("Screen of " + activity.getClass().getName() + ":");
			printTexts(root);
			// The decor view already has its size from setup, and the bitmap matches it.
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			File file = new File("target/screenshot.png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: " + file.getAbsolutePath());
		} finally {
			server.stop();
		}
	}

	private static void printTexts(View view) {
		// A hidden or off-screen view is skipped together with its whole subtree.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		// TextViews with empty text are not printed.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
