/*
 * A RelativeLayout subclass whose detach handling only forwards to the parent class.
 */
package com.ixrilix.android.ads.views;

import android.widget.RelativeLayout;

public final class AdLayoutContainer extends RelativeLayout
{
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
  }

  protected AdLayoutContainer()
  {
    super(null);
  }
}
