package com.base.utility

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.LegalPermissionStore
import kotlin.properties.ObservableProperty

/**
 * Ties a screen's legal permission observer to the screen's lifecycle: each time the screen
 * resumes, the current permission is written into [observer] (which reacts only to a change, so a
 * consent given on another screen refreshes the pictures on return); it is the same as
 * ImageLegalPermissionUtilsKt$observeLegalPermissionDelegate$1, and leaves the lifecycle when the
 * screen is destroyed.
 */
class ImageLegalPermissionObserver(
    private val observer: ObservableProperty<Boolean>
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        LegalPermissionStore.update(observer, LegalPermissionStore.imagePermitted)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
