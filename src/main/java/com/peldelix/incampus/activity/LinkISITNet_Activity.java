/*
 * Signs the device in to a network portal over Wi-Fi, using an account stored in a local SQLite
 * table. A click checks Wi-Fi, reads the first stored row and starts an AsyncTask that decodes
 * both values and posts them to the portal. The result travels as a Message to a Handler on the UI
 * thread. On success that handler shows an interstitial ad and starts a thread that asks a server
 * about the account; a reply other than "1" makes a second handler delete the local account
 * database. The fields id, pwd, dialog and mydata are shared by the listener, the task and the
 * lifecycle methods.
 */
package com.peldelix.incampus.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.interstitial.AdsMogoInterstitial;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;
import com.umeng.analytics.MobclickAgent;
import com.peldelix.incampus.R;
import com.peldelix.incampus.adapter.IxrilixInterstitalCustomAdapter;
import com.peldelix.incampus.application.ApplicationSys;
import com.peldelix.incampus.db.SqliteIsit;
import com.peldelix.incampus.http.HttpUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class LinkISITNet_Activity extends Activity{
	public Button loginb;
	private Button backBtn;
	/**
	 * Filled from the first row of the account table on each click and read by the background
	 * task, so they hold the still-encoded stored values.
	 */
	String id ,pwd;
	/**
	 * Created only while null, so only the first click that finds an account shows it; ISITHandler
	 * dismisses it.
	 */
	private ProgressDialog dialog;
	private String mogoID = "YOUR_ADSMOGO_APP_ID";
	public boolean isRotate = true;
	ISITAsyTask asyTask=new ISITAsyTask();
	/**
	 * Both handlers are built when the activity object is constructed on the UI thread, so their
	 * handleMessage code runs there and may touch views and toasts.
	 */
	ISITHandler handler=new ISITHandler();
	AccountWipeHandler wipeHandler=new AccountWipeHandler();
	MyThread myThread=new MyThread();
	SqliteIsit mydata;
	AdsMogoInterstitial interstitial;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.linkisit);
		ApplicationSys.getInstance().addActivity(this);//加到容器里去
		loginb=(Button)findViewById(R.id.linkisit_button);
		backBtn=(Button)findViewById(R.id.isit_back_button);
		loginb.setOnClickListener(new LinkButtonListener());
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
		MobclickAgent.onPageEnd("LinkISITNet_Activity");
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
		MobclickAgent.onPageStart("LinkISITNet_Activity");
		MobclickAgent.onResume(this);
		
	}
	/**
	 * Returns true only when the portal answers HTTP 200 to a form POST of user and password; any
	 * other status or any exception gives false.
	 */
	public boolean login(String id,String pwd) {
        boolean flag = false;
        HttpClient client = new DefaultHttpClient();
        String url = System.getProperty("isit.portal.url", "https://securelogin.arubanetworks.com/auth/index.html/u"); //登录页面 url，可用系统属性 isit.portal.url 改为其他地址
        HttpPost httpPost = new HttpPost(url);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("user",id)); //数据填充
        params.add(new BasicNameValuePair("password",pwd)); //数据填充
        try {
            // If encoding fails the entity stays unset, and the POST below is still sent without a
            // body.
            httpPost.setEntity(new UrlEncodedFormEntity(params));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // This is a blocking network call on the caller's thread, which is why it is reached
            // only from ISITAsyTask.doInBackground.
            HttpResponse response = client.execute(httpPost);
            int code = response.getStatusLine().getStatusCode();// 获取http返回值判断是否登录成功.
            if(code == HttpStatus.SC_OK){
                flag = true;//登录成功
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
	/**
	 * Maps each of the symbols #, %, ^ and & to two bits and ignores every other character, then
	 * turns each 4-bit group into its decimal value; for example "#%" gives bits 0011 and the
	 * result "3".
	 */
	public String decode(String chaoxingcode)
	{
		int len,i;
		String bin="";
		for(i=0,len=chaoxingcode.length();i<len;i++)
		{
			if(chaoxingcode.charAt(i)=='#')
				bin=bin+"00";
			if(chaoxingcode.charAt(i)=='%')
				bin=bin+"11";
			if(chaoxingcode.charAt(i)=='^')
				bin=bin+"01";
			if(chaoxingcode.charAt(i)=='&')
				bin=bin+"10";
		}
		String ten="";
		// The recognised symbols must come in an even count so the bit string is a multiple of
		// four long; otherwise charAt runs past its end.
		for(i=0,len=bin.length();i<len;i=i+4)
		{
			String temp="";
			for(int j=i;j<i+4;j++)
				temp=temp+bin.charAt(j);
			// A group of four bits is 0 to 15, so one group adds one or two digits; "%%%%" gives
			// 11111111 and the result "1515".
			ten=ten+Integer.valueOf(temp,2).toString();
		}
		
		return ten;
	}
	 /**
	  * Scans every network the ConnectivityManager reports and returns true at the first one whose
	  * type name is "WIFI" and which is connected; no service or no networks gives false.
	  */
	 public  boolean isWiFiActive()
	    {
		 boolean libre=false;
	        ConnectivityManager connectivity = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
	        if (connectivity != null)
	        {
	                NetworkInfo[] info = connectivity.getAllNetworkInfo();
	                if (info != null) {
	                        for (int i = 0; i < info.length; i++){
	                                if (info[i].getTypeName().equals("WIFI") && info[i].isConnected()){
	                                	libre=true;
	                                        return libre;
	                                }
	                        }
	                }
	        }
	        return  libre;
	    }
	 @Override
	protected void onDestroy() {
		super.onDestroy();
		// mydata exists only after a click found Wi-Fi; each click makes a new helper, and only
		// the latest one is closed here.
		if (mydata != null) {
			mydata.close();
		}
	}
	 /**
	  * Builds an interstitial for mogoID, registers the listener, then requests an ad; nothing is
	  * shown until the listener hears the ad data is ready.
	  */
	 public void initInterstitial() {
		    interstitial = new AdsMogoInterstitial(this,mogoID,isRotate);
			interstitial.setAdsMogoInterstitialListener(new AdsMogoInterstitialListener() {
				
				// 插屏ad成功展示回调
				@Override
				public int onInterstitialSucceed(String arg0) {
					Log.v("AdsMogo", "=====onInterstitialSucceed=====:" + arg0);
					return 15;
				}
				
				// 插屏ad开始展示
				@Override
				public void onInterstitialStartReady(String arg0) {
					Log.v("AdsMogo", "=====onInterstitialStartReady=====:" + arg0);
				}
				
				// 用户点击ad
				@Override
				public void onInterstitialRealClickAd(String arg0) {
					Log.v("AdsMogo", "=====onInterstitialRealClickAd=====:" + arg0);
				}
				
				// 插屏数据请求成功回调
				@Override
				public void onInterstitialReadyed(String arg0) {
					Log.v("AdsMogo", "=====onInterstitialReadyed=====:" + arg0);
					System.out.println("ReadyedReadyedReadyedReadyed");
					// Display is triggered here, after the request has succeeded, not right after
					// requesting.
					interstitial.showInterstitialAD();
				}
				
				// 插屏数据请求失败回调
				@Override
				public int onInterstitialFailed() {
					Log.v("AdsMogo", "=====onInterstitialFailed=====:");
					return 15;
				}
				
				// 用户点击ad
				@Override
				public void onInterstitialClickAd(String arg0) {
					Log.v("AdsMogo", "=====onInterstitialClickAd=====:" + arg0);
				}
				
				// 插屏ad关闭回调
				@Override
				public void onInterstitialCloseAd(boolean arg0) {
					Log.v("AdsMogo", "=====onInterstitialCloseAd=====:");
				}

				// 接入新广告时，需要在此添加相关方法 AdsMogoCustomEventPlatform_1 为广告类型
				@Override
				public Class getCustomEvemtPlatformAdapterClass(
						AdsMogoCustomEventPlatformEnum arg0) {
					// Only custom platform 1 maps to the local adapter class; any other value
					// yields null.
					if (AdsMogoCustomEventPlatformEnum.AdsMogoCustomEventPlatform_1 == arg0) {
						return IxrilixInterstitalCustomAdapter.class;
					} else {
						return null;
					}
				}
			});
			interstitial.requestAdsMogoInterstitial();
	  }
	/**
	 * Without Wi-Fi it only shows a toast; with Wi-Fi it opens the isit_account database and reads
	 * the stored account.
	 */
	class LinkButtonListener implements View.OnClickListener {  
	    public void onClick(View v) {  
	    	boolean wifi=isWiFiActive();
	    	if (wifi) {
	    		 mydata=new SqliteIsit(LinkISITNet_Activity.this, "isit_account");
	    		 SQLiteDatabase db = mydata.getWritableDatabase();

				Cursor cr = db.query("account", null, null, null, null, null, null);
				// Only the first row is used; with an empty table nothing starts and the cursor is
				// just closed.
				if( cr.moveToNext()){
					id= cr.getString(cr.getColumnIndex("teacherID"));
					pwd= cr.getString(cr.getColumnIndex("pwd"));
					if (dialog == null)
					{ 
						dialog = ProgressDialog.show(LinkISITNet_Activity.this,
							"请稍等...", "正在验证数据...", true); 
					}
					// Runs the login off the UI thread; the button is then made unclickable, so
					// the same click path cannot start the task again.
					asyTask.execute("");
					loginb.setClickable(false);
				}
				cr.close();
			}
	    	else
			{
				Toast.makeText(LinkISITNet_Activity.this, "请检查wifi是否打开？", Toast.LENGTH_SHORT).show();
			}
	    }  
	}      
	class ISITAsyTask extends AsyncTask<String, String, String>{
		Message msg=new Message();
		@Override
		protected String doInBackground(String... params) {
			
			// Stored values are encoded, so both pass through decode before the POST.
			boolean flagf=login(decode(id), decode(pwd));
			if (flagf) {
				 msg.what=1;
			 }
			 else if (!flagf) {
				msg.what=0;
			}
		     // The outcome reaches ISITHandler by message instead of onPostExecute; what 1 means
		     // success, 0 failure.
		     handler.sendMessage(msg);
			return null;
		}

	}
	class ISITHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:
				Toast.makeText(LinkISITNet_Activity.this, "链接成功", Toast.LENGTH_SHORT).show();
				if (dialog!=null) {
					dialog.dismiss();
				}
				// Only after success: shows an ad and starts the account check in MyThread.
				initInterstitial();
				myThread.start();
				
				break;
			case 0:
				Toast.makeText(LinkISITNet_Activity.this,"链接失败",Toast.LENGTH_SHORT).show();
				if (dialog!=null) {
					dialog.dismiss();
				}
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
	}
	/**
	 * Receives what 0 from MyThread when the server reply is not "1" and then deletes the whole
	 * isit_account database; any other code is ignored.
	 */
	class AccountWipeHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				deleteDatabase("isit_account");
				break;

			default:
				break;
			}
		}
	}
	/**
	 * Fetches the canisit value from the URL in the canisit string resource off the UI thread,
	 * then sends 1 for a reply equal to "1" and 0 otherwise to wipeHandler.
	 */
	class MyThread extends Thread{
		@Override
		public void run() {
			Message msg=new Message();
			Object object=HttpUtils.get(getString(R.string.canisit), "canisit");
			System.out.println(object+":2222222222222222222222222");
			if (object=="1"||object.equals("1")) {
				msg.what=1;
			}
			else {
				msg.what=0;
			}
			wipeHandler.sendMessage(msg);
		}
	}
}
