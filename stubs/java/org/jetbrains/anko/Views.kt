// A stand-in for Anko (org.jetbrains.anko), which no registry serves.
package org.jetbrains.anko

import android.view.View

/** The descendant view with the given id, cast to T; throws when there is none. */
inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T
