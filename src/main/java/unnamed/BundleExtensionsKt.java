package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bundle helpers: a bundle built from key/value pairs, and a new empty bundle.
 */
public final class BundleExtensionsKt {
  private BundleExtensionsKt() {
  }

  /**
   * A bundle holding each pair's second value under its first; values of types a Bundle cannot
   * hold make androidx's bundleOf throw IllegalArgumentException.
   */
  @SafeVarargs
  public static Bundle bundleOf(Pair<String, ?>... pairs) {
    Intrinsics.checkNotNullParameter(pairs, "pairs");
    return BundleKt.bundleOf(pairs);
  }

  /** A new bundle with nothing in it. */
  public static Bundle empty() {
    return new Bundle();
  }
}
