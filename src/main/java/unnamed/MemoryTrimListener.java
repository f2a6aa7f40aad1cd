/*
 * Lazily created, process-wide pool-trim and app-state listener whose callbacks all do nothing.
 * getInstance is synchronized, so concurrent first calls create only one instance.
 */
package unnamed;

import com.facebook.imagepipeline.memory.BasePool;

public class MemoryTrimListener implements PoolTrimCallbacks {

    /**
     * Public and mutable, so it can be replaced or cleared without going through getInstance.
     */
    public static MemoryTrimListener instance;

    @Override
    public void onSmallTrim(int softTrimRatio) {
    }

    @Override
    public void onLargeTrim(int softTrimRatio) {
    }

    @Override
    public void onMediumTrim(int softTrimRatio) {
    }

    @Override
    public void onPoolTrim(BasePool pool) {
    }

    @Override
    public void onAppBackground() {
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onBitmapAllocated(final int allocatedSize) {
    }

    public synchronized static MemoryTrimListener getInstance() {
        if (instance == null) {
            instance = new MemoryTrimListener();
        }
        return instance;
    }
}
