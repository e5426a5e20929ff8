/*
 * Binds a list of YiKaTong records to a list widget. getCount reports the list size. getView
 * inflates a row layout only when no recycled view is passed, caches the row's four TextViews in a
 * ViewHolder stored as the view's tag, and then fills them from the record at that position.
 */
package com.peldelix.incampus.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldelix.incampus.R;
import com.peldelix.incampus.bean.YiKaTong;

import java.util.List;

public class YiKaTong_Adapter extends BaseAdapter {

	private Context context;
	private List<YiKaTong> list;
	/**
	 * Shared by all calls and replaced on every getView, so it only holds the holder of the row
	 * bound most recently.
	 */
	ViewHolder viewHolder = new ViewHolder();

	public YiKaTong_Adapter(List<YiKaTong> list, Context context) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.yikatong_item_activity2,
					null);
			viewHolder = new ViewHolder();

			viewHolder.yikatong_name_textView = (TextView) convertView
					.findViewById(R.id.yikatong_name_textView);

			viewHolder.yikatong_time_textView = (TextView) convertView
					.findViewById(R.id.yikatong_time_textView);

			viewHolder.yikatong_addr_textView = (TextView) convertView
					.findViewById(R.id.yikatong_addr_textView);

			viewHolder.yikatong_type_textView = (TextView) convertView
					.findViewById(R.id.yikatong_type_textView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Positions run from 0 to getCount()-1, so the modulo leaves them unchanged: position 3 in
		// a list of 5 gives 3. The date goes into the name view and the amount into the type view.
		viewHolder.yikatong_name_textView.setText(list.get(position
				% list.size()).getDate());
		viewHolder.yikatong_time_textView.setText(list.get(position
				% list.size()).getTime());
		viewHolder.yikatong_addr_textView.setText(list.get(position
				% list.size()).getAddr());
		viewHolder.yikatong_type_textView.setText(list.get(position
				% list.size()).getAmount());
		return convertView;
	}

	 class ViewHolder {
        TextView yikatong_name_textView;
        TextView yikatong_time_textView;
        TextView yikatong_type_textView;
        TextView yikatong_addr_textView;
    }
}
