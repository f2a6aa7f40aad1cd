/*
 * Deferred task that, when run, creates a RemoteConfigEvent named "internal.remoteConfig" carrying
 * a RemoteConfigListener bound to the given store and config name.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final RemoteConfigStore configSource;
    public final String configName;

    public RemoteConfigCallable(RemoteConfigStore remoteConfigStore, String str) {
        this.configSource = remoteConfigStore;
        this.configName = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RemoteConfigStore remoteConfigStore = this.configSource;
        String str = this.configName;
        return new RemoteConfigEvent("internal.remoteConfig", new RemoteConfigListener(remoteConfigStore, str));
    }
}
