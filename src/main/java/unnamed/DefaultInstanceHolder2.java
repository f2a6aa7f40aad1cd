/*
 * Lazily supplies one shared instance: the first getInstance call creates a DefaultHolderImpl, and
 * later calls return it.
 */
package unnamed;

public abstract class DefaultInstanceHolder2 {
    public static DefaultInstanceHolder2 sInstance;

    public static DefaultInstanceHolder2 getInstance() {
        if (sInstance == null) {
            sInstance = new DefaultHolderImpl();
        }

        return sInstance;
    }
}
