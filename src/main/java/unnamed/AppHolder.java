package unnamed;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Application base that holds the object graph. The subclass builds the component and hands it to
 * setComponent before calling super.onCreate, so everything reached from onCreate finds it set.
 * Activities and fragments are injected through androidInjector, which the component fills in
 * initialize.
 */
public abstract class AppHolder extends Application implements HasAndroidInjector {
    private static AppHolder application;
    private static AppComponent2 component;

    public DispatchingAndroidInjector<Object> androidInjector;

    public AppHolder() {
        // Set at construction, so static helpers that read the application while classes load
        // already see it.
        application = this;
    }

    public static void setComponent(AppComponent2 appComponent) {
        component = appComponent;
    }

    public static AppComponent2 getComponent() {
        return component;
    }

    /**
     * The same graph as getComponent; callers that read single objects from it use this name.
     */
    public static AppComponent2 getInstance() {
        return component;
    }

    public static AppHolder get() {
        return application;
    }

    public static AppHolder getApplication() {
        return application;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public AppComponent2 appComponent() {
        return component;
    }

    public PreferenceStore getPreferences() {
        return component.getPreferences();
    }

    /**
     * Sets the default locale from the stored culture. Runs in onCreate, after the component is
     * set.
     */
    public void applyDefaultLocale() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applyDefaultLocale();
        // FrescoImageView draws through the Fresco pipeline, which must exist before the first view
        // is inflated.
        Fresco.initialize(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
