/*
 * Tears down the binding's WebView: it stops loading, removes child views, then destroys it; the
 * WebView is unusable afterwards.
 */
package com.rallemex.rallemex.content

import com.rallemex.databinding.FragmentContentBinding

internal object WebViewDisposer : (FragmentContentBinding) -> Unit {
    override fun invoke(binding: FragmentContentBinding) {
        binding.webView.run {
            stopLoading()
            removeAllViews()
            destroy()
        }
    }
}
