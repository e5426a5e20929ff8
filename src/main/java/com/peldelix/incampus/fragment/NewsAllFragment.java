/*
 * One home page that shows an image gallery and a news list. onCreateView starts a background
 * thread that fetches both through HttpUtils.get, gallery first. Each result is posted to a
 * main-looper handler, which sets the adapters only when the result is not null and the fragment
 * is still attached.
 */
package com.peldelix.incampus.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ListView;

import com.peldelix.incampus.R;
import com.peldelix.incampus.adapter.Home_Gallery_Adapter;
import com.peldelix.incampus.adapter.Home_News_Adapter;
import com.peldelix.incampus.bean.GalleryBean;
import com.peldelix.incampus.bean.NewsInfo;
import com.peldelix.incampus.http.HttpUtils;

import java.util.List;

/**
 * 首页的一页：图片画廊和新闻列表
 */
public class NewsAllFragment extends Fragment {
	private static final int GALLERY = 0;
	private static final int NEWS = 1;
	private Gallery home_news_gallery;
	private ListView home_listView;

	public static Fragment newInstance(String s) {
		NewsAllFragment fragment = new NewsAllFragment();
		Bundle args = new Bundle();
		args.putString("arg", s);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.news_activity, container, false);
		home_news_gallery = (Gallery) view.findViewById(R.id.home_news_gallery);
		home_listView = (ListView) view.findViewById(R.id.home_listView);
		// Read on the main thread before the thread starts, because getString needs the fragment
		// to be attached.
		final String galleryUrl = getString(R.string.gallery);
		final String newsUrl = getString(R.string.newsinfo);
		// 在子线程中请求数据
		new Thread() {
			@Override
			public void run() {
				// Each result is sent as its own message, so the gallery can appear before the
				// news request finishes.
				handler.obtainMessage(GALLERY, HttpUtils.get(galleryUrl, "gallery")).sendToTarget();
				handler.obtainMessage(NEWS, HttpUtils.get(newsUrl, "news")).sendToTarget();
			}
		}.start();
		return view;
	}

	@SuppressWarnings("unchecked")
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// A null result, or a fragment that was detached before the data arrived, leaves the
			// views untouched.
			if (msg.obj == null || getActivity() == null) {
				return;
			}
			if (msg.what == GALLERY) {
				home_news_gallery.setAdapter(new Home_Gallery_Adapter(getActivity(), (List<GalleryBean>) msg.obj));
			} else {
				home_listView.setAdapter(new Home_News_Adapter(getActivity(), (List<NewsInfo>) msg.obj));
			}
		}
	};
}
