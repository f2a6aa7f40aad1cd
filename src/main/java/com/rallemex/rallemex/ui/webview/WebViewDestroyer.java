package com.rallemex.rallemex.ui.webview;

import unnamed.ArityLambda;
import unnamed.SheetHtmlContentBinding;
import unnamed.UnaryFunction;
import unnamed.UnitValue;

// Releases the web view when the sheet's binding is cleared
public final class WebViewDestroyer extends ArityLambda implements UnaryFunction<SheetHtmlContentBinding, UnitValue> {
    public static final WebViewDestroyer INSTANCE = new WebViewDestroyer();

    public WebViewDestroyer() {
        super(1);
    }

    /**
     * Receives the binding being cleared; after destroy() the web view must not be used again.
     */
    public final void destroyWebView(SheetHtmlContentBinding it) {
        it.webView.destroy();
    }

    @Override
    public UnitValue invoke(SheetHtmlContentBinding sheetHtmlContentBinding) {
        destroyWebView(sheetHtmlContentBinding);
        return UnitValue.INSTANCE;
    }
}
