/*
 * Holds one share dialog cell's platform id, icon bitmap, display name and pick listener, with
 * plain getters and setters that check nothing.
 */
package com.ixrilix.android.ads.util;

import android.graphics.Bitmap;

import com.ixrilix.android.ads.listener.OnPaltformListener;

/**
 * One platform cell of the share dialog.
 */
public class ShareUnit
{
  /**
   * Turned into a string key to look up the platform's config and its stored pick count.
   */
  private int id;
  private Bitmap icon;
  private String name;
  private OnPaltformListener listener;

  public int getId()
  {
    return this.id;
  }

  public void setId(int id)
  {
    this.id = id;
  }

  public Bitmap getIcon()
  {
    return this.icon;
  }

  public void setIcon(Bitmap icon)
  {
    this.icon = icon;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public OnPaltformListener getListener()
  {
    return this.listener;
  }

  public void setListener(OnPaltformListener listener)
  {
    this.listener = listener;
  }
}
