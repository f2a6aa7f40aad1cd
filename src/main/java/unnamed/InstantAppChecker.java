/*
 * Reports whether the app runs as an instant app and caches the answer in static fields keyed by
 * the application context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class InstantAppChecker {

  public static Context appContext;

  public static Boolean cachedInstantApp;

  public static synchronized boolean isInstantApp(@RecentlyNonNull Context paramContext) {
    Context context = paramContext.getApplicationContext();
    // The cached answer is reused only when it was computed for the same application context,
    // compared by identity.
    if (appContext != null && cachedInstantApp != null && appContext == context) {
      return cachedInstantApp.booleanValue();
    }

    // Clearing the cache first means that an exception below leaves no cached answer, so the next
    // call computes it again.
    cachedInstantApp = null;
    if (PlatformUtils.isAtLeastO()) {
      cachedInstantApp = Boolean.valueOf(context.getPackageManager().isInstantApp());
    } else {
      // Otherwise the answer is whether the class loader can load the instant apps runtime class.
      try {
        paramContext.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
        cachedInstantApp = Boolean.valueOf(true);
      } catch (ClassNotFoundException classNotFoundException) {
        cachedInstantApp = Boolean.valueOf(false);
      }
    }
    appContext = context;
    return cachedInstantApp.booleanValue();
  }
}
