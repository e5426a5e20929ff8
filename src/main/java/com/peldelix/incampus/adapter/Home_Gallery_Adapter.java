/*
 * Feeds a gallery of GalleryBean entries, each row showing a picture loaded from the bean's URL
 * plus its title. The constructor builds a private Volley queue, clears its cache and wraps it in
 * an ImageLoader backed by BitmapCache. getView reuses rows through a ViewHolder tag and asks that
 * loader for each row's picture.
 */
package com.peldelix.incampus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.peldelix.incampus.R;
import com.peldelix.incampus.bean.GalleryBean;
import com.peldelix.incampus.inter.BitmapCache;

import java.util.List;

public class Home_Gallery_Adapter extends BaseAdapter {
	private List<GalleryBean> newsInfos;
	private Context context;
	ImageLoader imageLoader;
	RequestQueue queue;

	public Home_Gallery_Adapter(Context context, List<GalleryBean> newsInfos) {
		this.context = context;
		this.newsInfos = newsInfos;
		queue = Volley.newRequestQueue(context);
		// Clearing the queue's response cache at construction makes each new adapter fetch its
		// pictures again rather than reuse earlier cached responses.
		queue.getCache().clear();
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
		ViewHolder viewHolder;
		if (convertView == null) {
			// Passing the parent with false applies the item layout's parameters without attaching
			// the row, since the list adds the row itself.
			convertView = inflater.inflate(R.layout.home_gallery_items, parent,
					false);
			viewHolder = new ViewHolder();
			viewHolder.home_news_gallery_imageView = (ImageView) convertView
					.findViewById(R.id.home_news_gallery_imageView);

			viewHolder.home_news_title_textView = (TextView) convertView
					.findViewById(R.id.home_news_title_textView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// ic_launcher is shown while the picture loads, and failure is shown if the request fails.
		ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(viewHolder.home_news_gallery_imageView, R.drawable.ic_launcher,R.drawable.failure);
		//避免空指针异常
		if (newsInfos.get(position).getAdsPicUrl()!= null) {
			imageLoader.get(newsInfos.get(position).getAdsPicUrl(), imageListener);
		}
		viewHolder.home_news_title_textView.setText(newsInfos.get(position).getAdsTitle());

		return convertView;
	}

	class ViewHolder {
		ImageView home_news_gallery_imageView;// 新闻图片
		TextView home_news_title_textView; // 新闻标题
	}
}
