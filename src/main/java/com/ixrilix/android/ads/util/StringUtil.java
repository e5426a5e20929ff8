package com.ixrilix.android.ads.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class StringUtil
{
  /**
   * A bitmap from the app's assets, null when there is none of that name.
   */
  public static Bitmap getBitmap(Context paramContext, String paramString)
  {
    try
    {
      InputStream localInputStream = paramContext.getAssets().open(paramString);
      Bitmap localBitmap = BitmapFactory.decodeStream(localInputStream);
      localInputStream.close();
      return localBitmap;
    }
    catch (Exception localException)
    {
      return null;
    }
  }
}
