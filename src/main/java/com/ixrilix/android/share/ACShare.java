package com.ixrilix.android.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ixrilix.android.ads.listener.OnPaltformListener;
import com.ixrilix.android.ads.util.AdTrackUtil;
import com.ixrilix.android.ads.util.ShareUnit;
import com.ixrilix.android.ads.util.StringUtil;
import com.ixrilix.android.ads.views.ShareDialog;
import com.ixrilix.android.share.ui.LoadingDialog;
import com.ixrilix.android.share.util.SnsNameUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds share units from the supported platforms, then either opens the share dialog or shares
 * directly through ShareManager.
 */
public class ACShare
{
  Activity mActivity = null;
  ACShareListener mShareListener = null;
  List mShareUnits = null;
  OnPaltformListener mOnPaltformListener = null;
  boolean wantShow = false;
  boolean isDefaultContant = true;
  boolean shareIsWaitting = false;
  Handler handler = new Handler(Looper.getMainLooper());

  public ACShare(Activity paramActivity, String paramString)
  {
    this.isDefaultContant = true;
    AdsChinaShareManage.setShareAppId(paramString);
    // The config load runs only while the shared config is null. Until it arrives, ShowShareDialog
    // shows a loading dialog instead.
    if (AdTrackUtil.snsConfig == null)
      new ShareConfigLoader(this, paramActivity, AdsChinaShareManage.getShareAppId()).start();
    if (AdTrackUtil.baseUrl == null)
      AdTrackUtil.setBaseUrl("http://www.ads.example/");
    this.mActivity = paramActivity;
    this.mShareUnits = new ArrayList();
  }

  /**
   * A non-image share with no thumbnail gets a default thumbnail URL. The map is changed in place
   * and returned, and a missing "type" key throws NullPointerException.
   */
  public static HashMap checkSnsInfo(HashMap paramHashMap)
  {
    if ((!paramHashMap.get("type").toString().equals("img")) && (TextUtils.isEmpty((CharSequence)paramHashMap.get("thumbnail"))))
      paramHashMap.put("thumbnail", "http://static.cdn.example/creative/MobileDefaultCreative/icon-80_80.png");
    return paramHashMap;
  }

  /**
   * A second argument of 0 picks the small logo and any other value the big one; unknown ids give
   * "".
   */
  public static String getBitmapNameByID(int paramInt1, int paramInt2)
  {
    String str;
    switch (paramInt1)
    {
    case 1:
      str = paramInt2 == 0 ? "logo_wx_s.png" : "logo_wx_b.png";
      break;
    case 2:
      str = paramInt2 == 0 ? "logo_wxgroup_s.png" : "logo_wxgroup_b.png";
      break;
    case 3:
      str = paramInt2 == 0 ? "logo_qq_s.png" : "logo_qq_b.png";
      break;
    case 4:
      str = paramInt2 == 0 ? "logo_qzone_s.png" : "logo_qzone_b.png";
      break;
    case 6:
      str = paramInt2 == 0 ? "logo_sina_s.png" : "logo_sina_b.png";
      break;
    case 7:
      str = paramInt2 == 0 ? "logo_mail_s.png" : "logo_mail_b.png";
      break;
    case 8:
      str = paramInt2 == 0 ? "logo_msg_s.png" : "logo_msg_b.png";
      break;
    default:
      str = "";
      break;
    }
    return str;
  }

  final HashMap getSnsInfo(int paramInt)
  {
    return AdTrackUtil.getSnsInfo(paramInt+"", this.isDefaultContant);
  }

  private void initEmptyShareList(List paramList)
  {
    if (paramList != null)
    {
      for (int i = 0; i < paramList.size(); i++)
      {
        ShareUnit localShareUnit = new ShareUnit();
        Bitmap localBitmap = StringUtil.getBitmap(this.mActivity, getBitmapNameByID(((Integer)paramList.get(i)).intValue(), 0));
        // A unit is added only when it has an icon and config, plus a non-empty AppKey unless the
        // id is 7 or 8.
        if ((AdTrackUtil.getSnsInfo(paramList.get(i)+"", this.isDefaultContant) != null) && ((!TextUtils.isEmpty((CharSequence)AdTrackUtil.getSnsInfo(paramList.get(i)+"", this.isDefaultContant).get("AppKey"))) || (((Integer)paramList.get(i)).intValue() == 8) || (((Integer)paramList.get(i)).intValue() == 7)) && (localBitmap != null))
        {
          // The default listener is created lazily and shared by every unit added afterwards.
          if (this.mOnPaltformListener == null)
            this.mOnPaltformListener = new DefaultPlatformListener(this);
          // Ids already present are skipped, so repeated calls do not duplicate units.
          if (!isExsists((Integer)paramList.get(i)))
          {
            localShareUnit.setId(((Integer)paramList.get(i)).intValue());
            localShareUnit.setIcon(localBitmap);
            localShareUnit.setListener(this.mOnPaltformListener);
            Integer localInteger = (Integer)paramList.get(i);
            localShareUnit.setName(SnsNameUtil.getName(localInteger.intValue()));
            this.mShareUnits.add(localShareUnit);
          }
        }
      }
    }
  }

  private boolean isExsists(int paramInt)
  {
    boolean bool = false;
    for (int i = 0; i < this.mShareUnits.size(); i++)
    {
      if (((ShareUnit)this.mShareUnits.get(i)).getId() == paramInt)
      {
        bool = true;
        break;
      }
    }
    return bool;
  }

  public void SetOnLogoClickedListener(OnPaltformListener paramOnPaltformListener)
  {
    this.mOnPaltformListener = paramOnPaltformListener;
  }

  /**
   * Returns false without sharing when the title is empty or missing.
   */
  public boolean Share(HashMap paramHashMap)
  {
    boolean bool;
    if (TextUtils.isEmpty((CharSequence)paramHashMap.get("title")))
    {
      Log.e("ACShare:", "分享标题为空");
      bool = false;
    }
    else
    {
      HashMap localHashMap = checkSnsInfo(paramHashMap);
      ShareManager.getInstance().setShareListener(new ShareResultListener(this));
      bool = ShareManager.getInstance().share(localHashMap, this.mActivity);
    }
    return bool;
  }

  public void ShowShareDialog()
  {
    // Without config, this only shows the loading dialog and sets the wait flag; the share dialog
    // is not opened.
    if (AdTrackUtil.snsConfig == null)
    {
      LoadingDialog.show("请稍候····", this.mActivity, 0, true);
      this.shareIsWaitting = true;
      return;
    }
    initShareUnits();
    LoadingDialog.hide();
    new ShareDialog(this.mActivity, this.mShareUnits).show();
  }

  void initShareUnits()
  {
    initEmptyShareList(ShareManager.getSupportSns());
  }
}
