package com.base;

import android.provider.Settings;

/**
 * The application as Robolectric (the host) creates it: Robolectric takes a class named
 * "Test" + the manifest's application in its package. It gives the host device the ANDROID_ID
 * every Android device has and Robolectric's does not, which the Ani SDK reads when the app
 * initialises it; then the app starts as it is.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        super.onCreate();
    }
}
