/*
 * The campus tab, where five icons open ScoreActivity, YiKaTong_Activity, TimeTableActivity,
 * LinkISITNet_Activity and ExamActivity, each wired through openOnClick, which SettingFragment
 * also uses.
 */
package com.peldelix.incampus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldelix.incampus.R;
import com.peldelix.incampus.activity.ExamActivity;
import com.peldelix.incampus.activity.LinkISITNet_Activity;
import com.peldelix.incampus.activity.ScoreActivity;
import com.peldelix.incampus.activity.TimeTableActivity;
import com.peldelix.incampus.activity.YiKaTong_Activity;

/**
 * 校园标签：打开成绩、校园卡、课表、校园无线、考场查询
 */
public class OAFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View oaLayout = inflater.inflate(R.layout.oa_layout, container, false);
		openOnClick(oaLayout, R.id.chengjichaxun_imageView, ScoreActivity.class);
		openOnClick(oaLayout, R.id.xiaoyuanka_imageView, YiKaTong_Activity.class);
		openOnClick(oaLayout, R.id.kebiaochaxun_imageView, TimeTableActivity.class);
		openOnClick(oaLayout, R.id.xiaoyuanwuxian_imageView, LinkISITNet_Activity.class);
		openOnClick(oaLayout, R.id.kaochangchaxun_imageView, ExamActivity.class);
		return oaLayout;
	}

	/**
	 * Static and package-visible so that other fragments can reuse it. It starts the activity from
	 * the layout's own context, so it holds no fragment reference. An id that is not in the layout
	 * makes setOnClickListener throw a NullPointerException.
	 */
	static void openOnClick(final View layout, int viewId, final Class<?> activityClass) {
		layout.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layout.getContext().startActivity(new Intent(layout.getContext(), activityClass));
			}
		});
	}
}
