/*
 * Click debouncing for views and menu items, plus keyboard and query wiring for a SearchView. Each
 * debouncer drops a click that arrives within debounceTime of the last handled one.
 * clickDebounceInRecycler shares one timestamp across every view, while the others keep one
 * timestamp per listener.
 */
@file:JvmName("ViewExtensionKt")
package com.rallemex.corev2.extension

import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.rallemex.corev2.R
import com.seltavel.util.hideKeyboard
import com.seltavel.util.showKeyboard

// Shared across all views so that only one click in a list is handled per debounce window.
var globalLastClickTime: Long = 0

fun View.clickDebounceInRecycler(debounceTime: Long = 1000L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // A click within debounceTime of the last handled click on any view is dropped. With
            // 1000 ms, a click at t=0 runs, a click at t=400 on another row is ignored, and a
            // click at t=1200 runs.
            if (currentTimeMillis - globalLastClickTime < debounceTime) return
            action.invoke()
            // The time is read after the action, so the window starts when the action returns.
            globalLastClickTime = System.currentTimeMillis()
        }
    })
}

fun MenuItem.clickWithDebounce(debounceTime: Long = 1000L, action: (MenuItem) -> Unit) {
    this.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
        private var lastClickTime: Long = 0

        override fun onMenuItemClick(item: MenuItem): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            // A dropped click returns false, which reports the event as not consumed.
            if (currentTimeMillis - lastClickTime < debounceTime) return false
            item?.let { action.invoke(item) }
            lastClickTime = System.currentTimeMillis()
            return true
        }
    })
}

fun View.clickWithDebounce(debounceTime: Long = 1000L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime < debounceTime) return
            action.invoke()
            lastClickTime = System.currentTimeMillis()
        }
    })
}


fun View.debounceClick(onClick: (View) -> Unit) {
    this.setOnClickListener(object : SingleOnClickListener() {
        override fun doClick(v: View) {
            // The view stays disabled only while onClick runs synchronously.
            v.isEnabled = false
            onClick.invoke(v)
            v.isEnabled = true
        }
    })
}

fun SearchView.handleKeyboard(fragment: Fragment) {
    val searchText = findViewById<EditText>(R.id.search_src_text)
    // Gaining focus shows the keyboard for the focused view, and losing focus hides it.
    searchText?.setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) fragment.showKeyboard(view.findFocus())
        else fragment.hideKeyboard()
    }
}

fun SearchView.handleQueryChange(
    fragment: Fragment,
    onQueryTextChange: (query: String) -> Unit,
    onQueryTextSubmit: (query: String) -> Unit = {}
) {
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            this@handleQueryChange.clearFocus()
            onQueryTextSubmit.invoke(query.orEmpty())
            fragment.hideKeyboard()
            // Null queries reach the callbacks as an empty string. Returning false lets SearchView
            // run its default submit handling.
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            onQueryTextChange.invoke(newText.orEmpty())
            return true
        }

    })
}
