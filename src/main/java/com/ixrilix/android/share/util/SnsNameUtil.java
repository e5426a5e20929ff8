/*
 * Maps a platform id to its Chinese display name, and an id without a case, such as 5, gets an
 * empty string.
 */
package com.ixrilix.android.share.util;

public class SnsNameUtil
{
  public static String getName(int snsId)
  {
    switch (snsId)
    {
    case 1:
      return "微信好友";
    case 2:
      return "微信朋友圈";
    case 3:
      return "QQ好友";
    case 4:
      return "QQ空间";
    case 6:
      return "新浪微博";
    case 7:
      return "邮件";
    case 8:
      return "短信";
    default:
      return "";
    }
  }
}
