/*
 * A lazily created singleton looks up the adapter for a share's platform, starts it, and tells the
 * optional listener whether it started.
 */
package com.ixrilix.android.share;

import android.app.Activity;

import com.ixrilix.android.share.adapter.IxrilixAdapterFactory;
import com.ixrilix.android.share.adapter.IxrilixBaseAdapter;
import com.ixrilix.android.share.listener.IxrilixSnsShareListener;

import java.util.HashMap;
import java.util.List;

/**
 * Finds the platform adapter for a share's "SNSID" and starts it.
 */
public class ShareManager
{
  private static ShareManager instance;
  private IxrilixSnsShareListener shareListener;

  /**
   * Synchronized, so two threads calling at once still get one instance.
   */
  public static synchronized ShareManager getInstance()
  {
    if (instance == null)
      instance = new ShareManager();
    return instance;
  }

  public static List getSupportSns()
  {
    return IxrilixAdapterFactory.getSupportSns();
  }

  public void setShareListener(IxrilixSnsShareListener listener)
  {
    this.shareListener = listener;
  }

  /**
   * False when no adapter serves the share's platform.
   */
  public boolean share(HashMap info, Activity activity)
  {
    IxrilixBaseAdapter adapter = IxrilixAdapterFactory.getSnsAdapter(activity, info);
    if (adapter != null)
      adapter.startShare();
    // The listener also hears about a missing adapter, with started false; the "SNSID" value is
    // turned into its string form, so an entry of "7" gives "7".
    if (this.shareListener != null)
      this.shareListener.shareStart(info.get("SNSID") + "", adapter != null);
    return adapter != null;
  }
}
