package com.ixrilix.android.share;

import com.ixrilix.android.share.listener.IxrilixSnsShareListener;

/**
 * Hands ShareManager's results to the ACShare's listener, when it has one.
 */
class ShareResultListener implements IxrilixSnsShareListener
{
  private final ACShare share;

  ShareResultListener(ACShare paramACShare)
  {
    this.share = paramACShare;
  }

  public void shareStart(String paramString, boolean paramBoolean)
  {
    if (this.share.mShareListener != null)
      this.share.mShareListener.shareStart(paramString, paramBoolean);
  }
}
