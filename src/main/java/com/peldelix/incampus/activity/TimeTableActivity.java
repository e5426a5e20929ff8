/*
 * Shows the weekly timetable as a list and caches it in the "tt" table of a local "timetable"
 * database. onCreate reads the credentials from the student table of the "incampus" database. If
 * tt already has rows they are shown at once; otherwise a TimeTable_Thread fetches the data and
 * posts a TimetableBean to MyHandler, which stores it with addDataToSQL and shows it with
 * addDataToView. Tapping tv8 runs refreshRunnable on a new thread, which empties tt and starts the
 * same fetch. The helper and database fields are replaced on that thread and read by the handler
 * on the main thread.
 */
package com.peldelix.incampus.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.peldelix.incampus.R;
import com.peldelix.incampus.application.ApplicationSys;
import com.peldelix.incampus.bean.TimetableBean;
import com.peldelix.incampus.db.DBTimeTableHelper;
import com.peldelix.incampus.db.DBUserHelper;
import com.peldelix.incampus.thread.TimeTable_Thread;

public class TimeTableActivity extends Activity {
	String timetable;

	private SQLiteDatabase database;
	private String DB_Name = "timetable";
	private int DB_Version = 1;
	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs there
	 * and can update views.
	 */
	private MyHandler myHandler = new MyHandler();
	/**
	 * Holds the last bean received; addDataToSQL reads it, so it must be set before that call.
	 */
	private TimetableBean listdata;
	private Context context;
	private ListView timeListView;
	TextView tv8;
	Button timetable_back_btn;
	private DBTimeTableHelper helper;
	private DBUserHelper dbUserHelper;
	private ProgressDialog dialog;
	private SQLiteDatabase userDatabase;
	private String studentid;
	private String upassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.timetableview);
		context = this;

		ApplicationSys.getInstance().addActivity(this);
		tv8 = (TextView) findViewById(R.id.tv8);
		timetable_back_btn = (Button) findViewById(R.id.timetable_back_btn);
		timeListView = (ListView) findViewById(R.id.timetable_list);
		helper = new DBTimeTableHelper(TimeTableActivity.this, DB_Name, null, DB_Version);
		database = helper.getWritableDatabase();

		dbUserHelper = new DBUserHelper(TimeTableActivity.this, "incampus",
				null, DB_Version);
		userDatabase = dbUserHelper.getWritableDatabase();
		Cursor studentinfo = userDatabase.query("student", null, null, null,
				null, null, null);
		// With no student row, the user is sent to LoginActivity; onCreate still goes on to attach
		// the listeners and close the cursor.
		if(studentinfo.getCount()==0){
			Toast.makeText(TimeTableActivity.this, "您还没有登录！",
					Toast.LENGTH_SHORT).show();
			TimeTableActivity.this.finish();
			Intent intent = new Intent(TimeTableActivity.this, LoginActivity.class);
			startActivity(intent);
		}else{
			// Only the first student row is read, and its ID and password feed every timetable URL
			// built in this class.
			if (studentinfo.moveToNext()) {
				studentid = studentinfo.getString(studentinfo
						.getColumnIndex("studentID"));
				upassword = studentinfo.getString(studentinfo
						.getColumnIndex("password"));

				Cursor cr = database.query("tt", null, null, null, null, null,
						null);
				// Cached rows skip the network entirely. The timetable is fetched only when tt is
				// empty or after a refresh.
				if (cr.getCount() > 0) {
					addDataToView();
				} else {

					// The pwd value goes through Uri.encode so reserved characters do not break
					// the query.
					timetable = getString(R.string.timetable) + "studentID="
							+ studentid + "&pwd=" + Uri.encode(upassword);
					// 日志中不输出密码
					System.out.println("ssssssssssssssss" + getString(R.string.timetable)
							+ "studentID=" + studentid + "&pwd=***");
					// The thread starts before the dialog is shown. Its reply can only be handled
					// after onCreate returns on the main thread, so the dialog exists by then.
					TimeTable_Thread table_Thread = new TimeTable_Thread(
							myHandler, timetable);
					table_Thread.start();

					if (dialog != null) {
						dialog.dismiss();
					}
					dialog = new ProgressDialog(TimeTableActivity.this);
					dialog.setCancelable(true);
					dialog.setTitle("请稍等...");
					dialog.setMessage("正在加载数据...");
					dialog.setProgress(0);
					dialog.show();
				}
				cr.close();
			}
		}
		studentinfo.close();
		

		tv8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				refreshTimetable();

			}
		});
		
		timetable_back_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TimeTableActivity.this.finish();
			}
		});

	}

	private void refreshTimetable() {
		new Thread(refreshRunnable).start();
	}

	/**
	 * The helper is closed and reopened on the worker thread before all tt rows are deleted. The
	 * emptied table lets the handler's addDataToSQL insert the new data instead of skipping it.
	 */
	Runnable refreshRunnable = new Runnable() {
		Message msg = new Message();

		public void run() {
			helper.close();
			helper = new DBTimeTableHelper(TimeTableActivity.this,
					DB_Name, null, DB_Version);
			database = helper.getWritableDatabase();

			database.delete("tt", null, null);

			timetable = getString(R.string.timetable) + "studentID="
					+ studentid + "&pwd=" + Uri.encode(upassword);
			// 日志中不输出密码
			System.out.println("ssssssssssssssss" + getString(R.string.timetable)
					+ "studentID=" + studentid + "&pwd=***");
			// 进度框交给主线程显示，先于课表数据到达
			runOnUiThread(new Runnable() {
				public void run() {
					if (dialog != null) {
						dialog.dismiss();
					}
					dialog = new ProgressDialog(TimeTableActivity.this);
					dialog.setCancelable(true);
					dialog.setTitle("请稍等...");
					dialog.setMessage("正在加载数据...");
					dialog.setProgress(0);
					dialog.show();
				}
			});
			TimeTable_Thread table_Thread = new TimeTable_Thread(myHandler,
					timetable);
			table_Thread.start();

		}
	};

	@Override
	protected void onPause() {

		super.onPause();
		JPushInterface.onPause(this);
		MobclickAgent.onPageEnd("TimeTableActivity"); // 在 onPause 之前调用
		MobclickAgent.onPause(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
		// Uses the same page name as onPageEnd in onPause, so the start and end of the page pair
		// up.
		MobclickAgent.onPageStart("TimeTableActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长

	}

	/**
	 * Opens a new cursor on each call and leaves it open, because SimpleCursorAdapter keeps
	 * reading rows from it while the list scrolls. Columns are paired with the six TextView ids by
	 * position in the order getColumnNames returns them; for example, the first column goes to
	 * tv1.
	 */
	private void addDataToView() {
		Cursor cr = database.query("tt", null, null, null, null, null, null);
		String[] ColumnNames = cr.getColumnNames();
		ListAdapter adapter = new SimpleCursorAdapter(TimeTableActivity.this,
				R.layout.timeitems, // 布局文件
				cr,// 数据来源的游标
				ColumnNames, // Cursor中的字段
				new int[] {
						R.id.tv1, // 布局文件中要显示的字段对应的id
						R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6 });
		// 设置要显示的对应的.xml文件中的id，与布局文件中的TextView一一对应
		timeListView.setAdapter(adapter);

	}

	class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// A null obj is reported with a toast, and nothing is written or redrawn.
			listdata = (TimetableBean) msg.obj;
			if (listdata == null) {
				Toast.makeText(TimeTableActivity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
			} else {
				// Data is stored before it is displayed, since addDataToView reads back from tt
				// rather than from listdata.
				addDataToSQL();
				addDataToView();
			}

			// The dialog is dismissed on both paths, so a failed fetch does not leave it on
			// screen.
			if (dialog != null) {
				dialog.dismiss();
			}
			super.handleMessage(msg);
		}
	}

	/**
	 * Writes only when tt is empty, which is why refreshRunnable clears the table first. Each of
	 * the five inserts is one row of seven day columns, taken from the getters with suffixes 1, 3,
	 * 5, 7 and 10.
	 */
	public void addDataToSQL() {

		Cursor cr = database.query("tt", null, null, null, null, null, null);
		if (!cr.moveToNext()) {
			ContentValues cv = new ContentValues();
			// Each cell turns '|' into a line break and drops spaces; for example, "Math |Room 1"
			// becomes "Math\nRoom1".
			cv.put("Mon", listdata.getMon_1().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Tues", listdata.getTues_1().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Wed", listdata.getWed_1().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Thur", listdata.getThur_1().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Fri", listdata.getFri_1().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Sat", listdata.getSat_1().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Sun", listdata.getSun_1().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			long result1 = database.insert("tt", null, cv);
			// The same ContentValues is reused. All seven keys are overwritten before the next
			// insert, so no value from the previous row carries over.
			cv.put("Mon", listdata.getMon_3().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Tues", listdata.getTues_3().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Wed", listdata.getWed_3().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Thur", listdata.getThur_3().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Fri", listdata.getFri_3().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Sat", listdata.getSat_3().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Sun", listdata.getSun_3().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			long result2 = database.insert("tt", null, cv);
			cv.put("Mon", listdata.getMon_5().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Tues", listdata.getTues_5().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Wed", listdata.getWed_5().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Thur", listdata.getThur_5().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Fri", listdata.getFri_5().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Sat", listdata.getSat_5().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Sun", listdata.getSun_5().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			long result3 = database.insert("tt", null, cv);
			cv.put("Mon", listdata.getMon_7().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Tues", listdata.getTues_7().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Wed", listdata.getWed_7().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Thur", listdata.getThur_7().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Fri", listdata.getFri_7().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Sat", listdata.getSat_7().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Sun", listdata.getSun_7().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			long result4 = database.insert("tt", null, cv);
			cv.put("Mon", listdata.getMon_10().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Tues", listdata.getTues_10().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Wed", listdata.getWed_10().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Thur", listdata.getThur_10().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Fri", listdata.getFri_10().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Sat", listdata.getSat_10().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			cv.put("Sun", listdata.getSun_10().toString().replace("|", "\n")
					.replace(" ", "").replace("  ", " "));
			long result5 = database.insert("tt", null, cv);

			// insert returns -1 on failure, so the toast appears only if all five rows were
			// written; otherwise nothing is shown.
			if (result1 != -1 && result2 != -1 && result3 != -1 && result4 != -1
					&& result5 != -1) {
				Toast.makeText(context, "数据保存成功", Toast.LENGTH_SHORT).show();

			}
		}
		cr.close();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	 	// Both helpers are closed here rather than in onPause, so the databases stay open while
	 	// the activity is only paused.
	 	if (dbUserHelper != null) {
			dbUserHelper.close();
		}
		if (helper != null) {
			helper.close();
		}
	}

}
