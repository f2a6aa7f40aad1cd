/*
 * Cache store addressed by CacheKey, whose open call takes an uncommitted index and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public abstract interface DiskCacheStore extends CacheBase {
   CacheEntry get(CacheKey key);

   boolean contains(CacheKey key);

   void remove(CacheKey key);

   CacheEntry open(CacheKey key, CacheIndex uncommittedIndex) throws IOException;
}
