/*
 * Maps a numeric platform id to a SnsInfo that names the adapter class to load and a class whose
 * presence signals the needed library. Adapters are then created by reflection. getSnsAdapter
 * reads SNSID from the info map, looks up its SnsInfo and builds the adapter through a public
 * constructor taking an Activity and a HashMap. getSupportSns lists the ids whose adapter can run:
 * those that need no library, plus those whose checking class loads.
 */
package com.ixrilix.android.share.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixrilix.android.ads.util.LogUtil;
import com.ixrilix.android.share.model.SnsInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IxrilixAdapterFactory
{
  private static IxrilixBaseAdapter getAdapterByClassPath(Activity activity, HashMap info, String className)
  {
    IxrilixBaseAdapter adapter = null;
    // Any reflection failure is swallowed and yields null. This covers a missing class, an absent
    // constructor or an exception thrown inside the constructor.
    try
    {
      Class adapterClass = Class.forName(className);
      Constructor constructor = adapterClass.getConstructor(Activity.class, HashMap.class);
      adapter = (IxrilixBaseAdapter)constructor.newInstance(activity, info);
    }
    catch (ClassNotFoundException | SecurityException | NoSuchMethodException | InvocationTargetException | IllegalAccessException | InstantiationException e)
    {
    }
    return adapter;
  }

  public static IxrilixBaseAdapter getSnsAdapter(Activity activity, HashMap info)
  {
    int snsId;
    try
    {
      // SNSID must be a String. A missing, non-String or non-numeric value is logged and becomes
      // 0, which has no SnsInfo, so null is returned.
      snsId = Integer.parseInt((String)info.get("SNSID"));
    }
    catch (Exception e)
    {
      LogUtil.addErrorLog("snstype to int err:" + e);
      snsId = 0;
    }
    SnsInfo snsInfo = getSnsInfo(snsId);
    if (snsInfo != null)
    {
      String className = snsInfo.adapterClassName;
      if (!TextUtils.isEmpty(className))
        return getAdapterByClassPath(activity, info, className);
    }
    return null;
  }

  public static SnsInfo getSnsInfo(int snsId)
  {
    // Ids 1 to 4, 7 and 8 need their checking class to load; 6 does not. Every other id, including
    // 5, gives null. For 6, 7 and 8 the checking class is the adapter class itself.
    SnsInfo snsInfo = new SnsInfo();
    switch (snsId)
    {
    case 1:
      snsInfo.sdkRequired = true;
      snsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.WXFriendSdkAdapter";
      snsInfo.checkClassName = "com.tencent.mm.sdk.openapi.WXAPIFactory";
      break;
    case 2:
      snsInfo.sdkRequired = true;
      snsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.WXGroupSdkAdapter";
      snsInfo.checkClassName = "com.tencent.mm.sdk.openapi.WXAPIFactory";
      break;
    case 3:
      snsInfo.sdkRequired = true;
      snsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.QqFriendSdkAdapter";
      snsInfo.checkClassName = "com.tencent.tauth.Tencent";
      break;
    case 4:
      snsInfo.sdkRequired = true;
      snsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.QZoneSdkAdapter";
      snsInfo.checkClassName = "com.tencent.tauth.Tencent";
      break;
    case 6:
      snsInfo.sdkRequired = false;
      snsInfo.adapterClassName = "com.ixrilix.android.share.adapter.api.SinaApiAdapter";
      snsInfo.checkClassName = "com.ixrilix.android.share.adapter.api.SinaApiAdapter";
      break;
    case 7:
      snsInfo.sdkRequired = true;
      snsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.MailAdapter";
      snsInfo.checkClassName = "com.ixrilix.android.share.adapter.sdk.MailAdapter";
      break;
    case 8:
      snsInfo.sdkRequired = true;
      snsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.MessageAdapter";
      snsInfo.checkClassName = "com.ixrilix.android.share.adapter.sdk.MessageAdapter";
      break;
    default:
      snsInfo = null;
      break;
    }
    return snsInfo;
  }

  public static List getSupportSns()
  {
    ArrayList supported = new ArrayList();
    // Scans ids 1 to 10. Ids 5, 9 and 10 have no SnsInfo, so at most seven ids return, in
    // ascending order. For example, if the external library classes are absent but the mail and
    // message adapters load, the result is [6, 7, 8].
    for (int i = 1; i <= 10; i++)
    {
      SnsInfo snsInfo = getSnsInfo(i);
      if (snsInfo != null)
        if (!snsInfo.sdkRequired)
        {
          supported.add(Integer.valueOf(i));
        }
        else
        {
          // SDK-based platforms are listed only when their class is present
          try
          {
            // Any Exception while loading the checking class leaves the id out.
            Class.forName(snsInfo.checkClassName);
            supported.add(Integer.valueOf(i));
          }
          catch (Exception e)
          {
          }
        }
    }
    return supported;
  }
}
