/*
 * A deferred action that reports state 2 and, when run, replaces the contents of a frame with the
 * view created by the helper's current delegate. It uses the inflater, container and saved state
 * captured at construction.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class DeferredViewLoader implements DelegateLifecycleHelper.DelegateAction {
  public final DelegateLifecycleHelper helper;
  public final FrameLayout frameLayout;
  public final LayoutInflater inflater;
  public final ViewGroup container;
  public final Bundle savedInstanceState;
  
  public DeferredViewLoader(DelegateLifecycleHelper helper, FrameLayout frameLayout, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.helper = helper;
    this.frameLayout = frameLayout;
    this.inflater = inflater;
    this.container = container;
    this.savedInstanceState = savedInstanceState;
  }
  
  @Override
  public final int getState() {
    return 2;
  }
  
  @Override
  public final void run(ViewLifecycleDelegate delegate) {
    // Clearing first leaves the frame holding only the newly created view; the delegate argument
    // is not used, and the view comes from the helper's delegate instead.
    frameLayout.removeAllViews();
    frameLayout.addView(DelegateLifecycleHelper.getDelegate(helper).onCreateView(inflater, container, savedInstanceState));
  }
}
