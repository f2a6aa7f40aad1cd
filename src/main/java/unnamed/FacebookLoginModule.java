package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class FacebookLoginModule
{
    public final ApplicationDependency6 getCallbackManager()
    {
        return ApplicationDependency6.Factory.create();
    }

    /**
     * Both arguments are required; a null throws before FacebookLoginHelper is built.
     */
    public final FacebookLoginHelper createFacebookLoginHelper(EventBus eventBus, ApplicationDependency6 callbackManager) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
        return new FacebookLoginHelper(eventBus, callbackManager);
    }
}
