/*
 * Base activity and BaseView for injected screens. It injects before onCreate, applies the stored
 * culture and non-night mode, and ties a ScreenPresenter and the injected EventBus to resume and
 * pause. It shows progress, error, confirm, redirect and validation feedback through the nested
 * DialogBuilder, which keeps the single shown dialog in the static activeDialog. Without a click
 * listener, button clicks go to the default EventBus as DialogResultEvent with the builder's
 * request code. redirectTo marks its intent so that Back on the opened screen leads to Home.
 */
package com.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.lolaflora.R;
import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.ValidationError;

import java.util.Iterator;
import java.util.List;

import unnamed.ApiError;
import unnamed.AppHolder;
import unnamed.BaseView;
import unnamed.ConfirmationCallback;
import unnamed.CountryAndLanguagePreferences;
import unnamed.DeepLinkRouter;
import unnamed.DialogResultEvent;
import unnamed.LocaleUtils;
import unnamed.MenuAction;
import unnamed.ScreenPresenter;
import unnamed.SettingsStore;
import dagger.android.AndroidInjection;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import org.greenrobot.eventbus.EventBus;
import androidx.core.app.ActivityOptionsCompat;

public abstract class CsActivity extends AppCompatActivity implements BaseView {
    public CountryAndLanguagePreferences tracker;
    /**
     * Static, so it is shared by every CsActivity and DialogBuilder: it holds the last dialog
     * shown, and onDestroy of any activity dismisses and clears it.
     */
    public static AlertDialog activeDialog;
    /**
     * Must be non-null before redirectTo runs, which calls resolveIntent on it without a check.
     */
    public DeepLinkRouter navigationHelper;
    /**
     * Created lazily by showProgressDialog and reused for the activity's lifetime.
     */
    public Dialog progressDialog;
    /**
     * Set by attachLoadingController, reattached in onResume when detached, and detached in
     * onPause.
     */
    public ScreenPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Used without a null check in onResume and onPause, so it must be set by the first resume.
     */
    public EventBus eventBus;

