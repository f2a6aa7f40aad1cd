/*
 * Collects result values per request key, with each key owning one Bundle that successive
 * setResult calls merge into, where later values overwrite earlier ones under the same name.
 */
package com.rallemex.corev2.extension

import android.os.Bundle
import androidx.core.os.bundleOf

class SheetFragmentResult {
    val requestAndBundleMaps = HashMap<String, Bundle>()

    fun <T> setResult(requestKeyString: String, vararg pair: Pair<String, T>) {
        requestAndBundleMaps.getOrPut(requestKeyString) {
            bundleOf()
        }.putAll(bundleOf(*pair))
    }

    fun setResult(requestKeyString: String, bundle: Bundle = Bundle.EMPTY) {
        (requestAndBundleMaps.getOrPut(requestKeyString) {
            Bundle()
        }.putAll(bundle))
    }
}
