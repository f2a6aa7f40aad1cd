package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks every cached entry in cachedEntries. exclusiveEntries is the LRU subset with no client
 * references, and only that subset is evicted by trim.
 */
public class CountingMemoryCache<K, V> implements MemoryCache<K, V>, Trimmable {

    public final Map<Bitmap, Object> bitmapTags = new WeakHashMap<Bitmap, Object>();

    public final LruMap<K, Entry<K, V>> cachedEntries;

    public final LruMap<K, Entry<K, V>> exclusiveEntries;

    public MemoryCacheParams currentParams;

    public final MemoryCache.Params params;

    public final Supplier2<MemoryCacheParams> paramsSupplier;

    public long lastUpdateTime;

    public final Weigher<V> sizeCalculator;

    public final EvictionListener<K> evictionListener;



    public CountingMemoryCache(
            final Weigher<V> sizeCalculator,
            final MemoryCache.Params params,
            final Supplier2<MemoryCacheParams> paramsSupplier,
            final EvictionListener<K> evictionListener) {
        this.sizeCalculator = sizeCalculator;
        // Both maps weigh an entry by the size of the value it holds.
        this.exclusiveEntries = new LruMap<K, Entry<K, V>>(createSizer(sizeCalculator));
        this.cachedEntries = new LruMap<K, Entry<K, V>>(createSizer(sizeCalculator));
        this.params = params;
        this.paramsSupplier = paramsSupplier;
        // Snapshot of the limits, replaced at most once per paramsCheckIntervalMs by
        // refreshParams.
        currentParams = paramsSupplier.get();
        lastUpdateTime = SystemClock.uptimeMillis();
        this.evictionListener = evictionListener;
    }

    /**
     * Reports the key with fromExclusive = true. A null entry or a null listener does nothing.
     */
    public static <K, V> void notifyExclusiveEviction(Entry<K, V> entry) {
        if (entry != null && entry.evictionListener != null) {
            entry.evictionListener.onEviction(entry.key, true);
        }
    }

    public static <K, V> void notifyEviction(Entry<K, V> entry) {
        if (entry != null && entry.evictionListener != null) {
            entry.evictionListener.onEviction(entry.key, false);
        }
    }

    /**
     * Re-inserts the exclusive entry for the key, if any, so that it counts as recently used.
     */
    @Override
    public void remove(K key) {
        Preconditions.checkNotNull(key);
        // cachedEntries is left unchanged and no listener is called.
        synchronized (CountingMemoryCache.this) {
            final Entry<K, V> oldExclusive = exclusiveEntries.remove(key);
            if (oldExclusive != null) {
                exclusiveEntries.put(key, oldExclusive);
            }
        }
    }

    /**
     * Remove all items with keySet matched by predicate
     * (includes both exclusively owned and shared entries)
     */
    @Override
    public int removeAll(Predicate<K> predicate) {
        ArrayList<Entry<K, V>> oldExclusive;
        final ArrayList<Entry<K, V>> oldEntries;
        synchronized (this) {
            // Entries removed from the exclusive list are also in cachedEntries. They are counted
            // in the return value and are closed along with the others.
            oldExclusive = exclusiveEntries.removeAll(predicate);
            oldEntries = cachedEntries.removeAll(predicate);
            markAllObsolete(oldEntries);
        }
        // Closing and notifying happen outside the lock so that releasers and listeners never run
        // while the cache's monitor is held. Only entries with no clients are closed here. Entries
        // still in use are closed when their last reference is released.
        closeReferences(oldEntries);
        notifyEvictions(oldExclusive);
        refreshParams();
        trim();
        return oldEntries.size();
    }

    /**
     * Cache the value for the given key.
     *
     * @return a reference to the cached value
     */
    @Override
    public CloseableReference<V> cache(K key, CloseableReference<V> value) {
        return cacheEntry(key, value, evictionListener);
    }

