/*
 * Bottom sheet that shows either inline HTML or a URL in a web view, with an optional navigate
 * button. Its arguments come lazily from the fragment's bundle through ArgumentsProvider, and its
 * binding comes from BindingCreator. WebViewDestroyer releases the web view when that binding is
 * cleared. onViewCreated configures the web view, picks what to load, and dismisses the sheet when
 * neither html nor url is set. The button sends navigateUrl to the nav controller's route
 * handling.
 */
package com.rallemex.rallemex.ui.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.rallemex.lolaflora.R;
import com.seltavel.widget.NestedScrollWebView;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.reflect.KProperty;
import unnamed.HtmlContentSheetArgs;
import unnamed.ModalBottomSheetFragment;
import unnamed.NavControllerExtensionsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.SheetHtmlContentBinding;
import unnamed.ViewBindingPropertyReference;

public final class HtmlContentSheet extends ModalBottomSheetFragment {

    // Property metadata used to resolve the view binding delegate
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new ViewBindingPropertyReference(HtmlContentSheet.class, "binding",
            "getBinding()Lcom/rallemex/databinding/SheetHtmlContentBinding;", 0))};

    /**
     * View lookup cache, emptied in onDestroyView together with the view teardown.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public final ViewBindingProperty binding$delegate;

    public final NavArgsLazy viewModel$delegate;

    public HtmlContentSheet() {
        super(R.layout.sheet_html_content);
        WebViewDestroyer onBindingDestroyed = WebViewDestroyer.INSTANCE;
        // The binding is created on first access after the view exists, and WebViewDestroyer runs
        // when the delegate drops it.
        binding$delegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingCreator(), onBindingDestroyed);
        // Arguments are parsed on the first getViewModel call rather than here, since getArguments
        // is only read when the lazy value is first requested.
        this.viewModel$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(HtmlContentSheetArgs.class), new ArgumentsProvider(this));
    }

    public static final void onViewCreated$lambda$0(HtmlContentSheet sheet, View view) {
        // Only reachable from the navigate button, which is visible only when navigateUrl is
        // non-empty.
        NavControllerExtensionsKt.navigateToRoute(NavHostFragment.findNavController(sheet), sheet.getViewModel().getNavigateUrl(), null, true, false, false);
    }

    public final SheetHtmlContentBinding getBinding() {
        return (SheetHtmlContentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final String wrapHtml(String content) {
        return "<!DOCTYPE html><html><head><style>html {  height: 100%;}@font-face {    font-family: SourceSansProBold;    src: url(\"file:///android_asset/fonts/source_sans_pro_bold.ttf\")}@font-face {    font-family: SourceSansProRegular;    src: url(\"file:///android_asset/fonts/source_sans_pro_regular.ttf\")}p {  font-family: 'SourceSansProRegular';}strong {  font-family: 'SourceSansProBold';}</style></head><body>" + content + "</body></html>";
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * There is no icon or title resource, because getTitleText supplies the title from the
     * arguments instead.
     */
    @Override
    public Integer getIconRes() {
        return null;
    }

    @Override
    public Integer getTitleRes() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getViewModel().getTitle();
    }

    public final HtmlContentSheetArgs getViewModel() {
        return (HtmlContentSheetArgs) this.viewModel$delegate.getValue();
    }

    @Override
    public boolean useFullHeight() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        NestedScrollWebView nestedScrollWebView = getBinding().webView;
        WebSettings settings = nestedScrollWebView.getSettings();
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(false);
        // Returning true marks the long press as handled, so the web view's own long-press
        // handling is skipped.
        nestedScrollWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view2) {
                boolean consumed;
                consumed = HtmlContentSheet.onViewCreated$lambda$3$lambda$1(view2);
                return consumed;
            }
        });
        nestedScrollWebView.setLongClickable(false);
        nestedScrollWebView.setHapticFeedbackEnabled(false);
        // Inline HTML wins over a URL; with neither there is nothing to show
        CharSequence html = getViewModel().getHtml();
        // Example: with html empty and url set, the url is loaded. With html "<p>Hi</p>", the html
        // is wrapped and loaded even if a url is also set.
        if (html == null || html.length() == 0) {
            CharSequence url = getViewModel().getUrl();
            if (url == null || url.length() == 0) {
                // Dismisses without throwing even if the fragment state has already been saved.
                dismissAllowingStateLoss();
            } else {
                String urlValue = getViewModel().getUrl();
                // The empty-string fallback only satisfies the non-null type, since the length
                // check above already excluded null.
                if (urlValue == null) {
                    urlValue = "";
                }
                nestedScrollWebView.loadUrl(urlValue);
            }
        } else {
            String htmlValue = getViewModel().getHtml();
            String wrapHtml = wrapHtml(htmlValue != null ? htmlValue : "");
            // The asset base URL lets the wrapped CSS find the font files. There is no history
            // URL.
            nestedScrollWebView.loadDataWithBaseURL("file:///android_asset/", wrapHtml, "text/html", "UTF-8", null);
        }
        View navigate = getBinding().navigate;
        CharSequence navigateUrl = getViewModel().getNavigateUrl();
        // XOR with true negates the empty test, so the button is VISIBLE only for a non-empty
        // navigateUrl and GONE otherwise.
        navigate.setVisibility((navigateUrl == null || navigateUrl.length() == 0) ^ true ? View.VISIBLE : View.GONE);
        getBinding().navigate.setText(getViewModel().getNavigateText());
        getBinding().navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                HtmlContentSheet.onViewCreated$lambda$0(HtmlContentSheet.this, view2);
            }
        });
        // Cookies are accepted process-wide through the shared CookieManager, not only for this
        // web view.
        CookieManager.getInstance().setAcceptCookie(true);
    }

    public static final boolean onViewCreated$lambda$3$lambda$1(View view) {
        return true;
    }
}
