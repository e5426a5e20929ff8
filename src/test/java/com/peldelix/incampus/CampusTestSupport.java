package com.peldelix.incampus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import com.peldelix.incampus.db.DBUserHelper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import campusserver.CampusServer;

/** Runs the campus stand-in, waits for work that crosses threads, and saves a logged-in student as LoginActivity does. */
public final class CampusTestSupport {
	private CampusTestSupport() {
	}

	/** Runs the main looper, its clock moving with the time waited, until the condition holds, for at most ten seconds. */
	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** Runs the stand-in campus server, with its data as shipped, for each test. */
	public static class CampusServerRule extends ExternalResource {
		public CampusServer server;

		@Override
		protected void before() throws Exception {
			server = CampusServer.start();
		}

		@Override
		protected void after() {
			server.stop();
		}
	}

	public static void saveStudent(String studentID, String password) {
		DBUserHelper helper = new DBUserHelper(RuntimeEnvironment.getApplication(), "incampus", null, 1);
		ContentValues cv = new ContentValues();
		cv.put("studentID", studentID);
		cv.put("password", password);
		cv.put("nickname", "");
		helper.getWritableDatabase().insert("student", null, cv);
		helper.close();
	}
}
