/*
 * View binding for a password-change form rooted at a ScrollView. bind() resolves the three
 * password inputs, the old-password layout, a hint text and a send button by id, stopping at the
 * first absent one. It hands them to the constructor, which keeps them in public final fields, and
 * callers reach the root through getRoot(). A missing child raises NullPointerException naming
 * that view's resource entry instead of returning a partial binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.rallemex.corev2.widget.CSTextInputEditText;
import com.rallemex.corev2.widget.CSTextInputLayout;
import com.rallemex.lolaflora.R;
import com.google.android.material.button.MaterialButton;

public final class PasswordChangeBinding implements ViewBinding {
    public final ScrollView rootView;

    public final CSTextInputEditText newPasswordConfirmInput;

    public final CSTextInputEditText newPasswordInput;

    public final CSTextInputEditText oldPasswordInput;

    public final CSTextInputLayout oldPasswordLayout;

    public final AppCompatTextView passwordChangeHint;

    public final MaterialButton sendButton;

    /**
     * Parameter order is new password, confirmation, old password, layout, hint, send button,
     * which differs from the field declaration order; bind() passes them in this order.
     */
    public PasswordChangeBinding(ScrollView rootView,
            CSTextInputEditText newPasswordInput,
            CSTextInputEditText newPasswordConfirmInput,
            CSTextInputEditText oldPasswordInput,
            CSTextInputLayout oldPasswordLayout,
            AppCompatTextView passwordChangeHint, MaterialButton sendButton) {
        this.rootView = rootView;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordConfirmInput = newPasswordConfirmInput;
        this.oldPasswordInput = oldPasswordInput;
        this.oldPasswordLayout = oldPasswordLayout;
        this.passwordChangeHint = passwordChangeHint;
        this.sendButton = sendButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static PasswordChangeBinding bind(View rootView) {
        int id;
        missingId: {
            // Resource ids do not match field names here: newPassword, newPasswordConfirm,
            // oldPassword and send feed the fields ending in Input and Button, so an exception
            // message shows the layout's id name, not the field name.
            id = R.id.newPassword;
            CSTextInputEditText newPasswordInput = (CSTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInput == null) {
                break missingId;
            }

            id = R.id.newPasswordConfirm;
            CSTextInputEditText newPasswordConfirmInput = (CSTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (newPasswordConfirmInput == null) {
                break missingId;
            }

            id = R.id.oldPassword;
            CSTextInputEditText oldPasswordInput = (CSTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordInput == null) {
                break missingId;
            }

            id = R.id.oldPasswordLayout;
            CSTextInputLayout oldPasswordLayout = (CSTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordLayout == null) {
                break missingId;
            }

            id = R.id.passwordChangeHint;
            AppCompatTextView passwordChangeHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordChangeHint == null) {
                break missingId;
            }

            id = R.id.send;
            MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups have succeeded.
            return new PasswordChangeBinding((ScrollView) rootView, newPasswordInput,
                newPasswordConfirmInput, oldPasswordInput, oldPasswordLayout, passwordChangeHint,
                sendButton);
        }
        // id still holds the value set just before the failed lookup, for example R.id.send when
        // only the button is absent, and that entry's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
