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

  public static void recordSelection(Context paramContext, int paramInt)
  {
    SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(PREFS, 0);
    localSharedPreferences.edit().putInt(paramInt + "", localSharedPreferences.getInt(paramInt + "", 0) + 1).commit();
  }

  /**
   * The units that have config, most picked first (ties keep their order); null when none has.
   */
  public static List orderUnits(List paramList, Context paramContext)
  {
    final SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(PREFS, 0);
    ArrayList localArrayList = new ArrayList();
    for (Object localObject : paramList)
    {
      if (AdTrackUtil.getSnsInfo(((ShareUnit)localObject).getId() + "", true) != null)
        localArrayList.add(localObject);
    }
    if (localArrayList.isEmpty())
      return null;
    Collections.sort(localArrayList, new Comparator()
    {
      public int compare(Object paramObject1, Object paramObject2)
      {
        return localSharedPreferences.getInt(((ShareUnit)paramObject2).getId() + "", 0) - localSharedPreferences.getInt(((ShareUnit)paramObject1).getId() + "", 0);
      }
    });
    return localArrayList;
  }
}
