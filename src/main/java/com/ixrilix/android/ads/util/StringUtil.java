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
  public static Bitmap getBitmap(Context context, String fileName)
  {
    try
    {
      InputStream in = context.getAssets().open(fileName);
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      in.close();
      return bitmap;
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
