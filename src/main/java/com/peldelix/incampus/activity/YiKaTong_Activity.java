/*
 * Shows the logged-in student's campus card records one page at a time. onCreate opens the local
 * database and a Volley request queue, then loadDate reads the stored student ID and password,
 * requests the current page as a JSON array and hands the parsed list to YiKaTong_Adapter for the
 * list view. The previous and next buttons change the shared page counter and call loadDate again.
 * Every load uses the single dialog field as its progress indicator, and onDestroy stops the queue
 * and closes the database helper.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.umeng.analytics.MobclickAgent;
import com.peldelix.incampus.R;
import com.peldelix.incampus.adapter.YiKaTong_Adapter;
import com.peldelix.incampus.application.ApplicationSys;
import com.peldelix.incampus.bean.YiKaTong;
import com.peldelix.incampus.db.DBUserHelper;
import com.peldelix.incampus.json.JSONUtils;

import java.util.List;

import org.json.JSONArray;

public class YiKaTong_Activity extends Activity {
	private ListView xiaoyuanka_listView; // 校园卡列表
	private Button xiaoyuanka_back_button; // 校园卡信息界面返回按钮
	List<YiKaTong> xiaoyuankas;
	YiKaTong_Adapter adapter;
	private Button yikatong_last_button;
	private Button yikatong_next_button;
	ProgressDialog dialog;
	String studentID;
	String password;
	public RequestQueue requestQueue;// 请求队列，对请求进行管理
	private String DB_Name = "incampus";// 数据库名称
	private int DB_Version = 1;// 数据库版本号
	private DBUserHelper dbUserHelper;// 数据库相关类
	private SQLiteDatabase database;

	/**
	 * Page number sent to the server as the page parameter. It starts at 1, the previous button
	 * never lowers it below 1, and the next button raises it with no upper bound.
	 */
	int page = 1;// 当前页码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.yikatong_activity2);

		// The database has to be open before loadDate runs below, because loadDate queries the
		// student table through it.
		dbUserHelper = new DBUserHelper(YiKaTong_Activity.this, DB_Name, null,
				DB_Version);
		database = dbUserHelper.getWritableDatabase();

		ApplicationSys.getInstance().addActivity(this);
		requestQueue = Volley.newRequestQueue(this);
		// Views are looked up before loadDate so its response callback can set the adapter on the
		// list view, and before setListener, which attaches handlers to the buttons.
		findViewById();
		loadDate();
		setListener();

	}

	private void setListener() {
		xiaoyuanka_back_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				YiKaTong_Activity.this.finish();
			}
		});

		yikatong_last_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// On page 1 only a toast appears and no request is sent; otherwise the page drops
				// by one, e.g. 3 becomes 2, and that page is loaded.
				if (page == 1) {
					Toast.makeText(YiKaTong_Activity.this, "第一页", Toast.LENGTH_SHORT).show();
				} else {
					page--;
					if (dialog != null) {
						dialog.dismiss();
					}
					// loadDate replaces this dialog, because it dismisses whatever dialog the
					// field holds before showing its own.
					dialog = new ProgressDialog(YiKaTong_Activity.this);
					dialog.setCancelable(true);
					dialog.setTitle("请稍等...");
					dialog.setMessage("正在加载数据...");
					dialog.setProgress(0);
					dialog.show();
					loadDate();
				}
			}
		});
		yikatong_next_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The page is raised before loading, so a tap while on page 2 requests page=3.
				page++;
				if (dialog != null) {
					dialog.dismiss();
				}
				dialog = new ProgressDialog(YiKaTong_Activity.this);
				dialog.setCancelable(true);
				dialog.setTitle("请稍等...");
				dialog.setMessage("正在加载数据...");
				dialog.setProgress(0);
				dialog.show();
				loadDate();

			}
		});

	}

	/**
	 * 加载数据
	 */
	private void loadDate() {
		// Only the first row of the student table is read. With no row the user gets a toast, this
		// screen finishes and LoginActivity is started instead.
		if (dbUserHelper != null) {
			Cursor cr = database.query("student", null, null, null, null, null,
					null);
			System.out.println("rrrrrrrrrrrrrrrrrrrrrrrrrrrrrr");
			if (cr.moveToNext()) {

				studentID = cr.getString(cr.getColumnIndex("studentID"));
				System.out.println("studentID" + studentID);

				password = cr.getString(cr.getColumnIndex("password"));

				System.out
						.println("studentID" + studentID);

				// Any dialog already shown by a page button is dismissed here, so only one
				// progress dialog is visible at a time.
				if (dialog != null) {
					dialog.dismiss();
				}
				dialog = new ProgressDialog(YiKaTong_Activity.this);
				dialog.setCancelable(true);
				dialog.setTitle("请稍等...");
				dialog.setMessage("正在加载数据...");
				dialog.setProgress(0);
				dialog.show();

				// Parameters are appended directly after the get_xiaoyuanka string resource with
				// no separator added, so for page 2 the tail reads page=2&studentID=...&pwd=...;
				// only the password passes through Uri.encode.
				String url = getString(R.string.get_xiaoyuanka) + "page=" + page + "&studentID="
						+ studentID + "&pwd=" + Uri.encode(password);
				JsonArrayRequest requestArrayRequest = new JsonArrayRequest(url,
						new Response.Listener<JSONArray>() {
							@Override
							public void onResponse(JSONArray response) {
								System.out.println("获取到的数据gallery：" + response);
								// A null result from JSONUtils.getYiKaTongList counts as no data.
								// Otherwise a new adapter replaces the previous one, so each page
								// shows only its own records.
								xiaoyuankas = JSONUtils
										.getYiKaTongList(response.toString());
								System.out.println("lllllllllllllllll" + xiaoyuankas);

								if (xiaoyuankas == null) {
									Toast.makeText(YiKaTong_Activity.this,
											"没有获取到数据，请稍候重试！", Toast.LENGTH_SHORT)
											.show();
								} else {
									System.out.println("lllllllllllllllll"
											+ xiaoyuankas);
									adapter = new YiKaTong_Adapter(xiaoyuankas,
											getApplicationContext());
									xiaoyuanka_listView.setAdapter(adapter);
								}

								if (dialog != null) {
									dialog.dismiss();
								}

							}
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								// On a network or parse error the list already shown stays in
								// place and only the dialog closes.
								Toast.makeText(YiKaTong_Activity.this, "没有获取到数据，请稍候重试！", Toast.LENGTH_SHORT).show();
								if (dialog != null) {
									dialog.dismiss();
								}

							}
						});
				requestQueue.add(requestArrayRequest);
			} else {
				Toast.makeText(YiKaTong_Activity.this, "您还没有登录。",
						Toast.LENGTH_SHORT).show();
				finish();
				Intent intent = new Intent(YiKaTong_Activity.this,
						LoginActivity.class);
				startActivity(intent);
			}
			// The cursor is closed on both branches, including after the redirect to login.
			cr.close();
		}
	}

	/** 获取控件 */
	private void findViewById() {
		xiaoyuanka_listView = (ListView) findViewById(R.id.xiaoyuanka_listView);
		xiaoyuanka_back_button = (Button) findViewById(R.id.xiaoyuanka_back_button);
		yikatong_last_button = (Button) findViewById(R.id.yikatong_last_button);
		yikatong_next_button = (Button) findViewById(R.id.yikatong_next_button);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Push and analytics sessions are paused and resumed in step with this activity, and the
		// page is tagged by the class name.
		JPushInterface.onPause(this);
		MobclickAgent.onPageEnd("YiKaTong_Activity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
		MobclickAgent.onPageStart("YiKaTong_Activity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stopping the queue ends dispatch of requests still queued by loadDate, and closing the
		// helper releases the database opened in onCreate.
		requestQueue.stop();
		dbUserHelper.close();
	}

}
