/*
 * Turns a comma-separated string of region ids into a map. If the input has any text, the map
 * holds one entry, AvailableRegions, whose list is 0 followed by the parsed ids. Otherwise the map
 * comes back empty.
 */
package com.rallemex.rallemex.network.usecases.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WidgetConstKt {
  public static final HashMap<String, List<Integer>> aniCustomFilter(String regionList) {
    Intrinsics.checkNotNullParameter(regionList, "regionList");
    HashMap map = new HashMap();
    List regions = StringsKt.split(regionList, new String[]{","}, false, 0);
    boolean hasRegionText;
    if (regionList.length() > 0) {
      hasRegionText = true;
    } else {
      hasRegionText = false;
    }

    // An empty input still splits into one empty piece, so it is the length check, not isEmpty,
    // that leaves the map empty for "".
    if (hasRegionText && !((Collection)regions).isEmpty()) {
      List intRegions = (List)(new ArrayList());
      Iterator iterator = ((Iterable)regions).iterator();

      while(iterator.hasNext()) {
        String it = (String)iterator.next();
        boolean isNotEmpty;
        if (it.length() > 0) {
          isNotEmpty = true;
        } else {
          isNotEmpty = false;
        }

        if (isNotEmpty) {
          // Empty pieces are skipped, so "3,,7" ends as [0, 3, 7], and duplicates are kept. Text
          // that is not a plain integer, such as " 5", makes parseInt throw NumberFormatException.
          intRegions.add(Integer.parseInt(it));
        }
      }

      // Region 0 always comes first
      intRegions.add(0, 0);
      Map regionMap = (Map)map;
      regionMap.put("AvailableRegions", intRegions);
    }

    return map;
  }
}
