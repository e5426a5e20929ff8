package com.ixrilix.android.ads.listener;

public abstract interface OnPaltformListener
{
  /**
   * Returns true when the platform was handled, which closes the share dialog.
   */
  public abstract boolean OnPaltformSelected(int snsId);
}
