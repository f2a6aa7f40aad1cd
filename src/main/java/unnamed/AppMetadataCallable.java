/*
 * Builds a fresh internal function named "internal.appMetadata" on each call, backed by a supplier
 * that holds the stored config store and app id.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
   public final RemoteConfigStore store;
   public final String appId;

   public AppMetadataCallable(RemoteConfigStore store, String appId) {
      this.store = store;
      this.appId = appId;
   }

   @Override
   public final Object call() {
      RemoteConfigStore store = this.store;
      String appId = this.appId;
      return new InternalFunction("internal.appMetadata", new AppMetadataSupplier(store, appId));
   }
}
