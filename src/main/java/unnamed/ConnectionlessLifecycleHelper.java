/*
 * Links a set of API keys to an activity's lifecycle fragment and passes connection failures and
 * suspensions to an ApiManager. attach finds or creates one helper per fragment under a fixed tag,
 * adds the key and registers the helper with the manager. On the lifecycle callbacks h and j the
 * helper registers itself again if it holds any keys. On k it removes itself from the manager.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public class ConnectionlessLifecycleHelper extends ResolvingLifecycleCallback {
   public final ApiManager client;
   public final ArraySet<ApiKey<?>> apiKeys = new ArraySet<>();

   public static void attach(Activity activity, ApiManager gc, ApiKey<?> apiKey) {
      // The tag used here is the one the constructor registers under, so a second attach on the
      // same activity reuses the existing helper instead of creating another.
      LifecycleFragment fragment = LifecycleCallback.d(activity);
      ConnectionlessLifecycleHelper helper = (ConnectionlessLifecycleHelper)fragment.getCallbackOrNull(
         "ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class
      );
      if (helper == null) {
         helper = new ConnectionlessLifecycleHelper(fragment, gc);
      }

      // A null key throws here, before anything is added to the key set or the manager.
      Checks.checkNotNull(apiKey, "ApiKey cannot be null");
      helper.apiKeys.add(apiKey);
      gc.addHelper(helper);
   }

   public ConnectionlessLifecycleHelper(LifecycleFragment fragment, ApiManager gc) {
      this(fragment, gc, GoogleApiAvailability.m());
   }

   public ConnectionlessLifecycleHelper(LifecycleFragment fragment, ApiManager gc, GoogleApiAvailability availability) {
      super(fragment, availability);
      this.client = gc;
      this.a.addCallback("ConnectionlessLifecycleHelper", this);
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result, int error) {
      this.client.handleConnectionFailure(result, error);
   }

   @Override
   public final void onConnectionSuspended() {
      this.client.handleConnectionSuspended();
   }

   @Override
   public void h() {
      super.h();
      this.connectIfNeeded();
   }

   @Override
   public void j() {
      super.j();
      this.connectIfNeeded();
   }

   @Override
   public void k() {
      super.k();
      this.client.removeHelper(this);
   }

   public final void connectIfNeeded() {
      // An empty key set leaves the manager's helper registration unchanged.
      if (!this.apiKeys.isEmpty()) {
         this.client.addHelper(this);
      }
   }

   public final ArraySet<ApiKey<?>> getApiKeys() {
      return this.apiKeys;
   }
}
