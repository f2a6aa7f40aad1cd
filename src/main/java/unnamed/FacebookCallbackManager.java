package unnamed;

import com.facebook.CallbackManager;

/**
 * The Facebook callback manager that activity results of a Facebook sign-in are handed to.
 */
public interface FacebookCallbackManager extends CallbackManager {

    final class Factory {
        private Factory() {
        }

        /**
         * A manager backed by the SDK's own callback manager, which only routes results to the
         * callbacks registered on it and needs no network.
         */
        public static FacebookCallbackManager create() {
            CallbackManager manager = CallbackManager.Factory.create();
            return manager::onActivityResult;
        }
    }
}
