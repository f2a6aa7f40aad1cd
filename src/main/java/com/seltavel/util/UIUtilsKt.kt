/*
 * Extension helpers for Android screens: opening the store page, building alert dialogs, passing
 * results between navigation back stack entries, scrolling to a view or list position, styling
 * parts of text with spans, and showing or hiding the soft keyboard. The functions do not share
 * state, and each one works only on its receiver and arguments. The span helpers chain through
 * applySpan, which styles only the first occurrence of the given text. The Fragment versions of
 * openAppStore, showListDialog and createDialog call requireContext or requireActivity, so they
 * throw when the fragment is not attached.
 */
@file:JvmName("UIUtilsKt")
@file:JvmMultifileClass
package com.seltavel.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.graphics.Typeface
import android.net.Uri
import android.text.Annotation
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.R
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.getSpans
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import unnamed.AlertBuilder
import unnamed.alert
import unnamed.AlertDialogBuilder
import unnamed.UrlClickMovementMethod

//<editor-fold defaultState="collapsed" desc="app store">
fun Activity.openAppStore(url: String?) {
    launchStore(this, packageName, url)
}
fun Fragment.openAppStore(url: String?) {
    launchStore(requireContext(), requireActivity().packageName, url)
}
private fun launchStore(context: Context, packageName: String, url: String?) {
    try {
        ContextCompat.startActivity(
            context,
            Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "market://details?id=$packageName")),
            null
        )
    } catch (anfe: ActivityNotFoundException) {
        ContextCompat.startActivity(
            context,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")),
            null
        )
    }
}
// </editor-fold>
//<editor-fold defaultState="collapsed" desc="dialogs">
fun Context.showListDialog(title: CharSequence?, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
    AlertDialogBuilder(this).apply {
        // The title is set only when non-null, so a null title leaves the builder without one.
        if (title != null) this.title = title
        this.items(items, onClick)
    }.show()
}
fun Fragment.showListDialog(title: CharSequence? = null, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
    requireActivity().showListDialog(title, items, onClick)
}

fun Fragment.createDialog(@StringRes messageId: Int, @StringRes titleId: Int? = null, init: (AlertBuilder<out DialogInterface>.() -> Unit)? = null) =
    requireActivity().alert(::AlertDialogBuilder, messageId, titleId, init)

fun Fragment.createDialog(init: AlertBuilder<out DialogInterface>.() -> Unit) = AlertDialogBuilder(requireActivity()).apply(init)

fun Fragment.createMessageDialog(message: String, title: String? = null, init: (AlertBuilder<out DialogInterface>.() -> Unit)? = null)
    = requireActivity().alert(::AlertDialogBuilder, message, title, init)

/**
 * Pass the fragment's viewLifecycleOwner so the dialog is dismissed when the view is destroyed and
 * does not outlive it.
 */
fun AlertDialog.dismissOnDestroy(viewLifecycleOwner: LifecycleOwner) {
    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroyed() = dismiss()
    })
}
// </editor-fold>
//<editor-fold defaultState="collapsed" desc="navigation and deep linking">
fun parseQuery(query: String?): HashMap<String, String> {
    // Null or empty query gives an empty map.
    if (query.isNullOrEmpty()) return hashMapOf()

    return hashMapOf<String, String>().apply {
        query.split("&").map { it.split("=") }
            .forEach {
                // Each pair is split on "=": "a=1&b&c=2=3" gives a→"1", b→"" and c→"2", with text
                // after a second "=" dropped. A repeated key keeps its last value.
                put(it[0], if (1 <= it.lastIndex) it[1] else "")
            }
    }
}
/**
 * The value goes on the back stack entry below this fragment's own, the screen it returns to.
 */
