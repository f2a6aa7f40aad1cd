/*
 * Stateless singleton callback passed to HtmlContentSheet's binding delegate. Each invocation
 * destroys the web view held by the binding it receives.
 */
package com.rallemex.rallemex.ui.webview;

import kotlin.jvm.internal.Lambda;
import unnamed.SheetHtmlContentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Releases the web view when the sheet's binding is cleared
public final class WebViewDestroyer extends Lambda<Unit> implements Function1<SheetHtmlContentBinding, Unit> {
    public static final WebViewDestroyer INSTANCE = new WebViewDestroyer();

    public WebViewDestroyer() {
        super(1);
    }

    public final void destroyWebView(SheetHtmlContentBinding it) {
        // After destroy the web view cannot be used again, so this must run only as the view is
        // torn down.
        it.webView.destroy();
    }

    @Override
    public Unit invoke(SheetHtmlContentBinding sheetHtmlContentBinding) {
        destroyWebView(sheetHtmlContentBinding);
        return Unit.INSTANCE;
    }
}
