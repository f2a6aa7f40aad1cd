/*
 * Receives camera events for AddPhotoActivity and acts only on a finished picture. It hands the
 * picture's bytes to ImageSaver, with the activity as context and a SaveCallback that continues
 * the flow once the saved image has a Uri.
 */
package com.rallemex.rallemex.ui.imagecomplaint;

import com.otaliastudios.cameraview.PictureResult;

import com.otaliastudios.cameraview.CameraListener;
import unnamed.ImageSaver;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureListener extends CameraListener {
   public final AddPhotoActivity activity;

   public CaptureListener(AddPhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPictureTaken(PictureResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      byte[] data = result.getData();
      Intrinsics.checkNotNullExpressionValue(data, "result.data");
      AddPhotoActivity addPhotoActivity = this.activity;
      ImageSaver.saveImageAsUri$default(data, addPhotoActivity, null, new SaveCallback(addPhotoActivity), 2, null);
   }
}
