package com.ixrilix.android.share.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtil
{
  /**
   * A copy scaled to the given size; null for null.
   */
  public static Bitmap resize(Context paramContext, Bitmap paramBitmap, int paramInt1, int paramInt2)
  {
    if (paramBitmap == null)
      return null;
    return Bitmap.createScaledBitmap(paramBitmap, paramInt1, paramInt2, true);
  }
}
