/*
 * Supplies a rounded-rectangle outline covering the view's full bounds, with a 10 dp corner radius
 * converted to pixels for the view's context. The view must also enable clipping to its outline
 * for the rounding to clip content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dpToPx(context, 10));
    }
}
