/*
 * Lazy initializer that returns a label width cap scaled from the device screen width.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.res.Resources;

public final class MaxWidthProvider extends Lambda<Integer> implements Function0<Integer> {
   public static final MaxWidthProvider INSTANCE = new MaxWidthProvider();

   // Maximum label width: 105/375 of the screen width.
   @Override
   public final Integer invoke() {
      // Example: a 1080 px wide screen gives 1080 * 105 = 113400, and 113400 / 375 = 302 px;
      // multiplying before dividing keeps the integer result close.
      return Resources.getSystem().getDisplayMetrics().widthPixels * 105 / 375;
   }

   public MaxWidthProvider() {
      super(0);
   }
}
