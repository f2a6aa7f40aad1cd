/*
 * Base activity for screens with no injection step. It forces portrait, and writes the stored app
 * culture and a fixed non-night mode into every override configuration. The instance stays
 * registered on the default EventBus only between onResume and onPause. Screens slide in through
 * createTransitionOptions and slide out in onBackPressed; the toolbar comes from the generated
 * view binding.
 */
package com.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.rallemex.lolaflora.R;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AppHolder;
import unnamed.LocaleUtils;
import unnamed.SettingsStore;
import org.greenrobot.eventbus.EventBus;
import androidx.core.app.ActivityOptionsCompat;

public abstract class BaseWithoutDiActivity extends AppCompatActivity {

    /**
     * Bound as optional, so it stays null when the layout has no toolbar view.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Right-in/left-out animation bundle passed to startActivity so a new screen slides in over
     * this one.
     */
    public final Bundle createTransitionOptions() {
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_right_in, R.anim.anim_left_out);
        return compat.toBundle();
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        SettingsStore settings = AppHolder.getComponent().getSettings();
        String cultureName = settings.getCultureNameApp();
        // The culture is read from settings on every call; an empty culture leaves the locale
        // untouched, and a null configuration reaches super unchanged.
        if (overrideConfiguration != null) {
            if (!TextUtils.isEmpty(cultureName))
                overrideConfiguration.setLocale(LocaleUtils.toLocale(cultureName));
            // Always use the non-night UI mode
            overrideConfiguration.uiMode = Configuration.UI_MODE_NIGHT_MASK & Configuration.UI_MODE_NIGHT_NO;

        }
        // The mask AND leaves just the UI_MODE_NIGHT_NO bits, and the assignment above replaces
        // the whole uiMode value, type bits included.
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
        // A blank Configuration run through applyOverrideConfiguration makes the locale and UI
        // mode apply from the first context; AppHolder's component must already exist here.
        Configuration config = new Configuration();
        applyOverrideConfiguration(config);
    }

    public void hideValidationError(View view) {
        if (view instanceof EditText) {
            // The EditText must sit two parents below its TextInputLayout; any other nesting makes
            // this cast throw ClassCastException.
            TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();
            // Only a layout currently showing an error is reset: the normal hint style is
            // restored, then the error is turned off.
            if (textInputLayout.isErrorEnabled()) {
                textInputLayout.setHintTextAppearance(com.rallemex.corev2.R.style.TextAppearance_App_TextInputLayoutNormal);
                textInputLayout.setErrorEnabled(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, then plays the right-in/right-out exit animation.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pairs with the unconditional register in onResume; EventBus throws on register when the
        // class has no @Subscribe method, so subclasses need at least one.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    public void startActivityWithAnimation(Activity context, Intent intent) {
        // Starts from this activity with the slide-in options whatever context is passed.
        startActivity(intent, createTransitionOptions());
    }
}
