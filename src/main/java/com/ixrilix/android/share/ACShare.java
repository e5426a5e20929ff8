/*
 * Entry point for sharing. The constructor fixes the app id, starts loading the configuration when
 * AdTrackUtil.snsConfig is still null and prepares an empty unit list. ShowShareDialog either
 * shows a spinner and sets shareIsWaitting while the configuration is absent, or fills mShareUnits
 * from the platform ids ShareManager reports and opens a ShareDialog over them. Share checks the
 * info map, adds a default thumbnail where needed and hands it to ShareManager with a
 * ShareResultListener bound to this object.
 */
package com.ixrilix.android.share;

import android.app.Activity;
import android.app.ProgressDialog;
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

public class ACShare
{
  Activity mActivity = null;
  ACShareListener mShareListener = null;
  List mShareUnits = null;
  OnPaltformListener mOnPaltformListener = null;
  boolean wantShow = false;
  boolean isDefaultContant = true;
  boolean shareIsWaitting = false;
  /**
   * Bound to the main looper, so posted work runs on the UI thread whichever thread built this
   * object.
   */
  Handler handler = new Handler(Looper.getMainLooper());

  public ACShare(Activity activity, String appId)
  {
    this.isDefaultContant = true;
    // Only the first non-empty id is kept process-wide; a later instance with another id does not
    // change it.
    AdsChinaShareManage.setShareAppId(appId);
    if (AdTrackUtil.snsConfig == null)
      new ShareConfigLoader(this, activity, AdsChinaShareManage.getShareAppId()).start();
    if (AdTrackUtil.baseUrl == null)
      AdTrackUtil.setBaseUrl("http://www.ads.example/");
    this.mActivity = activity;
    this.mShareUnits = new ArrayList();
  }

  public static HashMap checkSnsInfo(HashMap info)
  {
    // info must hold a type entry, or toString on null throws. For any type other than img with an
    // empty thumbnail, a default thumbnail is put in. The map is changed in place and returned.
    if ((!info.get("type").toString().equals("img")) && (TextUtils.isEmpty((CharSequence)info.get("thumbnail"))))
      info.put("thumbnail", "http://static.cdn.example/creative/MobileDefaultCreative/icon-80_80.png");
    return info;
  }

  public static String getBitmapNameByID(int snsId, int size)
  {
    String name;
    // A size of 0 selects the small logo and any other size the big one. Ids without a case, such
    // as 5, fall to the default.
    switch (snsId)
    {
    case 1:
      name = size == 0 ? "logo_wx_s.png" : "logo_wx_b.png";
      break;
    case 2:
      name = size == 0 ? "logo_wxgroup_s.png" : "logo_wxgroup_b.png";
      break;
    case 3:
      name = size == 0 ? "logo_qq_s.png" : "logo_qq_b.png";
      break;
    case 4:
      name = size == 0 ? "logo_qzone_s.png" : "logo_qzone_b.png";
      break;
    case 6:
      name = size == 0 ? "logo_sina_s.png" : "logo_sina_b.png";
      break;
    case 7:
      name = size == 0 ? "logo_mail_s.png" : "logo_mail_b.png";
      break;
    case 8:
      name = size == 0 ? "logo_msg_s.png" : "logo_msg_b.png";
      break;
    default:
      name = "";
      break;
    }
    return name;
  }

  final HashMap getSnsInfo(int snsId)
  {
    return AdTrackUtil.getSnsInfo(snsId+"", this.isDefaultContant);
  }

  private void initEmptyShareList(List snsIds)
  {
    if (snsIds != null)
    {
      for (int i = 0; i < snsIds.size(); i++)
      {
        ShareUnit unit = new ShareUnit();
        Bitmap icon = StringUtil.getBitmap(this.mActivity, getBitmapNameByID(((Integer)snsIds.get(i)).intValue(), 0));
        // A platform is added only when its config entry exists and its icon loads. It also needs
        // a non-empty AppKey, except ids 7 and 8, which are accepted without one.
        if ((AdTrackUtil.getSnsInfo(snsIds.get(i)+"", this.isDefaultContant) != null) && ((!TextUtils.isEmpty((CharSequence)AdTrackUtil.getSnsInfo(snsIds.get(i)+"", this.isDefaultContant).get("AppKey"))) || (((Integer)snsIds.get(i)).intValue() == 8) || (((Integer)snsIds.get(i)).intValue() == 7)) && (icon != null))
        {
          // Created lazily, so a listener set earlier through SetOnLogoClickedListener is kept.
          // Every unit added here shares this one listener.
          if (this.mOnPaltformListener == null)
            this.mOnPaltformListener = new DefaultPlatformListener(this);
          // Prevents duplicates when ShowShareDialog runs more than once, since mShareUnits is not
          // cleared here.
          if (!isExsists((Integer)snsIds.get(i)))
          {
            unit.setId(((Integer)snsIds.get(i)).intValue());
            unit.setIcon(icon);
            unit.setListener(this.mOnPaltformListener);
            unit.setName(SnsNameUtil.getName(((Integer)snsIds.get(i)).intValue()));
            this.mShareUnits.add(unit);
          }
        }
      }
    }
  }

  /**
   * Linear scan by id over the units added so far.
   */
  private boolean isExsists(int snsId)
  {
    boolean exists = false;
    for (int i = 0; i < this.mShareUnits.size(); i++)
    {
      if (((ShareUnit)this.mShareUnits.get(i)).getId() == snsId)
      {
        exists = true;
        break;
      }
    }
    return exists;
  }

  public void SetOnLogoClickedListener(OnPaltformListener listener)
  {
    this.mOnPaltformListener = listener;
  }

  public boolean Share(HashMap info)
  {
    boolean started;
    // A missing or empty title rejects the share, logs an error and returns false without reaching
    // ShareManager.
    if (TextUtils.isEmpty((CharSequence)info.get("title")))
    {
      Log.e("ACShare:", "分享标题为空");
      started = false;
    }
    else
    {
      // The ShareManager instance's listener is replaced on each call, so results go to the
      // ACShare that shared most recently.
      ShareManager.getInstance().setShareListener(new ShareResultListener(this));
      started = ShareManager.getInstance().share(checkSnsInfo(info), this.mActivity);
    }
    return started;
  }

  public void ShowShareDialog()
  {
    // Without a configuration no dialog is built; shareIsWaitting records that one was asked for
    // during loading.
    if (AdTrackUtil.snsConfig == null)
    {
      LoadingDialog.show("请稍候····", this.mActivity, ProgressDialog.STYLE_SPINNER, true);
      this.shareIsWaitting = true;
      return;
    }
    initShareUnits();
    // Hides any spinner left from an earlier waiting call before the dialog opens.
    LoadingDialog.hide();
    new ShareDialog(this.mActivity, this.mShareUnits).show();
  }

  void initShareUnits()
  {
    initEmptyShareList(ShareManager.getSupportSns());
  }
}
