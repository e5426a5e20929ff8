package com.ixrilix.android.ads.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Counts the platforms a user picks and orders the dialog by those counts.
 */
public class ShareUtil
{
  private static final String PREFS = "ixrilix_share_selection";

  public static void recordSelection(Context context, int snsId)
  {
    SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    prefs.edit().putInt(snsId + "", prefs.getInt(snsId + "", 0) + 1).commit();
  }

  /**
   * The units that have config, most picked first (ties keep their order); null when none has.
   */
  public static List orderUnits(List units, Context context)
  {
    final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    ArrayList configured = new ArrayList();
    for (Object unit : units)
    {
      if (AdTrackUtil.getSnsInfo(((ShareUnit)unit).getId() + "", true) != null)
        configured.add(unit);
    }
    if (configured.isEmpty())
      return null;
    Collections.sort(configured, new Comparator()
    {
      public int compare(Object first, Object second)
      {
        return prefs.getInt(((ShareUnit)second).getId() + "", 0) - prefs.getInt(((ShareUnit)first).getId() + "", 0);
      }
    });
    return configured;
  }
}
