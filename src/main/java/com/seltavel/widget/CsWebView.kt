package com.seltavel.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the IVR assistant screen (fragment_ivr.xml); IvrFragment sets its clients,
 * settings and JavaScript bridge.
 */
class CsWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr)
