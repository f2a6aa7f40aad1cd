/*
 * Narrows LifecycleOwner so that getLifecycle is declared with the androidx.lifecycle.f return
 * type.
 */
package unnamed;

@Deprecated
public interface LifecycleHost extends LifecycleOwner {

    @Override
    androidx.lifecycle.f getLifecycle();

}
