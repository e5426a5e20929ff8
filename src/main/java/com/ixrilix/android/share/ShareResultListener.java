package com.ixrilix.android.share;

import com.ixrilix.android.share.listener.IxrilixSnsShareListener;

/**
 * Hands ShareManager's results to the ACShare's listener, when it has one.
 */
class ShareResultListener implements IxrilixSnsShareListener
{
  private final ACShare share;

  ShareResultListener(ACShare share)
  {
    this.share = share;
  }

  public void shareStart(String snsId, boolean started)
  {
    if (this.share.mShareListener != null)
      this.share.mShareListener.shareStart(snsId, started);
  }
}
