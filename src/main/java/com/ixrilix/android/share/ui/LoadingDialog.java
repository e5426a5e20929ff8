package com.ixrilix.android.share.ui;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One loading dialog at a time, shown while the share config loads.
 */
public class LoadingDialog
{
  private static ProgressDialog dialog;

  public static void show(String paramString, Activity paramActivity, int paramInt, boolean paramBoolean)
  {
    hide();
    dialog = new ProgressDialog(paramActivity);
    dialog.setProgressStyle(paramInt);
    dialog.setMessage(paramString);
    dialog.setCancelable(paramBoolean);
    dialog.show();
  }

  public static void hide()
  {
    if (dialog != null)
      dialog.dismiss();
    dialog = null;
  }
}
