package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a link's query parameter to a setter when the link carries it with a value; returns the
 * link, so several parameters can be taken from it in one expression.
 */
public final class UriParamExtractor {
    private UriParamExtractor() {
    }

    public static Uri onQueryParameter(Uri uri, String key, Function1<? super String, Unit> setter) {
        String value = uri.getQueryParameter(key);
        if (value != null && value.length() > 0) {
            setter.invoke(value);
        }
        return uri;
    }
}