    /**
     * Cache the value for the given key.
     *
     * @return a reference to the cached value
     */
    public CloseableReference<V> cacheEntry(
            final K key,
            final CloseableReference<V> value,
            EvictionListener<K> evictionListener) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        refreshParams();
        Entry<K, V> oldExclusive;
        CloseableReference<V> oldRefToClose = null;
        CloseableReference<V> clientRef = null;
        synchronized (CountingMemoryCache.this) {
            // remove the old item (if any) from the exclusive set
            oldExclusive = exclusiveEntries.remove(key);

            // remove the old value from the cached map
            final Entry<K, V> oldCachedEntry = cachedEntries.remove(key);
            if (oldCachedEntry != null) {
                // The old value is closed now only if no client holds it. Otherwise it closes on
                // the last release.
                markObsolete(oldCachedEntry);
                oldRefToClose = getUnreferencedValue(oldCachedEntry);
            }

            // cache (key, value) if allowed by the params
            if (canCache(value.get())) {
                final Entry<K, V> newEntry = Entry.create(key, value, evictionListener);
                cachedEntries.put(key, newEntry);
                clientRef = createCachedReference(newEntry);
            }
        }

        // release the old value
        CloseableReference.closeSafely(oldRefToClose);

        notifyEviction(oldExclusive);
        trim();
        return clientRef;
    }

    /**
     * Example: with maxCacheSize 100, 70 bytes in use and a value of 30, the check passes (70 <=
     * 100 - 30). A value of 31 fails. maxCacheEntries 10 allows at most 9 entries already in use.
     */
    public final synchronized boolean canCache(final V value) {
        final int valueSize = sizeCalculator.weigh(value);
        return valueSize <= currentParams.maxCacheEntrySize
                && getExclusiveCount() <= currentParams.maxCacheEntries - 1
                && getExclusiveSize() <= currentParams.maxCacheSize - valueSize;
    }

    /**
     * Gets the cached value for the given key.
     *
     * @return a reference to the cached value; you need to close the returned reference
     */
    @Override
    public CloseableReference<V> get(final K key) {
        Preconditions.checkNotNull(key);
        Entry<K, V> oldExclusive;
        CloseableReference<V> clientRef = null;
        synchronized (CountingMemoryCache.this) {
            // remove the item from the exclusive set
            oldExclusive = exclusiveEntries.remove(key);

            final Entry<K, V> entry = cachedEntries.get(key);
            if (entry != null) {
                clientRef = createCachedReference(entry);
            }
        }
        notifyEviction(oldExclusive);
        refreshParams();
        trim();
        return clientRef;
    }

    /**
     * @return true if there is an entry in the cache associated with the key, else false
     */
    public synchronized boolean containsKey(K key) {
        return cachedEntries.contains(key);
    }

    /**
     * @return the number of cached items that are not in the exclusive list.
     */
    public synchronized int getExclusiveCount() {
        return cachedEntries.getCount() - exclusiveEntries.getCount();
    }

    /**
     * @return the sum of the sizes of the cached items that are not in the exclusive list.
     */
    public synchronized int getExclusiveSize() {
        return cachedEntries.getSizeInBytes() - exclusiveEntries.getSizeInBytes();
    }

    /**
     * Increases the entry's use count.
     */
    public final synchronized void incrementUseCount(final Entry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        // References are never handed out for an obsolete entry.
        Preconditions.checkState(!entry.obsolete);
        entry.useCount++;
    }

    /**
     * Decreases the entry's use count.
     */
    public final synchronized void decrementUseCount(final Entry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        // Releasing more often than acquired throws instead of going negative.
        Preconditions.checkState(entry.useCount > 0);
        entry.useCount--;
    }

    /**
     * Marks the entry obsolete.
     */
    public final synchronized void markObsolete(final Entry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        Preconditions.checkState(!entry.obsolete);
        entry.obsolete = true;
    }

    /**
     * Marks the entries obsolete.
     */
    public final synchronized void markAllObsolete(final ArrayList<Entry<K, V>> entries) {
        if (entries != null) {
            for (final Entry<K, V> entry : entries) {
                markObsolete(entry);
            }
        }
    }

    /**
     * Adds the entry to the exclusive LRU list if it is neither obsolete nor in use.
     *
     * @return true if the entry was added, false otherwise.
     */
    public final synchronized boolean tryRemoveExclusive(final Entry<K, V> entry) {
        final boolean canRemove = !entry.obsolete && entry.useCount == 0;
        if (canRemove) {
            exclusiveEntries.put(entry.key, entry);
        }
        return canRemove;
    }

    /**
     * Get a reference to the value associated with the entry, if the entry is obsolete and has no
     * references to it.
     */
    public final synchronized CloseableReference<V> getUnreferencedValue(final Entry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        // A non-null result means the caller now has to close it.
        return entry.obsolete && entry.useCount == 0 ? entry.value : null;
    }

    /**
     * Closes all the entries referenced in the given list of entries.
     */
    public final void closeReferences(final ArrayList<Entry<K, V>> entries) {
        if (entries != null) {
            for (final Entry<K, V> entry : entries) {
                CloseableReference.closeSafely(getUnreferencedValue(entry));
            }
        }
    }

    /**
     * Releases the entry on behalf of a closed client reference.
     */
    public static <K, V> void releaseFromListener(CountingMemoryCache<K, V> cache, final Entry<K, V> entry) {
        cache.releaseEntry(entry);
    }

    /**
     * Performs a sequence of checks on the reference and moves the entry to the exclusive LRU list
     * if necessary.
     */
    public final void releaseEntry(final Entry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        boolean removed;
        CloseableReference<V> clientRef;
        synchronized (CountingMemoryCache.this) {
            // Decrement first so that the last release brings useCount to 0. This lets
            // tryRemoveExclusive queue a live entry, or lets getUnreferencedValue hand back an
            // obsolete one for closing.
            decrementUseCount(entry);
            removed = tryRemoveExclusive(entry);
            clientRef = getUnreferencedValue(entry);
        }
        CloseableReference.closeSafely(clientRef);
        notifyExclusiveEviction(removed ? entry : null);
        refreshParams();
        trim();
    }

    /**
     * Succeeds only for an entry with no clients. The entry's own reference is returned uncloned
     * and is not marked obsolete, so the caller takes ownership and must close it. Returns null if
     * the key is absent or in use.
     */
    public CloseableReference<V> takeExclusive(K key) {
        Preconditions.checkNotNull(key);
        Entry<K, V> oldExclusive;
        boolean removed = false;
        final CloseableReference<V> entryRef;
        synchronized (this) {
            oldExclusive = exclusiveEntries.remove(key);
            if (oldExclusive != null) {
                final Entry<K, V> cachedEntry = cachedEntries.remove(key);
                Preconditions.checkNotNull(cachedEntry);
                // Invariant: every exclusive entry is also in cachedEntries, with useCount 0.
                Preconditions.checkState(cachedEntry.useCount == 0);
                entryRef = cachedEntry.value;
                removed = true;

            } else {
                entryRef = null;

            }
        }
        if (removed) {
            notifyEviction(oldExclusive);
        }
        return entryRef;
    }

    /**
     * Trims the cache to the specified limits.
     */
    public final void trim() {
        ArrayList<Entry<K, V>> oldEntries;
        synchronized (CountingMemoryCache.this) {
            // Example: maxEvictionQueueEntries 5, maxCacheEntries 10 and 7 entries in use give
            // min(5, 3) = 3 exclusive entries kept. A negative result is clamped to 0 in
            // evictEntries.
            int trimCountTo =
                    Math.min(currentParams.maxEvictionQueueEntries, currentParams.maxCacheEntries - getExclusiveCount());
            int trimSizeTo =
                    Math.min(currentParams.maxEvictionQueueSize, currentParams.maxCacheSize - getExclusiveSize());
            oldEntries = evictEntries(trimCountTo, trimSizeTo);
            markAllObsolete(oldEntries);
        }
        closeReferences(oldEntries);
        notifyEvictions(oldEntries);
    }

    public final void notifyEvictions(ArrayList<Entry<K, V>> oldEntries) {
        if (oldEntries != null) {
            for (Entry<K, V> oldEntry : oldEntries) {
                notifyEviction(oldEntry);
            }
        }
    }

    public final synchronized void refreshParams() {
        // Uses uptime, so time spent in deep sleep does not count toward the interval.
        if (lastUpdateTime + currentParams.paramsCheckIntervalMs <= SystemClock.uptimeMillis()) {
            lastUpdateTime = SystemClock.uptimeMillis();
            currentParams = paramsSupplier.get();
        }
    }

    /**
     * Increments the use count for the given entry and create a closeable reference.
     */
    public final synchronized CloseableReference<V> createCachedReference(final Entry<K, V> entry) {
        incrementUseCount(entry);
        // Each client reference has its own releaser. Closing it runs releaseEntry once for this
        // entry.
        final CloseableReference<V> clientRef =
                CloseableReference.of(
                        entry.value.get(),
                        new ResourceReleaser<V>() {
                            @Override
                            public void release(V value) {
                                releaseFromListener(CountingMemoryCache.this, entry);
                            }
                        });
        return clientRef;
    }

    /**
     * Removes least recently used exclusive entries until both limits are met.
     *
     * @return the removed cache entries, or null if nothing had to be removed
     */
    public final synchronized ArrayList<Entry<K, V>> evictEntries(int count, int size) {
        int maxCount = Math.max(count, 0);
        int maxSize = Math.max(size, 0);
        if (exclusiveEntries.getCount() <= maxCount && exclusiveEntries.getSizeInBytes() <= maxSize) {
            return null;
        }
        ArrayList<Entry<K, V>> oldEntries = new ArrayList<Entry<K, V>>();
        // Evicts from the least recently used end until both the count limit and the size limit
        // hold. Evicted entries have no clients, so they are closed by the caller after being
        // marked obsolete.
        while (exclusiveEntries.getCount() > maxCount || exclusiveEntries.getSizeInBytes() > maxSize) {
            K key = exclusiveEntries.getFirstKey();
            exclusiveEntries.remove(key);
            oldEntries.add(cachedEntries.remove(key));
        }
        return oldEntries;
    }

    /** Returns a sizer which uses the inner {@link CloseableReference} for determining size */
    public final Weigher<Entry<K, V>> createSizer(final Weigher<V> weigher) {
        return new Weigher<Entry<K, V>>() {
            @Override
            public int weigh(final Entry<K, V> entry) {
                return weigher.weigh(entry.value.get());
            }
        };
    }

    /**
     * fromExclusive is true only for the call made from releaseEntry. Removals and evictions
     * report false.
     */
    public interface EvictionListener<K> {
        void onEviction(K key, boolean fromExclusive);
    }

    public static class Entry<K, V> {
        public final K key;

        public final CloseableReference<V> value;

        /**
         * True if the value has been removed from the cache and should be deleted once all uses of it
         * are completed
         */
        public boolean obsolete;

        /** The number of clients that are using the entry */
        public int useCount;

        public final EvictionListener<K> evictionListener;

        /** Creates a new entry */
        public static <K, V> Entry<K, V> create(
                K key,
                CloseableReference<V> value,
                EvictionListener<K> evictionListener) {
            return new Entry<K, V>(key, value, evictionListener);
        }

        public Entry(
                K key, CloseableReference<V> value, EvictionListener<K> evictionListener) {
            this.key = Preconditions.checkNotNull(key);
            // The entry keeps its own clone. It fails if the given reference is null or no longer
            // valid.
            this.value = Preconditions.checkNotNull(CloseableReference.cloneOrNull(value));
            this.useCount = 0;
            this.obsolete = false;
            this.evictionListener = evictionListener;
        }
    }
}
