/*
 * Builds a CountingMemoryCache of CachedImage entries weighed by getSizeInBytes, passes it the
 * MemoryCache.Params, CacheLimits supplier and eviction listener, then registers it with the
 * MvpView argument before returning it.
 */
package unnamed;

public class BufferFactory {

  public static CountingMemoryCache<CacheKey, CachedImage> create(
      Supplier<CacheLimits> memoryCacheParamsSupplier,
      MvpView pool,
      MemoryCache.Params imageCacheStatsTracker,
      CountingMemoryCache.EvictionListener<CacheKey> metaView) {
    CountingMemoryCache<CacheKey, CachedImage> cache =
        new CountingMemoryCache<>(
            new Weigher<CachedImage>() {
              @Override
              public int weigh(CachedImage image) {
                return image.getSizeInBytes();
              }
            },
            imageCacheStatsTracker,
            memoryCacheParamsSupplier,
            metaView);
    pool.register(cache);
    return cache;
  }
}
