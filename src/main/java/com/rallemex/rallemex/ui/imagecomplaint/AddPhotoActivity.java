/*
 * Runs a camera screen where the user can toggle the torch and take a picture. CaptureListener
 * receives the picture and passes it to ImageSaver. Then SaveCallback hides the camera and calls
 * showPreview, which places a preview fragment for the saved Uri in the container.
 * setCameraVisible swaps the camera and container visibility. The flash button's tag mirrors the
 * torch state that the click handler reads. onCreate sets the content view before anything reads
 * getBinding, because the binding comes from the activity's root view.
 */
package com.rallemex.rallemex.ui.imagecomplaint;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AddPhotoActivityBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.otaliastudios.cameraview.controls.Flash;
import kotlin.jvm.functions.Function0;
import unnamed.ImagePreviewFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class AddPhotoActivity extends AppCompatActivity {
   public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(AddPhotoActivity.class, "binding", "getBinding()Lcom/rallemex/databinding/AddPhotoActivityBinding;", 0))};
   public static final AddPhotoActivity.Companion companion = new AddPhotoActivity.Companion(null);
   public Map<Integer, View> cachedViews;
   /**
    * One CaptureListener per activity, made on first use in setupListeners.
    */
   public final Lazy cameraListener;
   public final ViewBindingProperty binding;
   /**
    * The ADD_PHOTO string extra of the launching intent, read once on first use and passed to the
    * preview; it is null when the extra is absent.
    */
   public final Lazy photoTypeExtra;

   public AddPhotoActivity() {
      super();
      this.cachedViews = new LinkedHashMap<>();
      this.photoTypeExtra = LazyKt.lazy(new Function0<String>() {
         @Override
         public final String invoke() {
            return AddPhotoActivity.this.getIntent().getStringExtra("ADD_PHOTO");
         }
      });
      // BindingFactory binds the activity's root view, so the binding must not be read before
      // setContentView.
      this.binding = ActivityViewBindings.viewBindingActivityWithCallbacks(this, UtilsKt.emptyVbCallback(), new BindingFactory());
      this.cameraListener = LazyKt.lazy(new Function0<CaptureListener>() {
         @Override
         public final CaptureListener invoke() {
            return new CaptureListener(AddPhotoActivity.this);
         }
      });
   }

   /**
    * A null tag (no flash set yet) or the off value turns the torch on; any other tag turns it
    * off.
    */
   public static final void onFlashButtonClick(AddPhotoActivityBinding viewBinding, AddPhotoActivity activity, View view) {
      Intrinsics.checkNotNullParameter(viewBinding, "$this_with");
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The button's tag holds the flash state: 3 while the torch is on, 4 while it is off
      if (viewBinding.flashButton.getTag() != null && !Intrinsics.areEqual(viewBinding.flashButton.getTag(), 4)) {
         activity.setFlashOff();
      } else {
         activity.setFlashOn();
      }
   }

   /**
    * Hides the camera and shows the container before asking for the picture; the result arrives
    * later in CaptureListener.
    */
   public static final void onCaptureButtonClick(AddPhotoActivity activity, AddPhotoActivityBinding viewBinding, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(viewBinding, "$this_with");
      activity.setCameraVisible(false);
      viewBinding.cameraView.takePicture();
   }

   /**
    * Keeps cameraParent and container opposite, with one VISIBLE (0) and the other GONE (8). Showing
    * the camera also turns the flash off.
    */
   public final void setCameraVisible(boolean visible) {
      AddPhotoActivityBinding viewBinding = this.getBinding();
      View target = viewBinding.cameraParent;
      Intrinsics.checkNotNullExpressionValue(target, "cameraParent");
      int visibility;
      if (visible) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      target.setVisibility(visibility);
      target = viewBinding.container;
      Intrinsics.checkNotNullExpressionValue(target, "container");
      if (visible) {
         visibility = View.GONE;
      } else {
         visibility = View.VISIBLE;
      }

      target.setVisibility(visibility);
      // Reopening the camera starts with the flash off. Hiding it leaves the flash as set so that a
      // pending capture can still use it; showPreview switches it off once the picture is taken.
      if (visible) {
         this.setFlashOff();
      }
   }

   /**
    * The camera flash, button icon and tag change together, so the click handler's tag check
    * matches the real flash state.
    */
   public final void setFlashOff() {
      AddPhotoActivityBinding viewBinding = this.getBinding();
      viewBinding.cameraView.setFlash(Flash.OFF);
      viewBinding.flashButton.setImageResource(com.rallemex.lolaflora.R.drawable.vc_flash_off);
      viewBinding.flashButton.setTag(Integer.valueOf(4));
   }

   public final void setFlashOn() {
      AddPhotoActivityBinding viewBinding = this.getBinding();
      viewBinding.cameraView.setFlash(Flash.TORCH);
      viewBinding.flashButton.setImageResource(com.rallemex.lolaflora.R.drawable.vc_flash_on);
      viewBinding.flashButton.setTag(Integer.valueOf(3));
   }

   public final void setupListeners() {
      AddPhotoActivityBinding viewBinding = this.getBinding();
      // With the activity as lifecycle owner, the camera opens and closes along with the
      // activity's lifecycle.
      viewBinding.cameraView.setLifecycleOwner(this);
      viewBinding.cameraView.addCameraListener(this.getCameraListener());
      AddPhotoActivity activity = this;
      viewBinding.flashButton.setOnClickListener(view -> onFlashButtonClick(viewBinding, activity, view));
      viewBinding.captureButton.setOnClickListener(view -> onCaptureButtonClick(activity, viewBinding, view));
   }

   @Override
   public void onBackPressed() {
      // Shows the camera again before the default back handling. That handling pops the preview
      // fragment if one is on the back stack, or finishes the activity if the back stack is empty.
      this.setCameraVisible(true);
      super.onBackPressed();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(com.rallemex.lolaflora.R.layout.add_photo_activity);
      // The screen starts with the camera shown and the flash off.
      this.setCameraVisible(true);
      this.setupListeners();
   }

   @Override
   public void onDestroy() {
      this.setFlashOff();
      super.onDestroy();
   }

   public final void showPreview(Uri uri) {
      // The picture has been taken, so the torch is switched off.
      this.setFlashOff();
      String path = uri.getPath();
      // Nothing is shown when the Uri has no path.
      if (path != null) {
         ImagePreviewFragment previewFragment = ImagePreviewFragment.Companion.newInstance(path, this.getPhotoType());
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         // The preview is added over the container and put on the back stack, so Back removes it
         // and onBackPressed shows the camera again.
         transaction.add(this.getBinding().container.getId(), previewFragment, ImagePreviewFragment.class.toString());
         transaction.addToBackStack(null);
         transaction.commit();
      }

   }

   /**
    * Static entry points that SaveCallback uses to reach the activity.
    */
   public static final void showPreviewFrom(AddPhotoActivity activity, Uri uri) {
      activity.showPreview(uri);
   }

   public static final void setCameraVisibleFrom(AddPhotoActivity activity, boolean visible) {
      activity.setCameraVisible(visible);
   }

   public final String getPhotoType() {
      return (String)this.photoTypeExtra.getValue();
   }

   public final AddPhotoActivityBinding getBinding() {
      return (AddPhotoActivityBinding)this.binding.getValue(this, $$delegatedProperties[0]);
   }

   public final CaptureListener getCameraListener() {
      return (CaptureListener)this.cameraListener.getValue();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
