package com.ixrilix.android.share.listener;

public interface IxrilixSnsShareListener
{
  /**
   * A share of the platform id has started, or could not start.
   */
  void shareStart(String snsId, boolean started);
}
