/*
 * Supplies the Facebook sign-in objects: a callback manager from the SDK factory, and a
 * FacebookLoginHelper built around the given event bus and manager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class FacebookLoginModule
{
    public final FacebookCallbackManager getCallbackManager()
    {
        // Each call returns a separate manager, so callers needing one shared manager must keep
        // the result.
        return FacebookCallbackManager.Factory.create();
    }

    /**
     * Both arguments are required; a null throws before FacebookLoginHelper is built.
     */
    public final FacebookLoginHelper createFacebookLoginHelper(EventBus eventBus, FacebookCallbackManager callbackManager) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
        return new FacebookLoginHelper(eventBus, callbackManager);
    }
}
