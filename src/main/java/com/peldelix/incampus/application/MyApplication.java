/*
 * Application subclass that initializes the JPush SDK with this application once the base onCreate
 * has run.
 */
package com.peldelix.incampus.application;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		// 初始化jpush
		JPushInterface.init(this);
	}
}
