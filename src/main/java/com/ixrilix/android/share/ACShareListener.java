/*
 * Share callback contract that redeclares shareStart from IxrilixSnsShareListener unchanged.
 */
package com.ixrilix.android.share;

import com.ixrilix.android.share.listener.IxrilixSnsShareListener;

public interface ACShareListener extends IxrilixSnsShareListener
{
  @Override
  void shareStart(String snsId, boolean started);
}
