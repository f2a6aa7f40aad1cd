/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy, which builds the typed navigation
 * arguments from it on first access.
 */
package com.rallemex.rallemex.ui.giftchecks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BundleArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
   public final Fragment $this_navArgs;

   public BundleArgumentsProvider(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }

   @Override
   public final Bundle invoke() {
      // The Bundle is read when invoked, not at construction, because arguments can be set after
      // the fragment object exists. A missing Bundle fails at once, with the fragment named in the
      // message.
      Bundle arguments = this.$this_navArgs.getArguments();
      if (arguments != null) {
         return arguments;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Fragment ");
         message.append(this.$this_navArgs);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      }
   }
}
