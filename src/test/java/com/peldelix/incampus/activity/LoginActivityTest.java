/*
 * Tests LoginActivity against the campus server by filling the user and password fields and
 * tapping submit. Results are read from the student table of the "incampus" database, the JPush
 * alias and tags, toasts, and the activity started next.
 */
package com.peldelix.incampus.activity;

import static com.peldelix.incampus.CampusTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.peldelix.incampus.CampusTestSupport.CampusServerRule;
import com.peldelix.incampus.R;
import com.peldelix.incampus.db.DBUserHelper;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	@Rule
	public final CampusServerRule campus = new CampusServerRule();
	private LoginActivity activity;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.setupActivity(LoginActivity.class);
	}

	private void submit(String id, String password) {
		((EditText) activity.findViewById(R.id.edituser)).setText(id);
		((EditText) activity.findViewById(R.id.editpassword)).setText(password);
		activity.findViewById(R.id.submit_Btn).performClick();
	}

	/**
	 * Counts the rows of the student table, which holds one row per successful login.
	 */
	private int savedStudents() {
		Cursor cr = new DBUserHelper(activity, "incampus", null, 1).getReadableDatabase()
				.query("student", null, null, null, null, null, null);
		return cr.getCount();
	}

	@Test
	public void rightPasswordSavesStudentTagsPushAndOpensMain() throws Exception {
		submit("20140101", "123456");
		// A successful login finishes the activity, so that marks the end of the background work.
		waitUntil(() -> activity.isFinishing());
		assertEquals(1, savedStudents());
		assertEquals("20140101", JPushInterface.getAlias());
		// For ID 20140101, the tags are its first 2 characters, its first 5 characters and the
		// whole ID.
		assertEquals(new HashSet<String>(Arrays.asList("20", "20140", "20140101")), JPushInterface.getTags());
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wrongPasswordOrEmptyFieldSavesNothing() throws Exception {
		// An empty field is refused before any request, so no progress dialog appears.
		submit("20140101", "");
		assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		submit("20140101", "wrong");
		waitUntil(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, savedStudents());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void otherButtonClosesAndOpensMain() {
		// The second button finishes the activity and starts MainActivity without logging in.
		activity.findViewById(R.id.logout_Btn).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
