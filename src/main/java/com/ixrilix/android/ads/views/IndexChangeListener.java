package com.ixrilix.android.ads.views;

/**
 * Told which grid cell of the share dialog is selected.
 */
interface IndexChangeListener
{
  void onIndexChanged(int position);
}
