/*
 * Called with the Uri of the saved picture. It hides the camera, which shows the container, and
 * then asks the activity to show the preview for that Uri.
 */
package com.rallemex.rallemex.ui.imagecomplaint;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SaveCallback extends Lambda implements Function1 {
   public final AddPhotoActivity activity;

   public SaveCallback(AddPhotoActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void onImageSaved(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "$this$saveImageAsUri");
      AddPhotoActivity.setCameraVisibleFrom(this.activity, false);
      AddPhotoActivity.showPreviewFrom(this.activity, uri);
   }

   @Override
   public Object invoke(Object value) {
      // The generic entry casts the value to Uri and returns Unit, because Function1 must return a
      // value.
      this.onImageSaved((Uri)value);
      return Unit.INSTANCE;
   }
}
