package com.ixrilix.android.share.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtil
{
  /**
   * A copy scaled to the given size; null for null.
   */
  public static Bitmap resize(Context context, Bitmap bitmap, int width, int height)
  {
    if (bitmap == null)
      return null;
    return Bitmap.createScaledBitmap(bitmap, width, height, true);
  }
}
