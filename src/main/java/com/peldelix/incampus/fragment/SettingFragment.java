/*
 * The settings tab inflates its layout and makes the login button open LoginActivity through
 * OAFragment's click helper.
 */
package com.peldelix.incampus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldelix.incampus.R;
import com.peldelix.incampus.activity.LoginActivity;

/**
 * 设置标签：登录按钮
 */
public class SettingFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View settingLayout = inflater.inflate(R.layout.setting_layout, container, false);
		// This works because openOnClick needs only the view and its context.
		OAFragment.openOnClick(settingLayout, R.id.user_login_button, LoginActivity.class);
		return settingLayout;
	}
}
