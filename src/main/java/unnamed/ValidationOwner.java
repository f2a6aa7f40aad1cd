package unnamed;

import com.mobsandgeeks.saripaar.Validator;

/**
 * A screen with the phone form of the wallet sign-up: the validator that checks it and the form's
 * views.
 */
public interface ValidationOwner {
    Validator getValidator();

    AuthBinding getAuthBinding();
}
