/*
 * Answers a platform pick by sharing that platform's configured content, and reports success only
 * when config exists and the share starts.
 */
package com.ixrilix.android.share;

import com.ixrilix.android.ads.listener.OnPaltformListener;

import java.util.HashMap;

/**
 * Shares the picked platform's configured content.
 */
class DefaultPlatformListener implements OnPaltformListener
{
  private final ACShare share;

  DefaultPlatformListener(ACShare share)
  {
    this.share = share;
  }

  public boolean OnPaltformSelected(int snsId)
  {
    HashMap info = this.share.getSnsInfo(snsId);
    // With no config for the id, Share is never called and false keeps the dialog open.
    return (info != null) && (this.share.Share(info));
  }
}
