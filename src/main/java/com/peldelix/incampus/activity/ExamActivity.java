/*
 * Shows the logged-in student's exam list. It reads the first row of the local student table and
 * builds the request URL from its id and password, then fetches a JSON array with Volley. A good
 * response fills the list through Exam_Adapter, and a failure or unparsable reply shows a retry
 * toast. Without a stored student, the activity sends the user to the login screen instead.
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
import com.peldelix.incampus.adapter.Exam_Adapter;
import com.peldelix.incampus.application.ApplicationSys;
import com.peldelix.incampus.bean.ExamBean;
import com.peldelix.incampus.db.DBUserHelper;
import com.peldelix.incampus.json.JSONUtils;

import java.util.List;

import org.json.JSONArray;

/**
 * 考场查询页面
 */
public class ExamActivity extends Activity {
	RequestQueue queue;
	List<ExamBean> beans;
	ProgressDialog dialog;
	// 返回按钮
	Button exam_back_button;
	// 考试列表
	ListView exam_listView;
	private DBUserHelper dbUserHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exam_activity);
		ApplicationSys.getInstance().addActivity(this);
		queue = Volley.newRequestQueue(this);
		exam_listView = (ListView) findViewById(R.id.exam_listView);
		exam_back_button = (Button) findViewById(R.id.exam_back_button);
		exam_back_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ExamActivity.this.finish();
			}
		});
		dbUserHelper = new DBUserHelper(this, "incampus", null, 1);
		SQLiteDatabase database = dbUserHelper.getWritableDatabase();
		Cursor cr = database.query("student", null, null, null, null, null, null);
		// Only the first row is used, and an empty table finishes this screen and opens login.
		if (cr.moveToNext()) {
			// The id goes straight after the get_exam resource text, while the password is
			// URL-encoded so characters such as & or a space in it keep the query intact.
			String url = getString(R.string.get_exam)
					+ cr.getString(cr.getColumnIndex("studentID")) + "&pwd="
					+ Uri.encode(cr.getString(cr.getColumnIndex("password")));
			// Shown before the request so that both callbacks can dismiss it; it is not
			// indeterminate and back can cancel it.
			dialog = ProgressDialog.show(this, "请稍等...", "正在加载数据...", false, true);
			getExamData(url);
		} else {
			Toast.makeText(this, "您还没有登录!", Toast.LENGTH_SHORT).show();
			finish();
			startActivity(new Intent(this, LoginActivity.class));
		}
		cr.close();
	}

	// 获得考试列表数据
	private void getExamData(String url) {
		queue.add(new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
			public void onResponse(JSONArray response) {
				// JSONUtils returns null on a parse failure, and that is treated the same as
				// getting no data.
				beans = JSONUtils.getListDateFastJson(response.toString(), ExamBean.class);
				if (beans == null) {
					Toast.makeText(ExamActivity.this, "没有获取到数据，请稍候重试！", Toast.LENGTH_SHORT).show();
				} else {
					exam_listView.setAdapter(new Exam_Adapter(beans, ExamActivity.this));
				}
				dialog.dismiss();
			}
		}, new Response.ErrorListener() {
			public void onErrorResponse(VolleyError error) {
				Toast.makeText(ExamActivity.this, "没有获取到数据，请稍候重试！", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		}));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the Volley queue's dispatcher threads started in onCreate and closes the user
		// database helper.
		queue.stop();
		dbUserHelper.close();
	}
}
