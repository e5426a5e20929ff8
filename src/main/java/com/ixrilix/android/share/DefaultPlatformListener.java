package com.ixrilix.android.share;

import com.ixrilix.android.ads.listener.OnPaltformListener;

import java.util.HashMap;

/**
 * Shares the picked platform's configured content.
 */
class DefaultPlatformListener implements OnPaltformListener
{
  private final ACShare share;

  DefaultPlatformListener(ACShare paramACShare)
  {
    this.share = paramACShare;
  }

  public boolean OnPaltformSelected(int paramInt)
  {
    HashMap localHashMap = this.share.getSnsInfo(paramInt);
    return (localHashMap != null) && (this.share.Share(localHashMap));
  }
}
