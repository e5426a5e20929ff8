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

  public static void setBaseUrl(String url)
  {
    baseUrl = url;
  }

  /**
   * A copy of the platform's config with "SNSID" added, so a share may change it; null when the
   * config is missing or has no entry for the platform.
   */
  public static HashMap getSnsInfo(String snsId, boolean defaultContent)
  {
    HashMap<String, HashMap<String, String>> config = snsConfig;
    if ((config == null) || (config.get(snsId) == null))
      return null;
    HashMap info = new HashMap(config.get(snsId));
    info.put("SNSID", snsId);
    return info;
  }

  /**
   * Fetches the config from baseUrl for the app id; on failure the config stays as it was.
   */
  public static void loadConfig(Context context)
  {
    try
    {
      HttpURLConnection connection = (HttpURLConnection)new URL(baseUrl + "shareconfig?appId=" + URLEncoder.encode(AdsChinaShareManage.getShareAppId(), "UTF-8")).openConnection();
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
      {
        LogUtil.addErrorLog("share config: HTTP " + connection.getResponseCode());
        return;
      }
      InputStream in = connection.getInputStream();
      String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
      in.close();
      snsConfig = new Gson().fromJson(json, new TypeToken<HashMap<String, HashMap<String, String>>>() {}.getType());
    }
    catch (Exception e)
    {
      LogUtil.addErrorLog("share config: " + e);
    }
  }
}
