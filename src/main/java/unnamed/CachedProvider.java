/*
 * Lends one cached item from the ItemFactory to a single holder at a time, and builds extra items
 * for callers who find it taken. acquire sets the inUse flag and release clears it, but only for
 * the cached instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CachedProvider
{
    public volatile CountableTimestamped cachedItem;
    public final ItemFactory provider;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public CachedProvider(ItemFactory provider)
    {
        this.provider = provider;
    }

    public abstract String getCacheKey();

    public CountableTimestamped acquire()
    {
        // ensureReady runs on every acquire, before any item is created.
        initialize();
        return resolve(
            inUse.compareAndSet(false, true)
                );
    }

    public final CountableTimestamped createItem()
    {
        String key = getCacheKey();
        return
            provider.create(key);
    }

    // Reuses the cached item only for the caller that took the lock
    public final CountableTimestamped resolve(boolean z)
    {
        if (z)
        {
            if (cachedItem == null)
            {
                cachedItem = createItem();
            }
            return cachedItem;
        } else
        {
            return createItem();
        }
    }

    public void release(CountableTimestamped c)
    {
        // This is an identity check, so releasing a fresh, uncached item leaves the current
        // holder's flag untouched.
        if (c == cachedItem)
        {
            inUse.set(false);
        }
    }

    public void initialize()
    {
        provider.ensureReady();
    }

}
