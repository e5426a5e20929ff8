/*
 * A lazily created singleton that keeps every activity passed to addActivity in a linked list, in
 * the order they were added.
 */
package com.peldelix.incampus.application;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 保存打开过的Activity的容器
 */
public class ApplicationSys {
	private static ApplicationSys instance;
	private List<Activity> activityList = new LinkedList<Activity>();

	private ApplicationSys() {
	}

	public static synchronized ApplicationSys getInstance() {
		if (instance == null) {
			instance = new ApplicationSys();
		}
		return instance;
	}

	// 加到容器里去
	public void addActivity(Activity activity) {
		// Duplicates are not checked, so adding an activity twice stores it twice.
		activityList.add(activity);
	}
}
