package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A tooltip that is tied to a lifecycle and goes away when it is destroyed.
 */
public interface TooltipLifecycleObserver extends LifecycleObserver {
}
