package com.ixrilix.android.ads.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ixrilix.android.ads.util.ShareUnit;

import java.util.List;

/**
 * A dialog with a grid of the share units, most picked first, laid out again when the device
 * turns.
 */
public class ShareDialog
{
  Context context;
  List shareUnits;
  List displayUnits;
  int iconSize;
  int columns;
  int orientation = -1;
  int rotation;
  Dialog dialog;
  OrientationWatcher orientationWatcher;
  IndexChangeListener indexChangeListener = new SelectionCallback(this);
  Handler handler = new Handler(Looper.getMainLooper())
  {
    public void handleMessage(Message paramMessage)
    {
      if (paramMessage.what == 1)
        ShareDialog.this.showGrid();
    }
  };

  public ShareDialog(Activity paramActivity, List paramList)
  {
    this.context = paramActivity;
    this.shareUnits = paramList;
    this.dialog = new Dialog(paramActivity);
    this.dialog.setTitle("分享到");
    this.orientationWatcher = new OrientationWatcher(this, paramActivity);
    this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
    {
      public void onDismiss(DialogInterface paramDialogInterface)
      {
        ShareDialog.this.orientationWatcher.disable();
      }
    });
  }

  /**
   * Orders the units off the main thread (it may reload the config), then shows the grid.
   */
  public void show()
  {
    this.rotation = currentRotation();
    this.orientationWatcher.enable();
    new Thread(new ShareUnitsLoader(this, this.shareUnits)).start();
  }

  void refreshLayout()
  {
    this.rotation = currentRotation();
    access$500(this, this.rotation);
    this.handler.sendEmptyMessage(1);
  }

  private int currentRotation()
  {
    return ((Activity)this.context).getWindowManager().getDefaultDisplay().getRotation();
  }

  private void showGrid()
  {
    GridView localGridView = new GridView(this.context);
    localGridView.setNumColumns(this.columns);
    localGridView.setAdapter(new ShareGridAdapter(this, this.context, this.displayUnits));
    localGridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
      {
        ShareDialog.this.indexChangeListener.onIndexChanged(paramInt);
      }

      public void onNothingSelected(AdapterView paramAdapterView)
      {
      }
    });
    this.dialog.setContentView(localGridView);
    if (!this.dialog.isShowing())
      this.dialog.show();
  }

  /**
   * Four columns upright, six on the side; an icon takes half a column.
   */
  static void access$500(ShareDialog paramShareDialog, int paramInt)
  {
    paramShareDialog.columns = ((paramInt == Surface.ROTATION_0) || (paramInt == Surface.ROTATION_180)) ? 4 : 6;
    paramShareDialog.iconSize = paramShareDialog.context.getResources().getDisplayMetrics().widthPixels / paramShareDialog.columns / 2;
  }

  /**
   * With no ordered units to display, every unit is displayed.
   */
  static void access$600(ShareDialog paramShareDialog, List paramList1, List paramList2)
  {
    paramShareDialog.displayUnits = ((paramList1 == null) || (paramList1.isEmpty())) ? paramList2 : paramList1;
  }

  /**
   * The selected cell's platform name becomes the title.
   */
  static void access$900(ShareDialog paramShareDialog, int paramInt)
  {
    paramShareDialog.dialog.setTitle(((ShareUnit)paramShareDialog.displayUnits.get(paramInt)).getName());
  }
}
