package unnamed;

/**
 * Answers whether a customer is signed in, for screens that are not injected with the preference
 * helper. The answer comes from the app's "Sp" preferences through the object graph.
 */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return AppHolder.getInstance().preferenceHelperProvider.get().isLoggedIn();
    }
}
