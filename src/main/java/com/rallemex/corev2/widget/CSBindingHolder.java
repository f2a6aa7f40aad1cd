/*
 * Builds a view holder from a ViewBinding by passing the binding's root view to CSViewHolder as
 * the item view.
 */
package com.rallemex.corev2.widget;

import androidx.viewbinding.ViewBinding;

public abstract class CSBindingHolder<M> extends CSViewHolder<M> {
   public CSBindingHolder(ViewBinding binding) {
      super(binding.getRoot());
   }
}
