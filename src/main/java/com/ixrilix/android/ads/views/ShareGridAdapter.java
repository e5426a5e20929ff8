/*
 * Grid adapter that builds one vertical icon-and-name cell per share unit in the constructor, then
 * serves those prebuilt views by position. Each icon is resized to the dialog's iconSize square. A
 * unit whose resized icon is null is dropped, so positions follow only the kept units and getCount
 * can be smaller than the input list. Each kept cell carries a PlatformClickListener keyed by the
 * unit's id, which is how a tap reaches the unit's listener.
 */
package com.ixrilix.android.ads.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrilix.android.ads.util.ShareUnit;
import com.ixrilix.android.share.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

class ShareGridAdapter extends BaseAdapter
{
  final ShareDialog owner;
  /**
   * Holds the prebuilt cell views, not the ShareUnit objects; list index equals adapter position.
   */
  List items = null;

  public ShareGridAdapter(ShareDialog owner, Context context, List units)
  {
    this.owner = owner;
    this.items = new ArrayList();
    // A null list leaves the adapter with zero items instead of failing.
    if (units != null)
      populateItems(units);
  }

  private void bindClickListener(View view, int unitId)
  {
    view.setOnClickListener(new PlatformClickListener(this, unitId));
  }

  private void populateItems(List units)
  {
    for (int i = 0; i < units.size(); i++)
    {
      LinearLayout cell = new LinearLayout(this.owner.context);
      cell.setOrientation(LinearLayout.VERTICAL);
      cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ImageView iconView = new ImageView(this.owner.context);
      Bitmap icon = BitmapUtil.resize(this.owner.context, ((ShareUnit)units.get(i)).getIcon(), this.owner.iconSize, this.owner.iconSize);
      // A unit with no usable icon gets no cell and no click handler. For example, with three
      // units where the second icon fails, the items are the first and third cells at positions 0
      // and 1.
      if (icon != null)
      {
        iconView.setImageBitmap(icon);
        TextView nameView = new TextView(this.owner.context);
        nameView.setGravity(Gravity.CENTER);
        nameView.setText(((ShareUnit)units.get(i)).getName());
        nameView.setTextColor(Color.BLACK);
        cell.addView(iconView);
        cell.addView(nameView);
        bindClickListener(cell, ((ShareUnit)units.get(i)).getId());
        this.items.add(cell);
      }
    }
  }

  public int getCount()
  {
    return this.items.size();
  }

  public Object getItem(int position)
  {
    return this.items.get(position);
  }

  public long getItemId(int position)
  {
    // The position itself serves as the item id.
    return position;
  }

  /**
   * Each position gets its own prebuilt cell; a recycled view of another position is not reused.
   */
  public View getView(int position, View convertView, ViewGroup parent)
  {
    return (View)this.items.get(position);
  }
}
