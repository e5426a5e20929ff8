/*
 * Base class for the app's main-screen fragments. Each lifecycle callback calls through to the
 * support Fragment implementation and then logs its own name under the tag BaseFragment. A static
 * factory turns a tag string into a fragment by comparing it with string resources, producing a
 * HomeFragment, OAFragment or SettingFragment.
 */
package com.peldelix.incampus.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldelix.incampus.R;
import com.peldelix.incampus.activity.MainActivity;

public class BaseFragment extends Fragment {
	/**
	 * Set once, when the class is initialized, to whatever MainActivity.curFragmentTag held then.
	 * Later assignments to MainActivity.curFragmentTag, such as the one in HomeFragment.onResume,
	 * do not change this field.
	 */
	public static String curFragmentTag = MainActivity.curFragmentTag;
	public FragmentManager mFragmentManager;
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.d("BaseFragment", "onAttach------");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("BaseFragment", "onCreate------");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("BaseFragment", "onCreateView-------");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    
    /*
     * 实例化平台的Fragment
     */
    public static BaseFragment newInstance(Context context, String tag) {
    	// Stays null when tag matches none of the three resource strings, so callers get null for
    	// an unknown or null tag. TextUtils.equals does not throw on a null tag, but context must
    	// be non-null because getString is called on it.
    	BaseFragment baseFragment = null;
    	
    	if(TextUtils.equals(tag, context.getString(R.string.home_fg)))  {
    		baseFragment = new HomeFragment();
    	} else if(TextUtils.equals(tag, context.getString(R.string.oa_fg)))  {
    		baseFragment = new OAFragment();
    	} else if(TextUtils.equals(tag, context.getString(R.string.setting_fg))) {
    		baseFragment = new SettingFragment();
    	}
    	
    	return baseFragment;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("BaseFragment", "onActivityCreated------");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("BaseFragment", "onStart------");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("BaseFragment", "onStop------");
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("BaseFragment", "onDestroyView------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("BaseFragment", "onDestroy------");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("BaseFragment", "onDetach------");
    }

}
