package unnamed

import androidx.core.view.ViewCompat
import com.rallemex.lolaflora.R
import com.rallemex.rallemex.ui.auth.widget.BaseFormComponent
import com.rallemex.rallemex.ui.auth.widget.LoginComponent

/**
 * Login tab of the auth pager. The form's login button validates the fields (AuthBaseFragment);
 * once they pass, onAuthStateChanged sends the typed e-mail and password to the view model, and
 * the result is handled by AuthBaseFragment's login-type observer.
 */
class LoginFragment : AuthBaseFragment(R.layout.fragment_login) {

    /** The login form of fragment_login; read from the current view, so only while it exists. */
    override val formComponent: BaseFormComponent
        get() = ViewCompat.requireViewById<LoginComponent>(requireView(), R.id.form)

    override fun onAuthStateChanged() {
        // The field texts are read when the validation passes, not cached.
        val content = formComponent.getContent()
        authViewModel.login(content.email.text?.toString().orEmpty(), content.password.text?.toString().orEmpty())
    }

    override fun screenName(): String = "Login"
}
