/*
 * Static factories that build clients from a context or an activity. Each checks its argument with
 * ContextChecks.requireNonNull and passes a fresh default options object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public final class ClientFactory {
    @RecentlyNonNull
    public static ContextApiClient createSystemClient(@RecentlyNonNull Context context) {
        return new ContextApiClientImpl(ContextChecks.requireNonNull(context), new ContextApiOptions());
    }

    /**
     * The activity and plain-context variants build the same client type, and only the argument
     * type differs.
     */
    @RecentlyNonNull
    public static SignInClient createActivityClient(@RecentlyNonNull Activity activity) {
        return new SignInClientImpl(ContextChecks.requireNonNull(activity), new SignInClientOptions());
    }

    @RecentlyNonNull
    public static SignInClient createContextClient(@RecentlyNonNull Context context) {
        return new SignInClientImpl(ContextChecks.requireNonNull(context), new SignInClientOptions());
    }
}
