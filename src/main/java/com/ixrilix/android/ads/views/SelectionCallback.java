package com.ixrilix.android.ads.views;

/**
 * Forwards index changes to the owning dialog.
 */
class SelectionCallback
  implements IndexChangeListener
{
  final ShareDialog owner;

  SelectionCallback(ShareDialog paramShareDialog)
  {
    this.owner = paramShareDialog;
  }

  @Override
  public void onIndexChanged(int paramInt)
  {
    ShareDialog.showSelectedName(this.owner, paramInt);
  }
}