fun <T> Fragment.setNavigationResult(key: String, value: T) {
    // With no entry below (first screen of the graph), nothing is stored.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}
/**
 * Reads from the current entry, this fragment's own, so it sees the values a screen above it wrote
 * there before going back.
 */
fun <T> Fragment.observeNavigationResult(key: String, result: (T?)->Unit) {
    findNavController().currentBackStackEntry?.savedStateHandle?.apply {
        // Uses viewLifecycleOwner, so this must be called while the fragment has a view, after
        // onCreateView, or it throws.
        getLiveData<T>(key)?.observe(viewLifecycleOwner, Observer {
            result.invoke(it)
            // The key is removed after delivery, so the same result is not handed over again when
            // the observer is attached anew.
            remove<T>(key)
        })
    }
}
//</editor-fold>
//<editor-fold defaultState="collapsed" desc="nested scroll view ops">
fun NestedScrollView.scrollToView(view: View) {
    val point = Point()
    // Sums the top of the view and of every ancestor up to the scroll view's direct child; e.g. a
    // view at top 40 inside a child at top 0 gives y = 40. The x sum is not used.
    accumulateOffset(this, view.parent, view, point)
    smoothScrollTo(0, point.y)
}
/**
 * Adds up the offsets of [target] and its parents until [elem] is reached
 */
private fun accumulateOffset(elem: ViewGroup, ref: ViewParent, target: View, offset: Point) {
    // Precondition: target must lie inside elem, because every parent on the way up is cast to
    // ViewGroup.
    val parent = ref as ViewGroup
    offset.x += target.left
    offset.y += target.top

    if (parent == elem) return
    else accumulateOffset(elem, parent.parent, parent, offset)
}
//</editor-fold>
//<editor-fold defaultState="collapsed" desc="html text">
fun TextView.setHtmlText(text: String, trimmed: Boolean = false) {
    // Compact mode; trimming removes leading and trailing whitespace the parsed HTML may carry.
    val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    setText(if (trimmed) html.trim() else html)
}
fun TextView.setUrlClickHandler(onClickedUrl: (String) -> Boolean) {
    // The meaning of the Boolean the handler returns is decided by UrlClickMovementMethod.
    movementMethod = UrlClickMovementMethod(onClickedUrl)
}
//</editor-fold>
//<editor-fold defaultState="collapsed" desc="edit text helpers">
fun EditText.textOrEmpty(): String {
    // Null text gives "".
    return text?.toString() ?: ""
}
/**
 * Sets proper keyboard action
 */
fun EditText.setNextActionText() {
    // The keyboard shows a Next action, and the raw input type sets the keyboard to plain text
    // without changing how the text is displayed.
    setImeOptions(EditorInfo.IME_ACTION_NEXT)
    setRawInputType(InputType.TYPE_CLASS_TEXT)
}
@Suppress("unused")
fun EditText.addAfterTextChangedListener(onChanged: (String?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        // Runs after each edit; a null Editable is passed as "", so onChanged never gets null
        // despite its type.
        override fun afterTextChanged(s: Editable?) { onChanged(s?.toString() ?: "") }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    })
}
@Suppress("unused")
fun EditText.addOnTextChangeListener(onChanged: (String?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { onChanged(s?.toString() ?: "") }
    })
}
//</editor-fold>
//<editor-fold defaultState="collapsed" desc="spans & strings">
fun Spannable.applySpanStyles(
    url: String? = null,
    linkText: String? = null,
    boldText: String? = null,
    underlineText: String? = null
): Spannable {
    // Link, bold and underline each go on the first occurrence of their own text; any null text
    // skips that span. url may be null.
    linkText?.let { applySpan(it, spanBlock = { URLSpan(url) }) }
    boldText?.let { applySpan(it, spanBlock = { StyleSpan(Typeface.BOLD) }) }
    underlineText?.let { applySpan(it, spanBlock = { UnderlineSpan() }) }
    return this
}
fun Spannable.applySpan(markedText: String, spanBlock: () -> Any): Spannable {
    // Example: in "Read terms now", "terms" gives index 5 and endIndex 10, so the span covers [5,
    // 10). Text not found gives -1 and no span.
    val index = toString().indexOf(markedText)
    val endIndex = index + markedText.length
    if (index != -1 && endIndex <= toString().length) {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the span.
        setSpan(spanBlock.invoke(), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
//</editor-fold>
//<editor-fold defaultState="collapsed" desc="anchor text marking">
fun Spannable.applyUrlSpan(url: String? = null, markedText: String? = null, underline: Boolean = false): Spannable =
        markedText?.let { applySpan(it, spanBlock = { UnderlineUrlSpan(url, underline) }) } ?: this
/**
 * Applies the spans to the text marked by the annotation whose value is [key]
 */
fun Spannable.applyAnnotatedSpans(key: String, vararg spanBlock: () -> Any): Spannable {
    // Takes the first Annotation span whose value equals key, as from an annotation tag in a
    // string resource; with no match the text is returned unchanged.
    val annotation = getSpans<Annotation>().firstOrNull { it.value == key } ?: return this
    // The annotated text is copied out and searched for again by applySpan, so the spans land on
    // its first occurrence in the whole text, which can come before the annotated range.
    val markedText = subSequence(getSpanStart(annotation), getSpanEnd(annotation)).toString()
    spanBlock.forEach { applySpan(markedText, it) }
    return this
}
//</editor-fold>
//<editor-fold defaultState="collapsed" desc="margins">
fun View.setBottomMargin(bottomMargin: Int) {
    // Only these three layout param types are changed; for any other the call does nothing. The
    // margin shows on the next layout pass.
    when (val params = layoutParams) {
        is LinearLayout.LayoutParams -> params.bottomMargin = bottomMargin
        is FrameLayout.LayoutParams -> params.bottomMargin = bottomMargin
        is RelativeLayout.LayoutParams -> params.bottomMargin = bottomMargin
    }
}
//</editor-fold>
//<editor-fold defaultState="collapsed" desc="keyboard">
fun Context.openKeyboard(view: View?) {
    // The request runs 100 ms later on the view's queue; it takes focus first if needed. A null
    // view does nothing.
    view?.postDelayed({
        if (view != null && !view.hasFocus()) view.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }, 100)
}
fun Fragment.openKeyboard(view: View?) {
    view?.postDelayed({
        // Unlike the Context version, it always requests focus and passes no show flags; a
        // detached fragment (null context) skips the keyboard.
        view?.requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view, 0)
    }, 100)
}
/**
 * Shows the keyboard if hidden and hides it if shown.
 */
fun Activity.toggleKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
        InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}
fun Activity.hideKeyboard() {
    try {
        // Sets the window to keep the keyboard hidden, which also holds for later focus changes,
        // then hides it for the focused view's window. With no focus only the mode changes; any
        // exception is printed, not thrown.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        currentFocus?.windowToken?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it, 0)
        }
    } catch (e: Exception) {
        print(e.localizedMessage)
    }
}
fun Fragment.hideKeyboard() {
    try {
        // A detached fragment has no activity, so each step is skipped.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        activity?.currentFocus?.windowToken?.let {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it, 0)
        }
    } catch (e: Exception) {
        print(e.localizedMessage)
    }
}
//</editor-fold>
//<editor-fold defaultState="collapsed" desc="recyclerView">
fun RecyclerView.smoothScrollToPosition(position: Int, speed: Float = 15f) {
    // With no layout manager nothing scrolls.
    layoutManager?.apply {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // speed is milliseconds per inch: 15 at 420 dpi gives about 0.036 ms per pixel, so
                // 1000 px take about 36 ms. Lower values scroll faster.
                return speed/displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
//</editor-fold>
//<editor-fold defaultState="collapsed" desc="seach view">
/**
 * Strip the search view off its space characters
 */
fun SearchView.trimSearchQuery(): SearchView {
    // search_src_text is the AppCompat SearchView's inner text field; if not found, nothing is
    // attached.
    val searchText = this.findViewById<EditText>(R.id.search_src_text)
    searchText?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s?.contains(" ") == true) {
                // "a b" becomes "ab" without submitting. setQuery fires onTextChanged again, but
                // with no spaces left it stops there.
                setQuery(s.toString().replace(" ", ""), false)
            }
        }
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
    return this
}
//</editor-fold>
