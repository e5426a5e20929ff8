package com.ixrilix.android.ads.listener;

public interface OnPaltformListener
{
  /**
   * Returns true when the platform was handled, which closes the share dialog.
   */
  boolean OnPaltformSelected(int snsId);
}
