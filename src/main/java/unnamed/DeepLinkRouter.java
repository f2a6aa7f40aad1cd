/*
 * Turns a deep-link path into an Intent for the screen it names. The link is cut into segments and
 * the first segment picks a DeepLinkType. That type selects a destination activity, or posts an
 * event and returns null. buildIntent then copies the id, link, query string and raw link into
 * extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.rallemex.rallemex.asktoseller.AskToSellerActivity;
import com.rallemex.rallemex.changeendpoint.ChangeEndpointActivity;
import com.rallemex.rallemex.home.HomeActivity;
import org.greenrobot.eventbus.EventBus;

public class DeepLinkRouter {
    public final EventBus navigator;
    public final CountryAndLanguagePreferences urlParser;

    public DeepLinkRouter(EventBus appRouter, CountryAndLanguagePreferences countryAndLanguagePreferences) {
        this.navigator = appRouter;
        this.urlParser = countryAndLanguagePreferences;
    }

    public Intent resolveIntent(Context context, String link) {
        // Strips an optional leading slash with digits and a slash, then splits on "/". Example:
        // "/12/collection/abc?x=1" becomes "collection/abc?x=1", giving ["collection", "abc?x=1"].
        String[] split = link.replaceFirst("^/?\\d*/", "").split("/");

        // With a single segment that carries a query, such as "chat?id=5", the query moves into
        // params[1], giving ["chat", "id=5"].
        if (split.length < 2 && split[0].contains("?")) {
            split = split[0].split("\\?");
        }

        Class<?> destination = HomeActivity.class;
        DeepLinkType deepLinkType = DeepLinkType.fromString(split[0]);
        // CHAT posts BooleanValue(false) on the event bus and yields no Intent. Unmatched types
        // fall through to HomeActivity.
        switch(deepLinkType) {
            case CHAT:
                this.navigator.post(new BooleanValue(false));
                destination = null;
                break;
            case CLAP_PRODUCT_DETAIL:
                destination = AskToSellerActivity.class;
                break;
            case COLLECTION_DETAIL:
                destination = ChangeEndpointActivity.class;
                break;
            default:
        }

        return destination != null ? buildIntent(context, split, destination, link) : null;
    }

    /**
     * Example: params ["collection", "abc?x=1"] gives activity_id "collection", link "abc" and
     * querystring "x=1". deep_link always holds the unmodified input string.
     */
    public final Intent buildIntent(Context context, String[] params, Class<?> destinationClass, String deepLink) {
        Intent intent = new Intent(context, destinationClass);
        intent.putExtra("activity_id", params[0]);
        if (params.length >= 2) {
            String link = params[1];
            if (link.contains("?")) {
                String[] linkParts = link.split("\\?");
                if (linkParts.length > 0) {
                    intent.putExtra("link", linkParts[0]);
                }

                if (linkParts.length > 1) {
                    intent.putExtra("querystring", linkParts[1]);
                }
            } else {
                intent.putExtra("link", params[1]);
            }
        }

        intent.putExtra("deep_link", deepLink);
        return intent;
    }
}
