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

  public void setShareListener(IxrilixSnsShareListener paramIxrilixSnsShareListener)
  {
    this.shareListener = paramIxrilixSnsShareListener;
  }

  /**
   * False when no adapter serves the share's platform.
   */
  public boolean share(HashMap paramHashMap, Activity paramActivity)
  {
    IxrilixBaseAdapter localIxrilixBaseAdapter = IxrilixAdapterFactory.getSnsAdapter(paramActivity, paramHashMap);
    if (localIxrilixBaseAdapter != null)
      localIxrilixBaseAdapter.startShare();
    if (this.shareListener != null)
      this.shareListener.shareStart(paramHashMap.get("SNSID") + "", localIxrilixBaseAdapter != null);
    return localIxrilixBaseAdapter != null;
  }
}
