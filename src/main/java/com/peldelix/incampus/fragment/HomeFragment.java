/*
 * Shows a four-tab news screen made of tab labels, a ViewPager of four NewsAllFragment pages, and
 * an underline image that slides under the selected tab. onCreateView binds the label clicks,
 * computes the underline's pixel positions from the screen width and builds the page list. The
 * adapter and page listener are attached 100 ms later. After that, a label click moves the pager,
 * and each page selection animates the underline from the tab recorded in currIndex to the new tab
 * and recolors both labels. onResume and onPause report page visibility to Umeng and record this
 * fragment's tag in MainActivity.
 */
package com.peldelix.incampus.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.peldelix.incampus.R;
import com.peldelix.incampus.activity.MainActivity;
import com.peldelix.incampus.adapter.CaringForTheElderlyFragmentPagerAdapter;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {
	private MainActivity mMainActivity;
	View homeLayout;
	private TextView tv_tab_home_all, tv_tab_home_entertainment, tv_tab_home_science,
				tv_tab_home_sports;
	private ImageView iv_bottom_line;
	private Resources resources;
	/**
	 * Index, from 0 to 3, of the tab the underline currently sits under. It must match the pager's
	 * page, which starts at 0, because onPageSelected picks the animation's start x from it.
	 */
	private int currIndex = 0; //当前页卡编号  
	private int bottomLineWidth; //画线图片的宽度 
	/**
	 * Left margin, in pixels, that centers the underline inside the first quarter of the screen
	 * width; see InitWidth for the arithmetic.
	 */
	private int offset = 0;  //画线图片偏移量  
	/**
	 * position_one, position_two and position_three are the left x of the second, third and fourth
	 * screen quarters, used as animation endpoints.
	 */
	private int position_one;  //条索移动到第一项时偏移量 
	private int position_two; //条索移动到第二项时偏移量 
	private int position_three;  //条索移动到第三项时偏移量
	private ViewPager mPager;  //页卡内容 
	/**
	 * The order fixes the mapping: entry i is the page shown for tab label i.
	 */
	private ArrayList<Fragment> fragmentsList; //Fragment列表集合
	
	@Override
	@SuppressLint("NewApi")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		homeLayout = inflater.inflate(R.layout.home_layout, container, false);
		// The cast requires the host to be MainActivity. Its window manager is used in InitWidth,
		// and its support FragmentManager is used for the pager adapter.
		mMainActivity = (MainActivity) getActivity();
		resources = getResources();
		
		// InitWidth must run before any page is selected, because onPageSelected reads the offset
		// and positions it computes. Both InitWidth and InitViewPager rely on mMainActivity being
		// set above.
		InitTextView(homeLayout);
		InitWidth(homeLayout);
		InitViewPager(homeLayout);
		
		return homeLayout;
	}
	
	//初始化条索宽度
	private void InitWidth(View homeLayout) {
		iv_bottom_line = (ImageView) homeLayout.findViewById(R.id.iv_bottom_line);
		// Reads the width from the layout params rather than a measured size, so it is the width
		// declared in the layout XML.
		bottomLineWidth = iv_bottom_line.getLayoutParams().width;
		Log.d("MessageFragment", "cursor imageview width=" + bottomLineWidth);
		DisplayMetrics dm = new DisplayMetrics();
		mMainActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		// Example: screenW 1080 and bottomLineWidth 100 give 1080 / 4.0 = 270 and (270 - 100) / 2
		// = 85, so offset is 85.
		offset = (int) ((screenW / 4.0 - bottomLineWidth) / 2);
		Log.i("MainActivity", "offset=" + offset);
		
		// Continuing the 1080-pixel example, the positions are 270, 540 and 810.
		position_one = (int) (screenW / 4.0);
		position_two = position_one * 2;
		position_three = position_one * 3;
	}
	
	//初始化headerTextView
	private void InitTextView(View homeLayout) {
		tv_tab_home_all = (TextView) homeLayout.findViewById(R.id.tv_tab_home_all);
		tv_tab_home_entertainment = (TextView) homeLayout.findViewById(R.id.tv_tab_home_entertainment);
		tv_tab_home_science = (TextView) homeLayout.findViewById(R.id.tv_tab_home_science);
		tv_tab_home_sports = (TextView) homeLayout.findViewById(R.id.tv_tab_home_sports);

		// Each label passes its tab index to its listener. A click only moves the pager; the
		// underline and the label colors then change through onPageSelected.
		tv_tab_home_all.setOnClickListener(new MyOnClickListener(0));
		tv_tab_home_entertainment.setOnClickListener(new MyOnClickListener(1));
		tv_tab_home_science.setOnClickListener(new MyOnClickListener(2));
		tv_tab_home_sports.setOnClickListener(new MyOnClickListener(3));
	}
	
	//初始化ViewPager
	private void InitViewPager(View homeLayout) {
		mPager = (ViewPager) homeLayout.findViewById(R.id.vPager);  
		fragmentsList = new ArrayList<Fragment>();  
		
		Fragment activityfragment = NewsAllFragment.newInstance("Hello Activity.");
		Fragment groupFragment = NewsAllFragment.newInstance("Hello Group.");
		Fragment siceceFragment = NewsAllFragment.newInstance("Hello Science.");
		Fragment sportFragment = NewsAllFragment.newInstance("Hello Sports.");
		
		fragmentsList.add(activityfragment);  
		fragmentsList.add(groupFragment);
		fragmentsList.add(siceceFragment);
		fragmentsList.add(sportFragment);
		 /** 
         * ViewPager的适配器 
         */  
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				mPager.setAdapter(new CaringForTheElderlyFragmentPagerAdapter(mMainActivity.getSupportFragmentManager(), fragmentsList));
				mPager.setCurrentItem(0);
				// The listener is attached after setCurrentItem(0), so selecting the first page
				// here is not seen by it. The underline keeps its layout position and currIndex
				// stays 0.
				mPager.setOnPageChangeListener(new MyOnPageChangeListener());
			}
		}, 100);   
	}
	
	 /** 
     * ViewPager切换监听方法 
     */  
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{  
    	
        @Override  
        public void onPageScrolled(int arg0, float arg1, int arg2) {  
              
        }  
  
        @Override  
        public void onPageSelected(int position) {  
            // The end x is fixed by position and the start x by currIndex; leaving tab 0 starts at
            // offset, and leaving other tabs starts at position_one, position_two or
            // position_three. Example: going from currIndex 2 to position 1 translates from 540 to
            // 270. The old tab's label turns to the background color and the new one to accent_1.
            Animation animation = null;  
            switch (position) {  
                case 0:  
                    if(currIndex == 1){  
                        animation = new TranslateAnimation(position_one, 0, 0, 0);  
                        tv_tab_home_entertainment.setTextColor(resources.getColor(R.color.background));
                    }else if (currIndex == 2) {  
                        animation = new TranslateAnimation(position_two, 0, 0, 0);
                        tv_tab_home_science.setTextColor(resources.getColor(R.color.background));
                    }else if (currIndex == 3) {  
                        animation = new TranslateAnimation(position_three, 0, 0, 0);  
                        tv_tab_home_sports.setTextColor(resources.getColor(R.color.background));
                    } 
                    tv_tab_home_all.setTextColor(resources.getColor(R.color.accent_1));
                    break;  
                case 1:  
                    if (currIndex == 0) {  
                        animation = new TranslateAnimation(offset, position_one, 0, 0);  
                        tv_tab_home_all.setTextColor(resources.getColor(R.color.background));
                    } else if (currIndex == 2) {  
                        animation = new TranslateAnimation(position_two, position_one, 0, 0);  
                        tv_tab_home_science.setTextColor(resources.getColor(R.color.background));
                    } else if (currIndex == 3) {  
                        animation = new TranslateAnimation(position_three, position_one, 0, 0);  
                        tv_tab_home_sports.setTextColor(resources.getColor(R.color.background));
                    }  
                    tv_tab_home_entertainment.setTextColor(resources.getColor(R.color.accent_1));
                    break;  
                case 2:  
                    if (currIndex == 0) {  
                        animation = new TranslateAnimation(offset, position_two, 0, 0);  
                        tv_tab_home_all.setTextColor(resources.getColor(R.color.background));
                    } else if (currIndex == 1) {  
                        animation = new TranslateAnimation(position_one, position_two, 0, 0);  
                        tv_tab_home_entertainment.setTextColor(resources.getColor(R.color.background));
                    } else if (currIndex == 3) {  
                        animation = new TranslateAnimation(position_three, position_two, 0, 0);  
                        tv_tab_home_sports.setTextColor(resources.getColor(R.color.background));
                    }  
                    tv_tab_home_science.setTextColor(resources.getColor(R.color.accent_1));
                    break;  
                case 3:  
                    if (currIndex == 0) {  
                        animation = new TranslateAnimation(offset, position_three, 0, 0);  
                        tv_tab_home_all.setTextColor(resources.getColor(R.color.background));
                    } else if (currIndex == 1) {  
                        animation = new TranslateAnimation(position_one, position_three, 0, 0);  
                        tv_tab_home_entertainment.setTextColor(resources.getColor(R.color.background));
                    } else if (currIndex == 2) {  
                        animation = new TranslateAnimation(position_two, position_three, 0, 0);  
                        tv_tab_home_science.setTextColor(resources.getColor(R.color.background));
                    }  
                    tv_tab_home_sports.setTextColor(resources.getColor(R.color.accent_1));
                    break;  
            }  
            // Updated before the animation starts so that the next selection slides from this tab.
            currIndex = position;  
            animation.setFillAfter(true);// True:图片停在动画结束位置  
            // The ImageView itself never moves; only the kept end state of the animation places
            // the underline. That is why each new animation must supply its start x explicitly.
            animation.setDuration(300);
            iv_bottom_line.startAnimation(animation);
        }  

        @Override  
        public void onPageScrollStateChanged(int arg0) {  
              
        }  
    }  
    
    /** 
     * 头标点击监听 
     */  
    public class MyOnClickListener implements View.OnClickListener{
    	
        private int index = 0;  
        
        /**
         * i is a page index from 0 to 3, matching the order of fragmentsList.
         */
        public MyOnClickListener(int i){  
            index = i;  
        }  
        
        public void onClick(View v) {  
            // Once an adapter is set, a change of page here fires onPageSelected, which moves the
            // underline and recolors the labels.
            mPager.setCurrentItem(index);  
        }  
    }
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.e("MessageFragment", "onAttach-----");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("MessageFragment", "onCreate------");
	}

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("MessageFragment", "onActivityCreated-------");
    }

	@Override
	public void onStart() {
		super.onStart();
		Log.e("MessageFragment", "onStart----->");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.e("MessageFragment", "onresume---->");
		// Paired with onPageEnd in onPause under the same page name, so Umeng can time how long
		// this fragment is visible.
		MobclickAgent.onPageStart("HomeFragment"); 
		// Records the resource tag that BaseFragment.newInstance maps back to HomeFragment.
		// BaseFragment.curFragmentTag is not updated by this assignment.
		MainActivity.curFragmentTag = getString(R.string.home_fg);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closes the page-view span that onResume opened under the name HomeFragment.
		MobclickAgent.onPageEnd("HomeFragment");
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.e("MessageFragment", "onStop");
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.e("MessageFragment", "ondestoryView");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.e("MessageFragment", "ondestory");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		Log.d("MessageFragment", "onDetach------");
	}
}