    private Bundle createTransitionOptions() {
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_right_in, R.anim.anim_left_out);
        return compat.toBundle();
    }

    private void onRetryClicked(final DialogInterface dialog, int which) {
        // A missing or detached presenter makes the retry button do nothing.
        if (this.isPresenterActive()) {
            this.presenter.retry();
        }

    }

    private void onRedirectClicked(String url, final DialogInterface dialog, int which) {
        // An empty destination falls back to the HOME menu action's URL.
        if (!TextUtils.isEmpty(url)) {
            this.redirectTo(url);
        } else {
            this.redirectTo(MenuAction.HOME.getUrl());
        }

    }

    private void openHomeOnUnauthorized(DialogInterface dialog, int which) {
        // The dialog and button arguments are ignored; HomeActivity always opens with the slide-in
        // transition.
        this.startActivityWithTransition(new Intent(this, HomeActivity.class));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        SettingsStore settings = AppHolder.getComponent().getSettings();
        String cultureName = settings.getCultureNameApp();
        if (overrideConfiguration != null) {
            // An empty app culture leaves the locale as is; the UI-mode line below still overrides
            // the whole uiMode value.
            if (!TextUtils.isEmpty(cultureName))
                overrideConfiguration.setLocale(LocaleUtils.toLocale(cultureName));
            // Always use the non-night UI mode
            overrideConfiguration.uiMode = Configuration.UI_MODE_NIGHT_MASK & Configuration.UI_MODE_NIGHT_NO;

        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
        // A blank Configuration routed through the override above makes the culture and UI mode
        // hold from the first context.
        Configuration config = new Configuration();
        applyOverrideConfiguration(config);
    }

    public void attachLoadingController(ScreenPresenter presenter) {
        this.presenter = presenter;
        // Attaches immediately; onResume reattaches later only if the presenter has been detached
        // since.
        presenter.attach(this);
    }

    public final void detachPresenter() {
        if (this.isPresenterActive()) {
            this.presenter.detach();
        }

    }

    public final void disableAutofill() {
        // Autofill exclusion exists only from API 26 (O); older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Without a focused view there is no window token, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    public void hideProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

    }

    public final boolean isPresenterActive() {
        // Active requires both a presenter and its attached state; the null check covers screens
        // that never called attachLoadingController.
        return this.presenter != null && this.presenter.isAttached();
    }

    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before the superclass
        // restores state or any callback uses them.
        this.injectDependencies();
        super.onCreate(savedInstanceState);
        this.disableAutofill();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void onDestroy() {
        // Because activeDialog is static, this also dismisses a dialog shown from another
        // activity, then clears the shared reference.
        if (this.isDialogShowing()) {
            activeDialog.dismiss();
        }
        activeDialog = null;

        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A matching item id is handled like Back and reported as consumed.
        if (id == 16908332) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void onPause() {
        // Unregistering and detaching on pause pairs with onResume, so a paused screen gets no bus
        // events and is not the presenter's attached view.
        super.onPause();
        this.eventBus.unregister(this);
        this.detachPresenter();
    }

    public void onResume() {
        super.onResume();
        // Only an existing but detached presenter is reattached, so a presenter attached by
        // attachLoadingController is not attached twice.
        if (!this.isPresenterActive() && this.presenter != null) {
            this.presenter.attach(this);
        }

        // The isRegistered check avoids the exception EventBus throws on a second registration of
        // the same subscriber.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }

    }

    public void setTitle(String title) {
        // The toolbar is set up lazily the first time a title arrives without an action bar; with
        // no toolbar view the title is dropped.
        if (this.getSupportActionBar() == null) {
            this.setupToolbar();
        }

        if (this.toolbar != null) {
            this.toolbar.setTitle(title);
        }

    }

    public void setupToolbar() {
        if (this.toolbar != null) {
            this.setSupportActionBar(this.toolbar);
            if (this.getSupportActionBar() != null) {
                ActionBar actionBar = this.getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                Drawable upArrow = ContextCompat.getDrawable(this, com.rallemex.corev2.R.drawable.vc_back_icon);
                actionBar.setHomeAsUpIndicator(upArrow);
                // The action-bar title is blanked; visible titles are written straight to the
                // toolbar by setTitle.
                actionBar.setTitle("");
            }
        }

    }

    public void showConfirmDialog(int message, ConfirmationCallback callback) {
        // Any shared dialog is dismissed first, because DialogBuilder.show does nothing while one
        // is showing.
        if (this.isDialogShowing()) {
            activeDialog.dismiss();
        }

        CsActivity.DialogBuilder.create(this, 958).setTitle(this.getString(R.string.warning_info)).setPositiveText(this.getString(R.string.warning_okay)).setNegativeText(this.getString(com.rallemex.corev2.R.string.warning_cancel)).setClickListener((dialog, which) -> {
            CsActivity.handleConfirmation(callback, dialog, which);
        }).setMessage(this.getString(message)).show();
    }

    public static void handleConfirmation(ConfirmationCallback callback, DialogInterface dialog, int which) {
        // The value -1 runs onConfirm; every other button value runs cancel.
        if (which == -1) {
            callback.onConfirm();
        } else {
            callback.cancel();
        }

    }

    @Override
    public void hideError() {
        // Cancels whatever dialog is active, even one that is not an error dialog.
        if (this.isDialogShowing()) {
            activeDialog.cancel();
        }

    }

    @Override
    public void hideLoading() {
        this.hideProgressDialog();
    }

    public final boolean isDialogShowing() {
        return activeDialog != null && activeDialog.isShowing();
    }

    @Override
    public void onError() {
    }

    @Override
    public void showDefaultError() {
        // No listener is set, so OK is posted on the default bus as a DialogResultEvent with
        // request code 957.
        CsActivity.DialogBuilder.create(this, 957).setTitle(this.getString(R.string.warning_info)).setMessage(this.getString(R.string.error_internal)).setPositiveText(this.getString(R.string.warning_okay)).show();
    }

    @Override
    public void showError(ApiError apiError) {
        // Status 401 gets a dialog whose OK opens HomeActivity, with an empty message first
        // replaced by the internal-error text. Any other status shows the API's own title and
        // message, and OK goes to the bus with code 957.
        if (apiError.getStatusCode() == 401) {
            if (TextUtils.isEmpty(apiError.getMessage())) {
                apiError.setMessage(this.getString(R.string.error_internal));
            }

            CsActivity.DialogBuilder.create(this, 960).setPositiveText(this.getString(R.string.warning_okay)).setMessage(apiError.getMessage()).setTitle(this.getString(R.string.warning_info)).setClickListener((paramDialogInterface, paramInt) -> {
                this.openHomeOnUnauthorized(paramDialogInterface, paramInt);
            }).show();
        } else {
            CsActivity.DialogBuilder.create(this, 957).setTitle(apiError.getTitle()).setMessage(apiError.getMessage()).setPositiveText(this.getString(R.string.warning_okay)).show();
        }

    }

    public void showInfoDialog(String message, int requestCode) {
        // No listener is set, so the caller's requestCode comes back in the DialogResultEvent when
        // OK is tapped.
        CsActivity.DialogBuilder.create(this, requestCode).setTitle(this.getString(R.string.warning_info)).setMessage(message).setPositiveText(this.getString(R.string.warning_okay)).show();
    }

    @Override
    public void showLoading() {
        this.showProgressDialog();
    }

    @Override
    public void showNetworkError() {
        // Made cancelable, unlike the other dialogs here, so it can be dismissed without retrying.
        CsActivity.DialogBuilder.create(this, 959).setTitle(this.getString(R.string.warning_network)).setMessage(this.getString(R.string.error_network)).setPositiveText(this.getString(R.string.warning_retry)).makeCancelable().setClickListener((paramDialogInterface, paramInt) -> {
            this.onRetryClicked(paramDialogInterface, paramInt);
        }).show();
    }

    public void showProgressDialog() {
        // Built once and kept. setCancelable(false) blocks user dismissal, so only
        // hideProgressDialog closes it.
        if (this.progressDialog == null) {
            this.progressDialog = new Dialog(this);
            this.progressDialog.requestWindowFeature(1);
            View view = this.getLayoutInflater().inflate(R.layout.progress_bar, null);
            this.progressDialog.setContentView(view);
            if (this.progressDialog.getWindow() != null) {
                this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }

            this.progressDialog.setCancelable(false);
        }

        // The guard makes repeated showLoading calls harmless.
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }

    }

    @Override
    public void showRedirectDialog(String url, String path) {
        // url serves as the message text, with the internal-error string when it is empty; path is
        // the destination opened on OK.
        String message = TextUtils.isEmpty(url) ? this.getString(R.string.error_internal) : url;
        CsActivity.DialogBuilder.create(this, 960).setPositiveText(this.getString(R.string.warning_okay)).setMessage(message).setTitle(this.getString(R.string.warning_info)).setClickListener((paramDialogInterface, paramInt) -> {
            this.onRedirectClicked(path, paramDialogInterface, paramInt);
        }).show();
    }

    /**
     * Handles each error in list order. EditText errors go on the TextInputLayout two parents up
     * and take focus, so with several the last one keeps focus. A spinner gets its selected text
     * turned red and is clicked open. Any other view gets an info dialog, but only the first
     * appears, because show() returns while a dialog is up.
     */
    public void showValidationErrors(List<ValidationError> errors) {
        Iterator<ValidationError> iterator = errors.iterator();

        while (iterator.hasNext()) {
            ValidationError next = iterator.next();
            View view = next.getView();
            String message = next.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((TextInputLayout) (view.getParent().getParent())).setError(message);
                ((TextInputLayout) view.getParent().getParent()).setHintTextAppearance(com.rallemex.corev2.R.style.TextAppearance_App_TextInputLayout);
                view.requestFocus();
            } else if (view instanceof AppCompatSpinner) {
                AppCompatSpinner spinner = (AppCompatSpinner) view;
                View selectedView = spinner.getSelectedView();
                // Uses the selected item's standard text1 child if present; otherwise the selected
                // view itself is cast to TextView.
                TextView errorText = selectedView != null ? selectedView.findViewById(android.R.id.text1) : null;
                TextView textView;
                if (errorText != null) {
                    errorText.setTextColor(Color.RED);
                } else if ((textView = (TextView) spinner.getSelectedView()) != null) {
                    textView.setTextColor(Color.RED);
                }

                view.performClick();
            } else {
                DialogBuilder.create(this, 957).setMessage(message).setTitle(this.getResources().getString(R.string.warning_info)).setPositiveText(this.getResources().getString(R.string.warning_okay)).show();
            }
        }

    }

    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public void startActivityClearTop(Intent intent) {
        // setFlags replaces any flags already on the intent with CLEAR_TOP alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent, this.createTransitionOptions());
    }

    public void startActivityWithTransition(Intent intent) {
        this.startActivity(intent, this.createTransitionOptions());
    }

    public final void redirectTo(String url) {
        Intent intent = this.navigationHelper.resolveIntent(this, url);
        // The redirect extra makes the opened screen's onBackPressed start HomeActivity before
        // finishing.
        intent.putExtra("redirect", true);
        this.startActivityClearTop(intent);
    }

    public void onBackPressed() {
        // A screen opened through redirectTo first starts HomeActivity with CLEAR_TOP on Back,
        // then still finishes itself like any other screen.
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().getBoolean("redirect", false)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivityWithTransition(intent);
        }

        this.hideKeyboard();
        this.finish();
        this.overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    public void hideValidationError(View view) {
        // The EditText must sit two parents below its TextInputLayout; only a layout showing an
        // error gets its hint style restored and its error turned off.
        if (view instanceof EditText) {
            TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();
            if (textInputLayout.isErrorEnabled()) {
                textInputLayout.setHintTextAppearance(com.rallemex.corev2.R.style.TextAppearance_App_TextInputLayoutNormal);
                textInputLayout.setErrorEnabled(false);
            }
        }
    }

    /**
     * Fluent builder for the app's alert dialogs. requestCode identifies the dialog in
     * DialogResultEvent when no custom listener is set.
     */
    public static class DialogBuilder {
        public final Activity activity;
        public DialogInterface.OnClickListener clickListener;
        public boolean cancelable = false;
        /**
         * -1 means the button keeps its theme color; show() only recolors when a value other than
         * -1 is set.
         */
        public int negativeColor = -1;
        public int positiveColor = -1;
        public String negativeText;
        public String positiveText;
        public final int requestCode;
        public String message;
        public String title;
        public String neutralText;

        public DialogBuilder(Activity activity, int requestCode) {
            this.activity = activity;
            this.requestCode = requestCode;
        }

        public static CsActivity.DialogBuilder create(Activity activity, int requestCode) {
            return new CsActivity.DialogBuilder(activity, requestCode);
        }

        private void onButtonClick(DialogInterface dialog, int which) {
            EventBus.getDefault().post(new DialogResultEvent(which, this.requestCode));
        }

        public void show() {
            // At most one builder dialog is shown at a time: while the shared activeDialog is
            // showing, the request is dropped, not queued.
            if (!this.isShowing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                // Without a custom listener, every button posts its button value and this
                // requestCode on the default EventBus.
                DialogInterface.OnClickListener listener = this.clickListener == null ? (dialog, which) -> {
                    this.onButtonClick(dialog, which);
                } : this.clickListener;
                builder.setCancelable(false);
                // An empty title falls back to the info-warning string.
                builder.setTitle(TextUtils.isEmpty(this.title) ? this.activity.getString(R.string.warning_info) : this.title);
                builder.setMessage(this.message);
                if (!TextUtils.isEmpty(this.positiveText)) {
                    builder.setPositiveButton(this.positiveText, listener);
                } else {
                    // An empty text gives a button with no listener; AlertDialog hides buttons
                    // whose text is empty.
                    builder.setPositiveButton("", null);
                }

                if (!TextUtils.isEmpty(this.negativeText)) {
                    builder.setNegativeButton(this.negativeText, listener);
                } else {
                    builder.setNegativeButton("", null);
                }

                if (!TextUtils.isEmpty(this.neutralText)) {
                    builder.setNeutralButton(this.neutralText, listener);
                } else {
                    builder.setNeutralButton("", null);
                }

                builder.setCancelable(this.cancelable);
                // A finishing activity gets no dialog, and activeDialog keeps its previous value.
                if (!this.activity.isFinishing()) {
                    AlertDialog dialog = activeDialog = builder.show();
                    // Colors are applied after show() because getButton returns the buttons only
                    // once the dialog has been created.
                    if (this.positiveColor != -1 || this.negativeColor != -1) {
                        if (this.positiveColor != -1) {
                            dialog.getButton(-1).setTextColor(this.positiveColor);
                        }

                        if (this.negativeColor != -1) {
                            activeDialog.getButton(-2).setTextColor(this.negativeColor);
                        }
                    }
                }

            }
        }

        public final boolean isShowing() {
            // Checks the shared static dialog, not one owned by this builder.
            return activeDialog != null && activeDialog.isShowing();
        }

        public CsActivity.DialogBuilder setClickListener(DialogInterface.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public CsActivity.DialogBuilder makeCancelable() {
            this.cancelable = true;
            return this;
        }

        public CsActivity.DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CsActivity.DialogBuilder setNegativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public CsActivity.DialogBuilder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public CsActivity.DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
