/*
 * Binds a list of ExamBean records to rows that show each exam's name, date, place and type.
 * getView inflates exam_item_activity only when no recycled row is passed in. It caches the four
 * text views in a ViewHolder stored as the row's tag and fills them from the bean at the row's
 * position.
 */
package com.peldelix.incampus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldelix.incampus.R;
import com.peldelix.incampus.bean.ExamBean;

import java.util.List;

public class Exam_Adapter extends BaseAdapter {
	private List<ExamBean> list;
	private Context context;
	/**
	 * Shared holder field; each getView call overwrites it with the holder of the row being bound,
	 * so it only has meaning during that call.
	 */
	ViewHolder viewHolder = new ViewHolder();

	public Exam_Adapter(List<ExamBean> list, Context context) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// The row count equals the list size, so an empty list yields no rows and getView is never
		// called.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the ExamBean at that position.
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

			convertView = inflater.inflate(R.layout.exam_item_activity, null);
			viewHolder = new ViewHolder();

			viewHolder.exam_name_textView = (TextView) convertView
					.findViewById(R.id.exam_name_textView);
			viewHolder.exam_time_textView = (TextView) convertView
					.findViewById(R.id.exam_time_textView);
			viewHolder.exam_addr_textView = (TextView) convertView
					.findViewById(R.id.exam_addr_textView);
			viewHolder.exam_type_textView = (TextView) convertView
					.findViewById(R.id.exam_type_textView);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Positions run from 0 to size minus one, so the modulo leaves them unchanged, e.g. 3 % 5
		// = 3.
		viewHolder.exam_name_textView.setText(list.get(position%list.size()).getName());
		viewHolder.exam_time_textView.setText(list.get(position%list.size()).getDate());
		viewHolder.exam_addr_textView.setText(list.get(position%list.size()).getAddr());
		viewHolder.exam_type_textView.setText(list.get(position%list.size()).getType());
		return convertView;
	}

	class ViewHolder {
		TextView exam_name_textView;
		TextView exam_time_textView;
		TextView exam_addr_textView;
		TextView exam_type_textView;
	}
}
