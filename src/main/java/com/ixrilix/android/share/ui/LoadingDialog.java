package com.ixrilix.android.share.ui;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One loading dialog at a time, shown while the share config loads.
 */
public class LoadingDialog
{
  private static ProgressDialog dialog;

  public static void show(String message, Activity activity, int progressStyle, boolean cancelable)
  {
    hide();
    dialog = new ProgressDialog(activity);
    dialog.setProgressStyle(progressStyle);
    dialog.setMessage(message);
    dialog.setCancelable(cancelable);
    dialog.show();
  }

  public static void hide()
  {
    if (dialog != null)
      dialog.dismiss();
    dialog = null;
  }
}
