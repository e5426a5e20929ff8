/*
 * Base type for platform adapters that IxrilixAdapterFactory creates by reflection. It stores an
 * authorization listener and a share listener set by callers, and its startShare does nothing.
 */
package com.ixrilix.android.share.adapter;

import android.os.Environment;

import com.ixrilix.android.share.listener.IxrilixAdapterOauthListener;
import com.ixrilix.android.share.listener.IxrilixAdapterShareListener;

public class IxrilixBaseAdapter
{
  /**
   * Cache folder path under external storage, computed once when the class loads.
   */
  protected static final String LocalImgPath = Environment.getExternalStorageDirectory() + "/ixrilix_share_cache/";
  private IxrilixAdapterOauthListener ixrilixAdapterOauthListener;
  private IxrilixAdapterShareListener ixrilixAdapterShareListener;

  public void setIxrilixAdapterOauthListener(IxrilixAdapterOauthListener listener)
  {
    this.ixrilixAdapterOauthListener = listener;
  }

  public void setIxrilixAdapterShareListener(IxrilixAdapterShareListener listener)
  {
    this.ixrilixAdapterShareListener = listener;
  }

  public void startShare()
  {
  }
}
