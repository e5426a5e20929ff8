/*
 * Writes share errors to the Android error log under one fixed tag.
 */
package com.ixrilix.android.ads.util;

import android.util.Log;

public class LogUtil
{
  public static void addErrorLog(String message)
  {
    Log.e("IxrilixShare", message);
  }
}
