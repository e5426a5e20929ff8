/*
 * Binds NewsInfo items to home-page rows that hold a title, a content text and a picture. The
 * constructor creates its own Volley queue and an ImageLoader over BitmapCache. getView inflates
 * news_home_items_activity only for new rows, keeps the row's views in a ViewHolder tag, sets the
 * two texts and then requests the row's picture through that loader.
 */
package com.peldelix.incampus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.peldelix.incampus.R;
import com.peldelix.incampus.bean.NewsInfo;
import com.peldelix.incampus.inter.BitmapCache;

import java.util.List;

public class Home_News_Adapter extends BaseAdapter {
	private List<NewsInfo> newsInfos;
	private Context context;
	/**
	 * Shared holder field; each getView call replaces it with the holder of the row being bound.
	 */
	ViewHolder viewHolder = new ViewHolder();
	ImageLoader imageLoader;
	RequestQueue queue;

	public Home_News_Adapter(Context context, List<NewsInfo> newsInfos) {
		this.context = context;
		this.newsInfos = newsInfos;
		//初始化图片加载器
		queue = Volley.newRequestQueue(context);
		imageLoader = new ImageLoader(queue, new BitmapCache());

	}

	@Override
	public int getCount() {
		return newsInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.news_home_items_activity,
					parent, false);
			viewHolder = new ViewHolder();
			viewHolder.tv_HomeNewsInfo = (TextView) convertView
					.findViewById(R.id.tv_HomeNewsInfo);

			viewHolder.iv_HomeNewsImage = (ImageView) convertView
					.findViewById(R.id.iv_HomeNewsImage);

			viewHolder.tv_HomeNewsTitle = (TextView) convertView
					.findViewById(R.id.tv_HomeNewsTitle);
			
			// The progress bar is looked up and stored in the holder along with the text and image
			// views.
			viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.news_home_item_progress);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// getCount returns newsInfos.size(), so positions stay below it and the modulo returns the
		// position itself.
		viewHolder.tv_HomeNewsInfo.setText(newsInfos.get(position % newsInfos.size())
				.getNewsContent());
		viewHolder.tv_HomeNewsTitle
				.setText(newsInfos.get(position % newsInfos.size()).getNewsTitle());

		// The listener targets the recycled image view, so a reused row shows ic_launcher until
		// its own picture arrives, or failure if loading fails.
		ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(viewHolder.iv_HomeNewsImage, R.drawable.ic_launcher, R.drawable.failure);

		// Every row asks the loader for its picture; a URL already held in the bitmap cache is
		// answered at once without a network request.
		imageLoader.get(newsInfos.get(position).getNewsPicUrl(), imageListener);

		return convertView;
	}

	class ViewHolder {
		TextView tv_HomeNewsInfo;
		ImageView iv_HomeNewsImage;
		TextView tv_HomeNewsTitle;
		ProgressBar progressBar;
	}
}
