/*
 * A clickable text span that, when clicked, sends its span id to the wrapped callback's
 * performAction along with the stored action id.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilitySpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeWrapper callback;
    public final int actionId;

    public AccessibilitySpan(final int spanId, final AccessibilityNodeWrapper callback, final int actionId) {
        this.spanId = spanId;
        this.callback = callback;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        // The id travels in a Bundle under a fixed key so the callback can tell which span was
        // clicked.
        final Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        callback.performAction(actionId, args);
    }
}
