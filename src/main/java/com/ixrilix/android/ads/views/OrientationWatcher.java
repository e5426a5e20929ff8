/*
 * Watches for rotation and, when the configuration orientation differs from the one stored on the
 * ShareDialog, asks the dialog to rebuild its layout.
 */
package com.ixrilix.android.ads.views;

import android.content.Context;
import android.view.OrientationEventListener;

class OrientationWatcher extends OrientationEventListener
{
  final ShareDialog owner;

  OrientationWatcher(ShareDialog owner, Context context)
  {
    super(context);
    this.owner = owner;
  }

  public void onOrientationChanged(int degrees)
  {
    int current = this.owner.context.getResources().getConfiguration().orientation;
    if (current != this.owner.orientation)
    {
      synchronized (this)
      {
        try
        {
          // -1 means no orientation has been recorded yet
          if (this.owner.orientation != -1)
            this.owner.refreshLayout();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        // Recorded even when refreshLayout throws or is skipped on the first reading, so the next
        // sensor event with the same orientation does nothing.
        this.owner.orientation = current;
      }
    }
  }
}
