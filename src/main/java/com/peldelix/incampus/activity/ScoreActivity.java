/*
 * Shows a student's score list fetched from a server. onCreate opens the local "incampus"
 * database. loadDate then reads the first row of its student table for the ID and password, builds
 * the query URL and passes it to getScoreData. getScoreData queues a Volley JSON-array request
 * whose listener parses the reply with JSONUtils.getScoreList and fills the list through
 * Score_Adapter. The refresh button rebuilds the URL from the same stored fields, so it relies on
 * loadDate having filled them, and every load shows a ProgressDialog that both Volley callbacks
 * dismiss.
 */
package com.peldelix.incampus.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.peldelix.incampus.R;
import com.peldelix.incampus.adapter.Score_Adapter;
import com.peldelix.incampus.application.ApplicationSys;
import com.peldelix.incampus.bean.ScoreBean;
import com.peldelix.incampus.db.DBUserHelper;
import com.peldelix.incampus.json.JSONUtils;
import com.peldelix.incampus.utils.Utils;

import java.util.List;

import org.json.JSONArray;

/**
 * 成绩页面
 */
public class ScoreActivity extends Activity {
	/**
	 * One Volley queue per activity, created in onCreate and stopped in onDestroy.
	 */
	RequestQueue queue;
	List<ScoreBean> beans;
	/**
	 * Set only by loadDate from the student table, and null until then.
	 */
	String studentID;
	String password;
	Score_Adapter adapter;
	ProgressDialog dialog;

	// 返回按钮
	Button score_back_button;

	// 成绩主列表
	ListView score_listView;

	private SQLiteDatabase database;

	// 查询url
	String url;
	private String DB_Name = "incampus";
	private int DB_Version = 1;
	private DBUserHelper dbUserHelper;

	// 刷新按钮
	Button score_shuaxin_button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_score);
		dbUserHelper = new DBUserHelper(this, DB_Name, null, DB_Version);
		database = dbUserHelper.getWritableDatabase();

		ApplicationSys.getInstance().addActivity(this);
		queue = Volley.newRequestQueue(this);
		// Views are bound before loadDate, so score_listView is already set by the time a response
		// arrives.
		findViewById();

		loadDate();

		score_back_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ScoreActivity.this.finish();
			}
		});

	}

	// 绑定控件
	private void findViewById() {
		score_listView = (ListView) findViewById(R.id.score_listView);
		score_back_button = (Button) findViewById(R.id.score_back_button);
		score_shuaxin_button = (Button) findViewById(R.id.score_shuaxin_button);
		score_shuaxin_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The password goes through Uri.encode so characters such as '&' cannot end the
				// pwd parameter early.
				url = getString(R.string.getScore) + studentID + "&pwd="
						+ Uri.encode(password);
				url = Utils.toUtf8String(url);
				// 日志中不输出密码
				System.out.println("uuuuuuuuuu" + getString(R.string.getScore)
						+ studentID + "&pwd=***");
				// Any earlier dialog is dismissed before the field is replaced, so two quick
				// refreshes leave only one dialog on screen.
				if (dialog != null) {
					dialog.dismiss();
				}
				dialog = new ProgressDialog(ScoreActivity.this);
				dialog.setCancelable(true);
				dialog.setTitle("请稍等...");
				dialog.setMessage("正在加载数据...");
				dialog.setProgress(0);
				dialog.show();
				getScoreData(url);

			}
		});

	}

	/**
	 * Only the first student row is used. With no row, the user is sent to LoginActivity and
	 * studentID and password stay null.
	 */
	private void loadDate() {
		if (dbUserHelper != null) {
			Cursor cr = database.query("student", null, null, null, null,
					null, null);
			if (cr.moveToNext()) {
				studentID = cr.getString(cr.getColumnIndex("studentID"));
				password = cr.getString(cr.getColumnIndex("password"));
				url = getString(R.string.getScore) + studentID + "&pwd="
						+ Uri.encode(password);

				// 日志中不输出密码
				System.out.println("uuuuuuuuuu" + getString(R.string.getScore)
						+ studentID + "&pwd=***");

				if (dialog != null) {
					dialog.dismiss();
				}
				dialog = new ProgressDialog(ScoreActivity.this);
				dialog.setCancelable(true);
				dialog.setTitle("请稍等...");
				dialog.setMessage("正在加载数据...");
				dialog.setProgress(0);
				dialog.show();
				getScoreData(url);
			} else {
				Toast.makeText(ScoreActivity.this, "您还没有登录!",
						Toast.LENGTH_SHORT).show();
				// finish() only schedules teardown, so the startActivity call below still runs.
				ScoreActivity.this.finish();
				Intent intent = new Intent(ScoreActivity.this,
						LoginActivity.class);
				startActivity(intent);
			}
			cr.close();
		}

	}

	// 获得成绩列表数据
	private void getScoreData(String url) {

		JsonArrayRequest request = new JsonArrayRequest(url,
				new Response.Listener<JSONArray>() {
					// Volley delivers this callback on the main thread, so the list and dialog can
					// be touched directly.
					public void onResponse(JSONArray response) {
						// 打印出结果
						System.out.println("获取到的数据news：" + response);
						beans = JSONUtils.getScoreList(response.toString());
						System.out.println("ffffffffffffffffffffffffffffffffffffffff"
								+ "----" + beans);
						// A null result from JSONUtils is reported like a network failure, and any
						// adapter already set stays in place.
						if (beans == null) {

							Toast.makeText(ScoreActivity.this, "没有获取到数据，请稍候重试！",
									Toast.LENGTH_SHORT).show();
						} else {
							// Each successful load builds a fresh adapter instead of updating the
							// old one.
							adapter = new Score_Adapter(beans,
									ScoreActivity.this);
							score_listView.setAdapter(adapter);

						}

						if (dialog != null) {
							dialog.dismiss();
						}
					}

				}, new Response.ErrorListener() {
					public void onErrorResponse(VolleyError error) {
						Toast.makeText(ScoreActivity.this, "没有获取到数据，请稍候重试！",
								Toast.LENGTH_SHORT).show();
						if (dialog != null) {
							dialog.dismiss();
						}
					}
				});
		queue.add(request);
	}

	@Override
	protected void onPause() {

		super.onPause();
		if (dbUserHelper != null) {
			dbUserHelper.close();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		queue.stop();
	}

}
