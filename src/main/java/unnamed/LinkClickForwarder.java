/*
 * Acts as the URL click handler for a gift check description: it passes a non-null link to the
 * adapter's linkClickCallback and returns true in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LinkClickForwarder extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final GiftCheckAdapter adapter;

    public LinkClickForwarder(GiftCheckAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Boolean invoke(String link) {
        Function1<String, Unit> linkClickCallback = GiftCheckAdapter.getLinkClickCallback(this.adapter);
        // A null link is still reported as handled, but the callback is not invoked.
        if (link == null) {
            return true;
        }
        linkClickCallback.invoke(link);
        return true;
    }
}
