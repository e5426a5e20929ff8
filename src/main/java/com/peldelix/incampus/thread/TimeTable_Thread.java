/*
 * Fetches timetable data off the calling thread and posts the parsed result, or null on failure,
 * to the handler as the message's obj.
 */
package com.peldelix.incampus.thread;

import android.os.Handler;
import android.os.Message;

import com.peldelix.incampus.http.HttpUtils;

public class TimeTable_Thread extends Thread {
	private Handler handler;
	private String url;
	public TimeTable_Thread(Handler handler,String url) {
		this.handler=handler;
		this.url=url;
	}
	@Override
	public void run() {
		super.run();
		Message msg = new Message();
		msg.obj = HttpUtils.get(url, "timetable");
		handler.sendMessage(msg);
	}
}
