package com.rallemex.rallemex.ui.giftchecks;

import androidx.lifecycle.ViewModelStore;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewModelStoreOwner;

/**
 * Asks the owner producer for its ViewModelStore on each call. The produced object must be a
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
   public final Function0 $ownerProducer;

   public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
