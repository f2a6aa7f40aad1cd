/*
 * Defers the call ResourceOwner.release(owner, null) until this Runnable is run.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final ResourceOwner owner;

    public ReleaseRunnable(ResourceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ResourceOwner.release(owner, null);
    }
}
