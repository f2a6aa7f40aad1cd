@file:JvmName("LiveDataExtensionsKt")
package com.rallemex.corev2.extension

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Optional
import kotlin.math.roundToInt

/**
 * Sets the value at once on the main thread and posts it from any other thread.
 */
fun <T> MutableLiveData<T>.setThreadingValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

/**
 * This LiveData as read-only.
 */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this

/**
 * A LiveData that passes each change of this one on once: an observer that comes later does not
 * get the last value again.
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    val source = this
    return object : MediatorLiveData<T>() {
        private var pending = false

        init {
            addSource(source) {
                pending = true
                value = it
            }
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner) {
                if (pending) {
                    pending = false
                    observer.onChanged(it)
                }
            }
        }
    }
}

fun Boolean?.isTrue(): Boolean = this == true

@get:JvmName("isTrueValue")
val Boolean?.isTrue: Boolean
    get() = this == true

fun Boolean?.isFalse(): Boolean = this == false

fun <T> Boolean.take(ifTrue: T, ifFalse: T): T = if (this) ifTrue else ifFalse

fun Any?.isNotNull(): Boolean = this != null

fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * This many dp in pixels of the device's screen.
 */
fun Int.dip(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun <T> Optional<T>.getOrNull(): T? = orElse(null)

val <T> Optional<T>.value: T?
    get() = orElse(null)

fun <T> T?.toOptional(): Optional<T> = Optional.ofNullable(this)

/**
 * The action and its arguments in a Parcelable, to travel in a Bundle.
 */
fun NavDirections.toParcelableObject(): NavDirectionParcelize = NavDirectionParcelize(actionId, arguments)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun viewPagerOnPageChangeCallback(onPageSelected: (Int) -> Unit): Lazy<ViewPager2.OnPageChangeCallback> =
    ViewPagerExtensionsKt.viewPagerOnPageChangeCallback(onPageSelected)

/**
 * Results a sheet collects while its view lives; they are delivered when the view is destroyed.
 */
@JvmName("fragmentResultDelegateOf")
fun createFragmentResultDelegate(fragment: Fragment): Lazy<SheetFragmentResult> =
    SheetFragmentResultKt.createFragmentResultDelegate(fragment)

fun Fragment.createFragmentResultDelegate(): Lazy<SheetFragmentResult> =
    SheetFragmentResultKt.createFragmentResultDelegate(this)

/**
 * Puts the [layoutRes] header above the content of a bottom-sheet dialog.
 */
fun addHeader(dialog: Dialog, rootView: View, @LayoutRes layoutRes: Int, onAdded: (View) -> Unit) {
    DialogExtensionsKt.addHeader(dialog, rootView, layoutRes, onAdded)
}

/**
 * Binding of the fragment, built by [viewBinder] on first read and released with its view.
 */
fun <F : Fragment, T : ViewBinding> F.fragmentViewBinding(
    viewBinder: (F) -> T,
    onViewDestroyed: (T) -> Unit = {}
): ViewBindingProperty<F, T> = viewBinding(viewBinder, onViewDestroyed)

fun <T : ViewBinding> noOpBindingCallback(): (T) -> Unit = {}
