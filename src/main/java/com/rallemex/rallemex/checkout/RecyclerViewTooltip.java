/*
 * Lifecycle observer that, when reset or destroyed, clears each held view group, marks itself not
 * dismissed and runs its dismiss callback.
 */
package com.rallemex.rallemex.checkout;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.ViewGroupHelper;

public final class RecyclerViewTooltip implements LifecycleObserver {
   public ViewGroup[] groups;
   public Function0<Unit> onDismiss;
   public RecyclerView recyclerView;
   public boolean dismissed;

   /**
    * groups and onDismiss must be set before this runs. The groups are cleared in array order, and
    * then the callback runs once.
    */
   public final void resetGroups() {
      this.dismissed = false;
      ViewGroup[] viewGroups = this.groups;
      Collection<Unit> results = new ArrayList<>(viewGroups.length);

      for(ViewGroup group : viewGroups) {
         ViewGroupHelper.clear(group);
         results.add(Unit.INSTANCE);
      }

      this.onDismiss.invoke();
   }

   @OnLifecycleEvent(
      Lifecycle.Event.ON_DESTROY
   )
   public final void onDestroy() {
      this.resetGroups();
      this.recyclerView.removeOnScrollListener(null);
   }
}
