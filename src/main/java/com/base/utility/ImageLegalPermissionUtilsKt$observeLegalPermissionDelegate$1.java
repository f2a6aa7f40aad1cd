/*
 * Lifecycle observer that refreshes an image permission flag whenever its owner resumes, so
 * permission changes made while the screen was paused are reflected.
 */
package com.base.utility;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.ImageBinder;
import androidx.lifecycle.LifecycleObserver;
import kotlin.properties.ReadWriteProperty;

public final class ImageLegalPermissionUtilsKt$observeLegalPermissionDelegate$1 implements LifecycleObserver {
    public final ReadWriteProperty<Object, Boolean> callback;

    public ImageLegalPermissionUtilsKt$observeLegalPermissionDelegate$1(ReadWriteProperty<Object, Boolean> callback) {
        this.callback = callback;
    }

    /**
     * Each ON_RESUME reads the current permission state through ImageBinder, turns it into a
     * granted flag and passes that flag with the held property to ImageBinder.observe.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        ImageBinder.observe(callback, ImageBinder.permissionGranted(ImageBinder.permissionState()));
    }
}
