/*
 * Process-wide holder for the share app id, which is set at most once: empty values and later
 * calls are ignored.
 */
package com.ixrilix.android.share;

import android.text.TextUtils;

public class AdsChinaShareManage
{
  private static String shareAppId = "";

  public static String getShareAppId()
  {
    return shareAppId;
  }

  public static void setShareAppId(String appId)
  {
    if ((!TextUtils.isEmpty(appId)) && (TextUtils.isEmpty(shareAppId)))
      shareAppId = appId;
  }
}
