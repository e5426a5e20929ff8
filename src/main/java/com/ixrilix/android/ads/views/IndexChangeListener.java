package com.ixrilix.android.ads.views;

/**
 * Told which grid cell of the share dialog is selected.
 */
abstract interface IndexChangeListener
{
  public abstract void onIndexChanged(int position);
}
