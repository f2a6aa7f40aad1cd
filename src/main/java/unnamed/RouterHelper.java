package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Turns an app link into the Intent of the screen that shows it, through the DeepLinkRouter.
 */
public class RouterHelper {
    public final DeepLinkRouter router;

    public RouterHelper(DeepLinkRouter router) {
        this.router = router;
    }

    /**
     * Null when the link is only dispatched as an event and opens no screen.
     */
    public Intent buildIntent(Context context, String link) {
        return router.resolveIntent(context, link);
    }

    public Intent createIntent(Context context, String link) {
        return router.resolveIntent(context, link);
    }
}
