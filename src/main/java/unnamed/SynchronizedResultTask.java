/*
 * Reads a config value for the owner's service identity with the requested flag, stores it in the
 * shared reference and wakes one thread waiting on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SynchronizedResultTask implements Runnable {

    public final AtomicReference result;
    public final ServiceOwner owner;

    @Override
    public final void run() {
        // Fills the shared reference and wakes the waiting thread
        synchronized (result) {
            try {
                result.set(owner.service.getConfig().getValue(owner.service.getIdentity().getId(), ConfigFlags.REQUESTED_FLAG ));
            } finally {
                // In finally so a waiter wakes even when the lookup throws.
                result.notify();
            }
        }
    }

    public SynchronizedResultTask( ServiceOwner owner,  AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }
}
