/*
 * Hosts three tabs (home, campus and settings) in one content container. A click on each tab
 * layout calls switchFragment with that tab's tag string. A tab's fragment is created through
 * BaseFragment.newInstance on first use and is afterwards only hidden and shown, so it keeps its
 * state. The tab icons are swapped to mark the chosen tab.
 */
package com.peldelix.incampus.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.peldelix.incampus.R;
import com.peldelix.incampus.application.ApplicationSys;
import com.peldelix.incampus.fragment.BaseFragment;

/**
 * 主界面：首页、校园、设置三个标签
 */
public class MainActivity extends FragmentActivity {
	// 当前显示的标签
	public static String curFragmentTag;
	String studentid;
	private FragmentManager mFragmentManager;
	private ImageView news_home_image, oa_image, set_setting_image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ApplicationSys.getInstance().addActivity(this);
		mFragmentManager = getSupportFragmentManager();
		news_home_image = (ImageView) findViewById(R.id.news_home_image);
		oa_image = (ImageView) findViewById(R.id.oa_image);
		set_setting_image = (ImageView) findViewById(R.id.set_setting_image);
		// Tags come from string resources, so the click handlers and the icon checks compare the
		// same text.
		setTab(R.id.news_home_layout, R.string.home_fg);
		setTab(R.id.oa_oa_layout, R.string.oa_fg);
		setTab(R.id.set_setting_layout, R.string.setting_fg);
		switchFragment(getString(R.string.home_fg));
	}

	private void setTab(int layoutId, final int tagId) {
		findViewById(layoutId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchFragment(getString(tagId));
			}
		});
	}

	/**
	 * 隐藏当前标签，显示（第一次时创建）所选标签
	 */
	private void switchFragment(String tag) {
		FragmentTransaction ft = mFragmentManager.beginTransaction();
		Fragment current = mFragmentManager.findFragmentByTag(curFragmentTag);
		if (current != null) {
			// Hiding rather than removing keeps the old tab's view and data alive for later
			// switches.
			ft.hide(current);
		}
		Fragment fragment = mFragmentManager.findFragmentByTag(tag);
		if (fragment == null) {
			// Added under its tag so that the next switch finds it instead of adding a duplicate.
			ft.add(R.id.content, BaseFragment.newInstance(this, tag), tag);
		} else {
			ft.show(fragment);
		}
		ft.commit();
		// Remembered so that the next switch knows which tab to hide.
		curFragmentTag = tag;
		// Only the icon whose tag matches gets its pressed image, so the oa tag turns only
		// oa_image to oa_pressed and resets the other two.
		news_home_image.setImageResource(tag.equals(getString(R.string.home_fg)) ? R.drawable.home_pressed : R.drawable.home_normal);
		oa_image.setImageResource(tag.equals(getString(R.string.oa_fg)) ? R.drawable.oa_pressed : R.drawable.oa_normal);
		set_setting_image.setImageResource(tag.equals(getString(R.string.setting_fg)) ? R.drawable.setting_pressed : R.drawable.setting_normal);
	}
}
