package com.ixrilix.android.share.listener;

public abstract interface IxrilixSnsShareListener
{
  /**
   * A share of the platform id has started, or could not start.
   */
  public abstract void shareStart(String snsId, boolean started);
}
