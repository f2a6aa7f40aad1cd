/*
 * Handles application start-up. It registers the app's validation annotations with Saripaar,
 * builds the dependency component and stores it in AppHolder, initializes it and starts Ani,
 * calling the superclass onCreate only at the end. applyDefaultLocale picks the process's default
 * locale from the culture values in the settings store.
 */
package com.base;

import android.text.TextUtils;

import com.base.validation.AllowEmpty;
import com.base.validation.CsEmail;
import com.base.validation.NotRequiredEmail;
import com.base.validation.PayCard;
import com.base.validation.Required;
import com.mobsandgeeks.saripaar.Validator;
import com.seltavel.ani.Ani;

import java.util.Locale;

import unnamed.AppComponent2;
import unnamed.AppHolder;
import unnamed.LocaleUtils;
import unnamed.SettingsStore;

public class BaseApplication extends AppHolder {

    /**
     * Prefers the app culture. If that is empty but the general culture is set, it copies it into
     * the app culture and uses it. If both are empty, it only stores LocaleUtils' default language
     * as the culture and leaves Locale's default unchanged.
     */
    @Override
    public void applyDefaultLocale() {
        SettingsStore settings = AppHolder.getComponent().getSettings();
        if (!TextUtils.isEmpty(settings.getCultureNameApp())) {
            Locale.setDefault(LocaleUtils.toLocale(settings.getCultureNameApp()));
        } else if (!TextUtils.isEmpty(settings.getCultureName())) {
            settings.setCultureNameApp(settings.getCultureName());
            Locale.setDefault(LocaleUtils.toLocale(settings.getCultureName()));
        } else {
            AppHolder.getComponent().getSettings().setCultureName(LocaleUtils.getDefaultLanguage());
        }
    }

    @Override
    public void onCreate() {
        // The app's own Saripaar rules, which the screens' fields carry
        Validator.registerAnnotation(Required.class);
        Validator.registerAnnotation(PayCard.class);
        Validator.registerAnnotation(AllowEmpty.class);
        Validator.registerAnnotation(CsEmail.class);
        Validator.registerAnnotation(NotRequiredEmail.class);
        // Must come before any getComponent() call, including the one on the next line, which
        // reads this component back.
        AppHolder.setComponent(AppComponent2.builder()
                .application(this)
                .build()) ;
        AppHolder.getComponent().initialize(this);
        // The Ani tracker and widgets; its client goes to /ani/ on the host of the endpoint setting.
        Ani.Companion.init(this, getPackageName(), Ani.EndPoint.Production, Ani.LogLevel.None);
        // Runs after the component is installed and initialized, so superclass start-up code can
        // already reach it through AppHolder.
        super.onCreate();
    }
}
