/*
 * Handles a tap on one platform cell. It records the selection, finds the unit with the matching
 * id in the dialog's list and closes the dialog only when that unit's listener returns true.
 */
package com.ixrilix.android.ads.views;

import android.view.View;

import com.ixrilix.android.ads.listener.OnPaltformListener;
import com.ixrilix.android.ads.util.ShareUnit;
import com.ixrilix.android.ads.util.ShareUtil;

class PlatformClickListener
  implements View.OnClickListener
{
  final ShareGridAdapter adapter;
  private final int unitId;

  PlatformClickListener(ShareGridAdapter adapter, int unitId)
  {
    this.adapter = adapter;
    this.unitId = unitId;
  }

  public void onClick(View view)
  {
    ShareUtil.recordSelection(this.adapter.owner.context, this.unitId);
    OnPaltformListener listener = null;
    // The first match wins. If no unit has this id, or its listener is null, the dialog stays
    // open.
    for (int i = 0; i < this.adapter.owner.shareUnits.size(); i++)
    {
      if (((ShareUnit)this.adapter.owner.shareUnits.get(i)).getId() == this.unitId)
      {
        listener = ((ShareUnit)this.adapter.owner.shareUnits.get(i)).getListener();
        break;
      }
    }
    if ((listener != null) && (listener.OnPaltformSelected(this.unitId)))
      this.adapter.owner.dialog.dismiss();
  }
}
