/*
 * PopupWindow that records the view it was shown against and, on dismiss, detaches its scroll and
 * global layout listeners from that view's tree observer. Every show override calls super first
 * and then setAnchor. As a lifecycle observer, it dismisses itself on ON_DESTROY.
 */
package com.rallemex.rallemex.checkout;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;


public final class PopupWindowTooltip extends PopupWindow implements LifecycleObserver {
   /**
    * The weak reference keeps the popup from holding the anchor's view hierarchy in memory.
    */
   public WeakReference<View> anchorRef;
   public View anchorView;
   public ViewTreeObserver.OnScrollChangedListener scrollListener;
   public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

   /**
    * Replaces any earlier anchor reference and requests a layout pass on the new anchor.
    */
   public final void setAnchor(View pAnchorView) {
      this.anchorRef = new WeakReference<>(pAnchorView);
      View anchor = this.anchorRef.get();
      if (anchor != null) {
         anchor.requestLayout();
      }

   }

   /**
    * Listeners are removed from the anchor's observer before super.dismiss so they stop firing
    * once the popup is gone.
    */
   @Override
   public void dismiss() {
      // When the popup was never shown, or the anchor has been collected, anchor is null and no
      // listeners are removed.
      View anchor = this.anchorRef != null ? this.anchorRef.get() : null;
      ViewTreeObserver viewTreeObserver = anchor != null ? anchor.getViewTreeObserver() : null;
      if (viewTreeObserver != null) {
         viewTreeObserver.removeOnScrollChangedListener(this.scrollListener);
      }

      viewTreeObserver = anchor != null ? anchor.getViewTreeObserver() : null;
      if (viewTreeObserver != null) {
         viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
      }

      if (this.anchorRef != null) {
         this.anchorRef.clear();
      }
      super.dismiss();
   }

   @Override
   public void showAsDropDown(View anchor) {
      super.showAsDropDown(anchor);
      this.setAnchor(anchor);
   }

   @Override
   public void showAsDropDown(View anchor, int xoff, int yoff) {
      super.showAsDropDown(anchor, xoff, yoff);
      this.setAnchor(anchor);
   }

   @Override
   public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
      super.showAsDropDown(anchor, xoff, yoff, gravity);
      this.setAnchor(anchor);
   }

   @Override
   public void showAtLocation(View parent, int gravity, int x, int y) {
      super.showAtLocation(parent, gravity, x, y);
      // For showAtLocation the parent view serves as the anchor.
      this.setAnchor(parent);
   }

   @OnLifecycleEvent(
      Lifecycle.Event.ON_DESTROY
   )
   public final void onDestroy() {
      this.dismiss();
   }
}
