package com.ixrilix.android.ads.util;

import android.graphics.Bitmap;

import com.ixrilix.android.ads.listener.OnPaltformListener;

/**
 * One platform cell of the share dialog.
 */
public class ShareUnit
{
  private int id;
  private Bitmap icon;
  private String name;
  private OnPaltformListener listener;

  public int getId()
  {
    return this.id;
  }

  public void setId(int paramInt)
  {
    this.id = paramInt;
  }

  public Bitmap getIcon()
  {
    return this.icon;
  }

  public void setIcon(Bitmap paramBitmap)
  {
    this.icon = paramBitmap;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String paramString)
  {
    this.name = paramString;
  }

  public OnPaltformListener getListener()
  {
    return this.listener;
  }

  public void setListener(OnPaltformListener paramOnPaltformListener)
  {
    this.listener = paramOnPaltformListener;
  }
}
