/*
 * Forwards each index change to ShareDialog.showSelectedName with the owning dialog and the new
 * position.
 */
package com.ixrilix.android.ads.views;

class SelectionCallback
  implements IndexChangeListener
{
  final ShareDialog owner;

  SelectionCallback(ShareDialog owner)
  {
    this.owner = owner;
  }

  @Override
  public void onIndexChanged(int position)
  {
    ShareDialog.showSelectedName(this.owner, position);
  }
}
