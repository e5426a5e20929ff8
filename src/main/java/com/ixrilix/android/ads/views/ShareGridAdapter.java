package com.ixrilix.android.ads.views;

import android.content.Context;
import android.graphics.Bitmap;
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

/**
 * All cells are built once up front, one icon-and-name layout per unit. Units whose icon cannot be
 * resized are dropped, so grid positions may not match the source list.
 */
class ShareGridAdapter extends BaseAdapter
{
  final ShareDialog owner;
  List items = null;

  public ShareGridAdapter(ShareDialog paramShareDialog, Context paramContext, List paramList)
  {
    this.owner = paramShareDialog;
    this.items = new ArrayList();
    if (paramList != null)
      populateItems(paramList);
  }

  private void bindClickListener(View paramView, int paramInt)
  {
    paramView.setOnClickListener(new PlatformClickListener(this, paramInt));
  }

  private void populateItems(List paramList)
  {
    for (int i = 0; i < paramList.size(); i++)
    {
      LinearLayout localLinearLayout = new LinearLayout(this.owner.context);
      localLinearLayout.setOrientation(1);
      AbsListView.LayoutParams localLayoutParams = new AbsListView.LayoutParams(-2, -2);
      localLinearLayout.setLayoutParams(localLayoutParams);
      ImageView localImageView = new ImageView(this.owner.context);
      // The icon is scaled to iconSize on both sides.
      Bitmap localBitmap = BitmapUtil.resize(this.owner.context, ((ShareUnit)paramList.get(i)).getIcon(), this.owner.iconSize, this.owner.iconSize);
      if (localBitmap != null)
      {
        localImageView.setImageBitmap(localBitmap);
        TextView localTextView = new TextView(this.owner.context);
        localTextView.setGravity(17);
        int j = ((ShareUnit)paramList.get(i)).getId();
        String str = ((ShareUnit)paramList.get(i)).getName();
        localTextView.setText(str);
        localTextView.setTextColor(-16777216);
        localLinearLayout.addView(localImageView);
        localLinearLayout.addView(localTextView);
        // The listener receives the unit id, not the grid position.
        bindClickListener(localLinearLayout, j);
        this.items.add(localLinearLayout);
      }
    }
  }

  public int getCount()
  {
    return this.items.size();
  }

  public Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  /**
   * Each position gets its own prebuilt cell; a recycled view of another position is not reused.
   */
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    return (View)this.items.get(paramInt);
  }
}
