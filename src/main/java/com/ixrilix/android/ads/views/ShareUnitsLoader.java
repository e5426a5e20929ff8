/*
 * Runnable that orders a ShareDialog's units, stores them as displayUnits, picks and sizes the
 * grid and then sends message 1 to the dialog's handler.
 */
package com.ixrilix.android.ads.views;

import com.ixrilix.android.ads.util.AdTrackUtil;
import com.ixrilix.android.ads.util.ShareUtil;

import java.util.List;

class ShareUnitsLoader
  implements Runnable
{
  final ShareDialog owner;
  private final List items;

  ShareUnitsLoader(ShareDialog owner, List units)
  {
    this.owner = owner;
    this.items = units;
  }

  public void run()
  {
    // A null list does nothing at all, so message 1 is not sent.
    if (this.items != null)
    {
      List orderedUnits = ShareUtil.orderUnits(this.items, this.owner.context);
      if ((orderedUnits != null) && (orderedUnits.size() != 0))
      {
        this.owner.displayUnits = orderedUnits;
      }
      else
      {
        // nothing found: reload the configuration and try again
        AdTrackUtil.loadConfig(this.owner.context);
        // The retried result is stored even if it is still null or empty.
        this.owner.displayUnits = ShareUtil.orderUnits(this.items, this.owner.context);
      }
      ShareDialog.chooseDisplayUnits(this.owner, this.owner.displayUnits, this.items);
      ShareDialog.setGridSize(this.owner, this.owner.rotation);
      this.owner.handler.sendEmptyMessage(1);
    }
  }
}
