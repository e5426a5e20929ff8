package com.ixrilix.android.share;

import android.app.Activity;

import com.ixrilix.android.ads.util.AdTrackUtil;

/**
 * Loads the share config in the background; a dialog that was asked for meanwhile opens when it
 * arrives.
 */
class ShareConfigLoader extends Thread
{
  private final ACShare share;
  private final Activity activity;

  ShareConfigLoader(ACShare share, Activity activity, String appId)
  {
    super("ShareConfigLoader-" + appId);
    this.share = share;
    this.activity = activity;
  }

  public void run()
  {
    AdTrackUtil.loadConfig(this.activity);
    // Checked on the main thread, after any ShowShareDialog call that is running there has set
    // the wait flag.
    this.share.handler.post(new Runnable()
    {
      public void run()
      {
        if ((AdTrackUtil.snsConfig != null) && (ShareConfigLoader.this.share.shareIsWaitting))
        {
          ShareConfigLoader.this.share.shareIsWaitting = false;
          ShareConfigLoader.this.share.ShowShareDialog();
        }
      }
    });
  }
}
