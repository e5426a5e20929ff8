package com.ixrilix.android.ads.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrilix.android.share.AdsChinaShareManage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Scanner;

/**
 * Holds the share config of the app id: platform id to its AppKey and share content.
 */
public class AdTrackUtil
{
  public static HashMap<String, HashMap<String, String>> snsConfig = null;
  public static String baseUrl = null;

  public static void setBaseUrl(String paramString)
  {
    baseUrl = paramString;
  }

  /**
   * A copy of the platform's config with "SNSID" added, so a share may change it; null when the
   * config is missing or has no entry for the platform.
   */
  public static HashMap getSnsInfo(String paramString, boolean paramBoolean)
  {
    HashMap localHashMap1 = snsConfig;
    if ((localHashMap1 == null) || (localHashMap1.get(paramString) == null))
      return null;
    HashMap localHashMap2 = new HashMap((HashMap)localHashMap1.get(paramString));
    localHashMap2.put("SNSID", paramString);
    return localHashMap2;
  }

  /**
   * Fetches the config from baseUrl for the app id; on failure the config stays as it was.
   */
  public static void loadConfig(Context paramContext)
  {
    try
    {
      HttpURLConnection localHttpURLConnection = (HttpURLConnection)new URL(baseUrl + "shareconfig?appId=" + URLEncoder.encode(AdsChinaShareManage.getShareAppId(), "UTF-8")).openConnection();
      if (localHttpURLConnection.getResponseCode() != 200)
      {
        LogUtil.addErrorLog("share config: HTTP " + localHttpURLConnection.getResponseCode());
        return;
      }
      InputStream localInputStream = localHttpURLConnection.getInputStream();
      String str = new Scanner(localInputStream, "UTF-8").useDelimiter("\\A").next();
      localInputStream.close();
      snsConfig = new Gson().fromJson(str, new TypeToken<HashMap<String, HashMap<String, String>>>() {}.getType());
    }
    catch (Exception localException)
    {
      LogUtil.addErrorLog("share config: " + localException);
    }
  }
}
