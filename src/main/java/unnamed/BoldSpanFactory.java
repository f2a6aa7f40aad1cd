/*
 * A no-argument function whose shared INSTANCE creates a new bold StyleSpan on each invoke. The 0
 * passed to Lambda is its arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * Crea un StyleSpan en negrita
 * */
public final class BoldSpanFactory extends Lambda<Object> implements Function0<Object> {
  public static final BoldSpanFactory INSTANCE = new BoldSpanFactory();

  @Override
  public final Object invoke() {
    return new StyleSpan(Typeface.BOLD);
  }

  public BoldSpanFactory() {
    super(0);
  }
}
