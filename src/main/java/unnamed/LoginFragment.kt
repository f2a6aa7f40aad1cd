package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.lolaflora.R
import com.rallemex.rallemex.ui.auth.widget.BaseFormComponent
import com.rallemex.rallemex.ui.auth.widget.LoginComponent

/**
 * Login tab of the auth pager. The form's login button validates the fields (AuthBaseFragment);
 * once they pass, onAuthStateChanged sends the typed e-mail and password to the view model, and
 * the result is handled by AuthBaseFragment's login-type observer.
 * When a next destination is handed to the auth screen (a guest's checkout from the basket), the
 * tab also offers to go on to it without logging in; the auth screen stays behind it, so back
 * returns here.
 */
class LoginFragment : AuthBaseFragment(R.layout.fragment_login) {

    /** The login form of fragment_login; read from the current view, so only while it exists. */
    override val formComponent: BaseFormComponent
        get() = ViewCompat.requireViewById<LoginComponent>(requireView(), R.id.form)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nextDirection = args.successDirection
        val withoutContinue = ViewCompat.requireViewById<View>(view, R.id.login_btn_without_continue)
        withoutContinue.isVisible = nextDirection != null
        if (nextDirection != null) {
            withoutContinue.clickWithDebounce {
                findNavController().navigate(nextDirection.actionId, nextDirection.args)
            }
        }
    }

    override fun onAuthStateChanged() {
        // The field texts are read when the validation passes, not cached.
        val content = formComponent.getContent()
        authViewModel.login(content.email.text?.toString().orEmpty(), content.password.text?.toString().orEmpty())
    }

    override fun screenName(): String = "Login"
}
