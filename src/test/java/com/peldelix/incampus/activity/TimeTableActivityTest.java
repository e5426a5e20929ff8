/*
 * Saves student 20140101 before the test. The first TimeTableActivity fetches the week and stores
 * it, and its list has one row per period. A second activity, opened after the server's Monday
 * data changes, still shows the stored week. Tapping tv8 then refetches and replaces the stored
 * week.
 */
package com.peldelix.incampus.activity;

import static com.peldelix.incampus.CampusTestSupport.saveStudent;
import static com.peldelix.incampus.CampusTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.app.Dialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.peldelix.incampus.CampusTestSupport.CampusServerRule;
import com.peldelix.incampus.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TimeTableActivityTest {
	@Rule
	public final CampusServerRule campus = new CampusServerRule();

	@Before
	public void setUp() throws Exception {
		saveStudent("20140101", "123456");
	}

	/**
	 * Builds the row view with the list as parent and returns the text of one cell.
	 */
	private static String cell(ListView list, int row, int id) {
		View view = list.getAdapter().getView(row, null, list);
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void firstOpenStoresTheWeekAndRefreshReplacesIt() throws Exception {
		TimeTableActivity first = Robolectric.setupActivity(TimeTableActivity.class);
		ListView list = (ListView) first.findViewById(R.id.timetable_list);
		waitUntil(() -> list.getAdapter() != null);
		assertEquals(5, list.getAdapter().getCount());
		// tv1 holds the period number. Subject cells turn the server's "name | room" into
		// "name\nroom".
		assertEquals("1", cell(list, 0, R.id.tv1));
		assertEquals("高等数学\nA101", cell(list, 0, R.id.tv2));
		assertEquals("程序设计\nC303", cell(list, 1, R.id.tv3));
		assertEquals("选修：音乐欣赏\nD404", cell(list, 4, R.id.tv4));

		// Changing the server data after the first open shows whether the second open fetches
		// again or reads what was stored.
		campus.server.data().getAsJsonArray("students").get(0).getAsJsonObject().getAsJsonObject("timetable")
				.getAsJsonArray("Mon").set(0, new JsonPrimitive("数据结构 | F601"));
		TimeTableActivity again = Robolectric.setupActivity(TimeTableActivity.class);
		ListView stored = (ListView) again.findViewById(R.id.timetable_list);
		// No wait is needed here, because the stored week fills the adapter during setup.
		assertEquals("高等数学\nA101", cell(stored, 0, R.id.tv2));

		ListAdapter before = stored.getAdapter();
		// The progress dialog from setup is kept, so a new dialog from the refresh can be told
		// apart from it.
		Dialog firstProgress = ShadowDialog.getLatestDialog();
		again.findViewById(R.id.tv8).performClick();
		waitUntil(() -> stored.getAdapter() != before);
		// The refresh shows its own progress dialog and dismisses it when the new adapter is set.
		assertNotSame(firstProgress, ShadowDialog.getLatestDialog());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(5, stored.getAdapter().getCount());
		assertEquals("1", cell(stored, 0, R.id.tv1));
		assertEquals("数据结构\nF601", cell(stored, 0, R.id.tv2));
	}
}
