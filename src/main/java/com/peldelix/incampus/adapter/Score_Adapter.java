/*
 * Binds ScoreBean records to rows that list a course name and its labelled marks, with the overall
 * mark coloured by pass or fail. getView inflates score_item_activity only for new rows and keeps
 * its eight text views in a ViewHolder tag. It trims each bean value, prefixes it with a label,
 * then tests the overall mark to pick green or red.
 */
package com.peldelix.incampus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldelix.incampus.R;
import com.peldelix.incampus.bean.ScoreBean;

import java.util.List;

public class Score_Adapter extends BaseAdapter {
	private List<ScoreBean> list;
	private Context context;
	/**
	 * Shared holder field; each getView call overwrites it with the holder of the row being bound.
	 */
	ViewHolder viewHolder = new ViewHolder();

	public Score_Adapter(List<ScoreBean> list, Context context) {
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView == null) {

			// With a null parent, the layout_ attributes on the item layout's root have no parent
			// to resolve against, so they are ignored.
			convertView = inflater.inflate(R.layout.score_item_activity, null);
			viewHolder = new ViewHolder();

			viewHolder.score_name_textView = (TextView) convertView
					.findViewById(R.id.score_name_textView);
			viewHolder.score_classmark_textView = (TextView) convertView
					.findViewById(R.id.score_classmark_textView);
			viewHolder.score_midmark_textView = (TextView) convertView
					.findViewById(R.id.score_midmark_textView);
			viewHolder.score_secondmark_textView = (TextView) convertView
					.findViewById(R.id.score_secondmark_textView);
			viewHolder.score_score_textView = (TextView) convertView
					.findViewById(R.id.score_score_textView);
			viewHolder.score_totalmark_textView = (TextView) convertView
					.findViewById(R.id.score_totalmark_textView);		
			viewHolder.score_finalmark_textView = (TextView) convertView
					.findViewById(R.id.score_finalmark_textView);
			viewHolder.score_secondtotalmark_textView = (TextView) convertView
					.findViewById(R.id.score_secondtotalmark_textView);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Each getter result goes through toString and trim, which removes stray spaces from the
		// data; a null field throws here.
		viewHolder.score_name_textView.setText(list.get(position%list.size()).getName().toString().trim());
		viewHolder.score_classmark_textView.setText("平时：" +list.get(position%list.size()).getClassmark().toString().trim());
		viewHolder.score_midmark_textView.setText("期中：" +list.get(position%list.size()).getMidmark().toString().trim());
		viewHolder.score_secondmark_textView.setText("二考：" +list.get(position%list.size()).getSecondmark().toString().trim());
		viewHolder.score_score_textView.setText("学分：" + list.get(position%list.size()).getScore().toString().trim());
		viewHolder.score_totalmark_textView.setText("期末：" +list.get(position%list.size()).getFinalmark().toString().trim());
		
		// The overall mark is read once and used for both the colour test and the displayed text.
		String score = list.get(position%list.size()).getTotalmark().toString().trim();
		
		
		boolean pass;
		// Numeric marks pass at 60 or more: 60 and 85.5 turn green, and 59.5 turns red.
		try {
			pass = Double.parseDouble(score) >= 60;
		} catch (NumberFormatException e) {
			// 等级制成绩：不及格、不合格、不通过为红色，其余为绿色
			pass = !score.startsWith("不");
		}
		// Both branches set a colour, so a recycled row never keeps the previous row's colour. For
		// text marks, 良好 stays green; an empty mark also counts as passing, since it neither
		// parses as a number nor starts with 不.
		if (pass) {
			viewHolder.score_finalmark_textView.setTextColor(Color.GREEN);
		} else  {
			viewHolder.score_finalmark_textView.setTextColor(Color.RED);
		}
		
		viewHolder.score_finalmark_textView.setText("总评：" + score);
		viewHolder.score_secondtotalmark_textView.setText("二考总评：" + list.get(position%list.size()).getSecondtotalmark().toString().trim());
		
		return convertView;
	}

	class ViewHolder {
		TextView score_name_textView;
		TextView score_classmark_textView;
		TextView score_midmark_textView;
		TextView score_secondmark_textView;
		TextView score_score_textView;
		TextView score_totalmark_textView;
		TextView score_finalmark_textView;
		TextView score_secondtotalmark_textView;
	}
}
