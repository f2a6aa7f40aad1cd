/*
 * Helpers for String-valued HashMaps: getOrEmpty turns a missing key or null value into an empty
 * string, and ifNotEmpty builds on it to call the consumer only for a non-empty value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MapExtensionsKt {
   public static final <K> String getOrEmpty(HashMap<K, String> map, K key) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      Object value = map.get(key);
      return value == null ? "" : (String)value;
   }

   public static final <K> HashMap<K, String> ifNotEmpty(HashMap<K, String> map, K key, Function1<? super String, Unit> consumer) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      Intrinsics.checkNotNullParameter(consumer, "consumer");
      String value = getOrEmpty(map, key);
      if (value.length() > 0) {
         consumer.invoke(value);
      }

      // Returns the same map so calls can be chained.
      return map;
   }
}
