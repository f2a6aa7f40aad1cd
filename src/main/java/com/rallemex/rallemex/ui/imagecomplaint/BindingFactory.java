/*
 * Builds an AddPhotoActivityBinding from an activity's root view for the activity's view-binding
 * delegate. The root view has to exist already, so the binding is first read after setContentView
 * in onCreate.
 */
package com.rallemex.rallemex.ui.imagecomplaint;

import androidx.activity.ComponentActivity;

import unnamed.AddPhotoActivityBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class BindingFactory extends Lambda implements Function1 {
   public BindingFactory() {
      super(1);
   }

   public final ViewBinding invoke(ComponentActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      return AddPhotoActivityBinding.bind(UtilsKt.findRootView(activity));
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((ComponentActivity)value);
   }
}
