/*
 * Implements MemoryCache.Params and declares no members of its own.
 */
package unnamed;

public class EmptyListener implements MemoryCache.Params {
}
