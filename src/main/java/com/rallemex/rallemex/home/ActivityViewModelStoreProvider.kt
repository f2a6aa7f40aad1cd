/*
 * Returns the activity's ViewModelStore on demand, reading the property again on every call.
 */
package com.rallemex.rallemex.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider(private val activity: ComponentActivity)
    : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
