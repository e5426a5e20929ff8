/*
 * Collects a student ID and password, checks them with a Volley GET request, and on a "true" reply
 * stores them in a local SQLite student table, registers a push alias and tags, and opens
 * MainActivity. onCreate opens the database and request queue and binds the views before attaching
 * the click listeners, which use those fields. A non-cancelable progress dialog covers the request
 * and is dismissed from either response callback. The reset button only closes this screen and
 * opens MainActivity.
 */
package com.peldelix.incampus.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.umeng.analytics.MobclickAgent;
import com.peldelix.incampus.R;
import com.peldelix.incampus.application.ApplicationSys;
import com.peldelix.incampus.db.DBUserHelper;

import java.util.HashSet;
import java.util.Set;

public class LoginActivity extends Activity {

	private DBUserHelper dbUserHelper;
	private String DB_Name = "incampus";
	private int DB_Version = 1;
	private SQLiteDatabase database;
	private EditText username_edit, userpassword_edit;
	private Button submit_Btn,reset_btn;
	String username_text;
	RequestQueue queue;
	String upassword;
	String url;
	private ProgressDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login);
		ApplicationSys.getInstance().addActivity(this);//加到容器里去
		//创建数据库
		dbUserHelper = new DBUserHelper(this, DB_Name, null, DB_Version);
		// Kept open for the whole activity life and used by preserveDateToSQL; the helper is
		// closed in onDestroy.
		database = dbUserHelper.getWritableDatabase();
		//创建一个RequestQueue对象
		queue=Volley.newRequestQueue(this);
		// Views must be bound before the two listener setters below, which call methods on the
		// buttons.
		findViewbyId();
		submitDate();
		logoutBtn();
	}
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
		MobclickAgent.onPageEnd("LoginActivity");
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
		MobclickAgent.onPageStart("LoginActivity");
		MobclickAgent.onResume(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Returns false without calling super, so key events, Back included, never reach the
		// default Activity handling from here.
		return false;
	}
	//添加按钮监听器
	private void submitDate(){
		submit_Btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				username_text = username_edit.getText().toString();
				upassword = userpassword_edit.getText().toString();
				// Either field empty only shows a toast; no request is made.
				if (TextUtils.isEmpty(username_text)||TextUtils.isEmpty(upassword)) {
					Toast.makeText(LoginActivity.this, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
				}else {
				getDateToLocal();
				}
			}
		});
	}
	private void logoutBtn() {
		reset_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 // The screen closes before MainActivity starts, so it is not left in the back
				 // stack.
				 finish();
		         Intent intent = new Intent(LoginActivity.this,
		                 MainActivity.class);
		         startActivity(intent);
			}
		});
	}
	private void getDateToLocal(){
		//指定获取数据的URL
		url = getString(R.string.login) +"studentID=" + Uri.encode(username_text)+ "&pwd=" + Uri.encode(upassword);
        StringRequest stringRequest=new StringRequest(url, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				System.out.println("ddddddddddddddddd"+response);
				 // Only a body exactly equal to "true" counts as success; any other body, even
				 // with surrounding whitespace, shows the failure toast.
				 if (response=="true"||response.equals("true")) {
					 preserveDateToSQL();
					 finish();
			         MainActivity mActivity=new MainActivity();
			         mActivity.studentid = username_text;
			         Set<String> tagSet1 = new HashSet<String>();  
						// Tags are the first 2, 5 and 8 characters plus the whole ID, so
						// 20120512345 gives 20, 20120, 20120512 and 20120512345; the ID needs at
						// least 8 characters, and the set drops duplicates such as an 8-character
						// ID appearing twice.
						String str=username_text.substring(0, 2); 
						String str1=username_text.substring(0, 5); 
						String str2=username_text.substring(0, 8); 
						String str3=username_text; 
					
						System.out.println("str"+str+str1+str2+str3);
						tagSet1.add(str);
						tagSet1.add(str1);
						tagSet1.add(str2);
						tagSet1.add(str3);
						// The ID itself becomes the push alias; the callback only logs the result
						// code and tags.
						JPushInterface.setAliasAndTags(LoginActivity.this, username_text,tagSet1,new TagAliasCallback() {
							
							@Override
							public void gotResult(int arg0, String arg1, Set<String> arg2) {
								System.out.println("返回的值"+arg1+"还有"+arg0+"并且"+arg2);
								
							}
						});
			         Intent intent = new Intent(LoginActivity.this,
			                 MainActivity.class);
			         startActivity(intent);
				}
				else {
					Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
				}
				 if (dialog!=null) {
						dialog.dismiss();
					}
			}
		},  new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError arg0) {
				
				System.out.println("ffffffffffffffffffffff"+arg0);
				 Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
				 if (dialog!=null) {
						dialog.dismiss();
					}
			}
		});
        // 20000 ms timeout with one retry and backoff multiplier 1.0; Volley adds timeout times
        // multiplier before retrying, so the second attempt gets 40000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0F));
        queue.add(stringRequest);
        //然后显示一个进度条
		if (dialog!=null) {
			dialog.dismiss();
		}
	    dialog = new ProgressDialog(this);
		dialog.setCancelable(false);
		dialog.setTitle("请稍等...");
		dialog.setMessage("正在验证数据...");
		dialog.setProgress(0);
		dialog.show();
        
	}
	/**
	 * Adds a row with the ID and the password as typed and an empty nickname each time a login
	 * succeeds, then shows the success toast.
	 */
	private void preserveDateToSQL() {
		// 定义ContentValues
		ContentValues cv = new ContentValues();
		cv.put("studentID", username_text);
		cv.put("password", upassword);
		cv.put("nickname", "");
		database.insert("student", null, cv);
		Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
	}
	/**
	 * 实例化所有的控件
	 */
	private void findViewbyId() {
		username_edit = (EditText) findViewById(R.id.edituser);
		userpassword_edit = (EditText) findViewById(R.id.editpassword);
		submit_Btn = (Button) findViewById(R.id.submit_Btn);
		reset_btn = (Button) findViewById(R.id.logout_Btn);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dbUserHelper != null) {
			dbUserHelper.close();
		}
	}
}
