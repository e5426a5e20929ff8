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
    public void handleMessage(Message message)
    {
      if (message.what == 1)
        ShareDialog.this.showGrid();
    }
  };

  public ShareDialog(Activity activity, List units)
  {
    this.context = activity;
    this.shareUnits = units;
    this.dialog = new Dialog(activity);
    this.dialog.setTitle("分享到");
    this.orientationWatcher = new OrientationWatcher(this, activity);
    this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
    {
      public void onDismiss(DialogInterface dialogInterface)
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
    setGridSize(this, this.rotation);
    this.handler.sendEmptyMessage(1);
  }

  private int currentRotation()
  {
    return ((Activity)this.context).getWindowManager().getDefaultDisplay().getRotation();
  }

  private void showGrid()
  {
    GridView grid = new GridView(this.context);
    grid.setNumColumns(this.columns);
    grid.setAdapter(new ShareGridAdapter(this, this.context, this.displayUnits));
    grid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView parent, View view, int position, long id)
      {
        ShareDialog.this.indexChangeListener.onIndexChanged(position);
      }

      public void onNothingSelected(AdapterView parent)
      {
      }
    });
    this.dialog.setContentView(grid);
    if (!this.dialog.isShowing())
      this.dialog.show();
  }

  /**
   * Four columns upright, six on the side; an icon takes half a column.
   */
  static void setGridSize(ShareDialog owner, int rotation)
  {
    owner.columns = ((rotation == Surface.ROTATION_0) || (rotation == Surface.ROTATION_180)) ? 4 : 6;
    owner.iconSize = owner.context.getResources().getDisplayMetrics().widthPixels / owner.columns / 2;
  }

  /**
   * With no ordered units to display, every unit is displayed.
   */
  static void chooseDisplayUnits(ShareDialog owner, List orderedUnits, List allUnits)
  {
    owner.displayUnits = ((orderedUnits == null) || (orderedUnits.isEmpty())) ? allUnits : orderedUnits;
  }

  /**
   * The selected cell's platform name becomes the title.
   */
  static void showSelectedName(ShareDialog owner, int position)
  {
    owner.dialog.setTitle(((ShareUnit)owner.displayUnits.get(position)).getName());
  }
}
