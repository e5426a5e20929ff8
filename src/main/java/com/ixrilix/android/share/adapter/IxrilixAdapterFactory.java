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
  /**
   * Loads the class by name and calls its (Activity, HashMap) constructor reflectively. Any of the
   * caught reflection failures yields null.
   */
  private static IxrilixBaseAdapter getAdapterByClassPath(Activity paramActivity, HashMap paramHashMap, String paramString)
  {
    IxrilixBaseAdapter localIxrilixBaseAdapter = null;
    try
    {
      Class localClass = Class.forName(paramString);
      Class[] arrayOfClass = new Class[2];
      arrayOfClass[0] = Activity.class;
      arrayOfClass[1] = HashMap.class;
      Constructor localConstructor = localClass.getConstructor(arrayOfClass);
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = paramActivity;
      arrayOfObject[1] = paramHashMap;
      localIxrilixBaseAdapter = (IxrilixBaseAdapter)localConstructor.newInstance(arrayOfObject);
    }
    catch (ClassNotFoundException | SecurityException | NoSuchMethodException | InvocationTargetException | IllegalAccessException | InstantiationException localException)
    {
    }
    return localIxrilixBaseAdapter;
  }

  /**
   * A missing or non-numeric "SNSID" becomes id 0, which has no SnsInfo, so null is returned.
   */
  public static IxrilixBaseAdapter getSnsAdapter(Activity paramActivity, HashMap paramHashMap)
  {
    int i;
    try
    {
      i = Integer.parseInt((String)paramHashMap.get("SNSID"));
    }
    catch (Exception localException)
    {
      LogUtil.addErrorLog("snstype to int err:" + localException);
      i = 0;
    }
    SnsInfo localSnsInfo = getSnsInfo(i);
    if (localSnsInfo != null)
    {
      String str = localSnsInfo.adapterClassName;
      if (!TextUtils.isEmpty(str))
        return getAdapterByClassPath(paramActivity, paramHashMap, str);
    }
    return null;
  }

  /**
   * Maps a platform id to its adapter class and to the class whose presence marks it available. Id
   * 5 and anything outside 1 to 8 give null.
   */
  public static SnsInfo getSnsInfo(int paramInt)
  {
    SnsInfo localSnsInfo = new SnsInfo();
    switch (paramInt)
    {
    case 1:
      localSnsInfo.sdkRequired = true;
      localSnsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.WXFriendSdkAdapter";
      localSnsInfo.checkClassName = "com.tencent.mm.sdk.openapi.WXAPIFactory";
      break;
    case 2:
      localSnsInfo.sdkRequired = true;
      localSnsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.WXGroupSdkAdapter";
      localSnsInfo.checkClassName = "com.tencent.mm.sdk.openapi.WXAPIFactory";
      break;
    case 3:
      localSnsInfo.sdkRequired = true;
      localSnsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.QqFriendSdkAdapter";
      localSnsInfo.checkClassName = "com.tencent.tauth.Tencent";
      break;
    case 4:
      localSnsInfo.sdkRequired = true;
      localSnsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.QZoneSdkAdapter";
      localSnsInfo.checkClassName = "com.tencent.tauth.Tencent";
      break;
    case 6:
      // Id 6 is the only one that skips the class check.
      localSnsInfo.sdkRequired = false;
      localSnsInfo.adapterClassName = "com.ixrilix.android.share.adapter.api.SinaApiAdapter";
      localSnsInfo.checkClassName = "com.ixrilix.android.share.adapter.api.SinaApiAdapter";
      break;
    case 7:
      localSnsInfo.sdkRequired = true;
      // Ids 7 and 8 still go through the class check, but their check class is the adapter itself.
      localSnsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.MailAdapter";
      localSnsInfo.checkClassName = "com.ixrilix.android.share.adapter.sdk.MailAdapter";
      break;
    case 8:
      localSnsInfo.sdkRequired = true;
      localSnsInfo.adapterClassName = "com.ixrilix.android.share.adapter.sdk.MessageAdapter";
      localSnsInfo.checkClassName = "com.ixrilix.android.share.adapter.sdk.MessageAdapter";
      break;
    default:
      localSnsInfo = null;
      break;
    }
    return localSnsInfo;
  }

  /**
   * Scans ids 1 to 10, skipping ids without SnsInfo, so the result holds at most 1 to 4 and 6 to 8
   * in ascending order.
   */
  public static List getSupportSns()
  {
    ArrayList localArrayList = new ArrayList();
    for (int i = 1; i <= 10; i++)
    {
      SnsInfo localSnsInfo = getSnsInfo(i);
      if (localSnsInfo != null)
        if (!localSnsInfo.sdkRequired)
        {
          localArrayList.add(Integer.valueOf(i));
        }
        else
        {
          // SDK-based platforms are listed only when their class is present
          try
          {
            // A failed lookup is swallowed and only leaves the id out.
            Class.forName(localSnsInfo.checkClassName);
            localArrayList.add(Integer.valueOf(i));
          }
          catch (Exception localException)
          {
          }
        }
    }
    return localArrayList;
  }
}
