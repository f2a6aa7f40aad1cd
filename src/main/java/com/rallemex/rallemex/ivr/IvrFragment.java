/*
 * Hosts a live chat page in a WebView and links it to the app. On view creation it obtains the
 * IvrViewModel, writes cookies built from the stored token, country and language, configures the
 * WebView, and observes two view-model streams: plain URLs are loaded into the WebView and deep
 * links are opened through LinkOpener, with an AppLinkRouter that sends app links back to this
 * fragment. Every link the page tries to follow goes to handleUrl, which dials tel: links and
 * hands the rest to the view model. A pending file-chooser callback is shared between the chrome
 * client and onActivityResult, which are paired by request code 9999.
 */
package com.rallemex.rallemex.ivr;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.seltavel.codex.models.DeepLinkModel;
import com.seltavel.core.CoreFragment;
import com.seltavel.widget.CsWebView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CountryAndLanguagePreferences;
import unnamed.CrashReporter;
import unnamed.LinkOpener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IvrViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.ViewIds2;

public final class IvrFragment extends CoreFragment {
    public static final IvrFragment.Companion Companion = new IvrFragment.Companion(null);

    /**
     * Assigned in onViewCreated; a read while it is still null goes to
     * throwUninitializedPropertyAccessException.
     */
    public IvrViewModel viewModel;
    /**
     * viewModelFactory and spHelper are assigned from outside this class; their getters throw if
     * either is read while null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public CountryAndLanguagePreferences spHelper;
    /**
     * Pending WebView file-chooser callback; at most one is held, set in onShowFileChooser and
     * cleared once answered or when the chooser cannot start.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Maps view ids to views already found, filled by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache;

    public IvrFragment() {
        super(false);
        this._$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * A URL with the "tel:" scheme opens the dialer. If the
     * dialer cannot start, the error is logged and not rethrown.
     */
    public final void handleUrl(String url) {
        // The scheme test ignores case, so TEL:123 also opens the dialer.
        if (StringsKt.startsWith(url, "tel:", true)) {
                try {
                    // ACTION_DIAL only fills in the number in the dialer; the user still places
                    // the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    CrashReporter.getInstance().log(new Throwable(url, e));
                }
        } else {
            IvrViewModel ivrViewModel = this.viewModel;
            if (this.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            // Any URL without the tel: scheme is passed to the view model unchanged.
            ivrViewModel.getAppLink(url);
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Returns a cached view if present; otherwise it searches the current root view and caches
        // only a non-null result, so an id that is not found is searched again on the next call,
        // and null comes back while there is no view.
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }

            view = null;
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    public final CountryAndLanguagePreferences getSpHelper() {
        CountryAndLanguagePreferences preferences = this.spHelper;
        if (preferences != null) {
            return preferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("spHelper");
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 9999 is the request code onShowFileChooser uses; the null check skips results when no
        // chooser is pending.
        if (requestCode == 9999 && this.fileChooserCallback != null) {
            // parseResult turns the result code and intent into the chosen URIs, or null when
            // nothing was chosen; a null result still tells the WebView that the chooser has
            // finished.
            Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
            ValueCallback<Uri[]> callback = this.fileChooserCallback;
            if (callback != null) {
                callback.onReceiveValue(results);
            }
            // Clearing the field means the next onShowFileChooser finds nothing pending and does
            // not answer a callback twice.
            this.fileChooserCallback = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(com.rallemex.lolaflora.R.menu.menu_close, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled = true;
        // Only the close item is handled here, by going back; every other item goes to the
        // superclass.
        if (item.getItemId() == com.rallemex.lolaflora.R.id.close) {
            this.pressBack();
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void onViewCreated() {
        // JSONObject.put declares a checked exception; it is rethrown unchanged.
        try {
            // The view model is assigned first because both observers registered at the end read
            // it.
            this.viewModel = (IvrViewModel) this.viewModel(Reflection.getOrCreateKotlinClass(IvrViewModel.class), this.getViewModelFactory());
            CookieManager cookieManager = CookieManager.getInstance();
            String token = this.getSpHelper().getToken();
            // A missing token becomes an empty string, so the token cookie is still written.
            String tokenValue = token == null ? "" : token;
            cookieManager.setAcceptCookie(true);
            cookieManager.acceptCookie();
            // Each occurrence of Bearer is removed, case-sensitively, so a token stored as "Bearer
            // abc" is sent as " abc", keeping its leading space.
            cookieManager.setCookie(".livechat.example", "CHTBT_Token=" + StringsKt.replace(tokenValue, "Bearer", "", false));
            cookieManager.setCookie(".livechat.example", "chatbot_source=app");
            cookieManager.setCookie(".livechat.example", "chatbot_client_version=1");
            cookieManager.setCookie(".livechat.example", "platform_type=2");
            // The JSON object is written into the cookie through its toString, giving a value like
            // CHTBT_Options={"CoutryId":…,"LanguageCode":…}.
            JSONObject options = new JSONObject();

            options.put("CoutryId", this.getSpHelper().getCountryId());
            options.put("LanguageCode", this.getSpHelper().getLanguage());
            cookieManager.setCookie(".livechat.example", "CHTBT_Options=" + options);
            WebView webView = (CsWebView) this._$_findCachedViewById(ViewIds2.webView);
            webView.setWebViewClient(this.createWebViewClient());
            webView.setWebChromeClient(this.createChromeClient());
            // Exposes JavascriptBridge to page scripts under the name IVRJavaScriptHandler; only
            // methods marked @JavascriptInterface can be called from the page.
            webView.addJavascriptInterface(new IvrFragment.JavascriptBridge(), "IVRJavaScriptHandler");
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Settings, clients and the bridge are all in place before the observers below load
            // any URL.
            webView.getSettings().setJavaScriptEnabled(true);
            IvrViewModel ivrViewModel = this.viewModel;
            if (this.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }


            // Loads each URL from the single-link stream into the WebView, turning null into an
            // empty string first.
            final class UrlObserver extends Lambda implements Function1 {

                @Override
                public Object invoke(Object value) {
                    this.invoke((String) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(String url) {
                    WebView view = (CsWebView) IvrFragment.this._$_findCachedViewById(ViewIds2.webView);
                    if (url == null) {
                        url = "";
                    }

                    view.loadUrl(url);
                }

                UrlObserver() {
                    super(1);
                }
            }

            this.observe(ivrViewModel.getSingleLinkEvent(), new UrlObserver());
            ivrViewModel = this.viewModel;

            if (this.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            // Opens each deep-link model through LinkOpener, passing an AppLinkRouter so that app
            // links found in the model come back to this fragment.
            final class DeepLinkObserver extends Lambda implements Function1 {
                @Override
                public Object invoke(Object value) {
                    this.invoke((DeepLinkModel) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(DeepLinkModel model) {
                    LinkOpener router = LinkOpener.INSTANCE;
                    Context context = IvrFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    router.openDeepLink(context, model, new AppLinkRouter(IvrFragment.this));
                }

                DeepLinkObserver() {
                    super(1);
                }
            }

            this.observe(ivrViewModel.getDeepLink(), new DeepLinkObserver());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view hierarchy, so the cache is emptied so that
        // none of them are returned once the view is recreated.
        this._$_clearFindViewByIdCache();
    }

    /**
     * Both overloads send every navigation to handleUrl and return true, so the WebView never
     * follows a link on its own; the String overload is the older form of the callback.
     */
    public final WebViewClient createWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                String url = request.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
                IvrFragment.this.handleUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                IvrFragment.this.handleUrl(url);
                return true;
            }
        };
    }

    public final WebChromeClient createChromeClient() {
        return new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                // A chooser still pending is answered with null first, so the WebView is not left
                // waiting when a new one opens.
                if (IvrFragment.this.fileChooserCallback != null) {
                    IvrFragment.this.fileChooserCallback.onReceiveValue(null);
                }

                IvrFragment.this.fileChooserCallback = filePathCallback;
                // Without params the intent stays null.
                Intent intent = fileChooserParams != null ? fileChooserParams.createIntent() : null;

                // If no activity can take the intent, or the launch throws NullPointerException,
                // the callback is dropped and false is returned, telling the WebView that
                // filePathCallback will not be called.
                try {
                    IvrFragment.this.startActivityForResult(intent, 9999);
                    return true;
                } catch (ActivityNotFoundException e) {
                    IvrFragment.this.fileChooserCallback = null;
                    return false;
                } catch (NullPointerException e) {  }
                IvrFragment.this.fileChooserCallback = null;

                return false;
            }

            @Override
            public void onCloseWindow(WebView window) {
                // When the page closes its window, this screen is left.
                IvrFragment.this.pressBack();
            }
        };
    }

    @Override
    public Integer layout() {
        return com.rallemex.lolaflora.R.layout.fragment_ivr;
    }

    @Override
    public String screenName() {
        return "Live Chat";
    }

    /**
     * These static accessors let other code call handleUrl and read or replace the file-chooser
     * callback.
     */
    public static final void routeUrl(IvrFragment fragment, String url) {
        fragment.handleUrl(url);
    }

    public static final ValueCallback getFileChooserCallback(IvrFragment fragment) {
        return fragment.fileChooserCallback;
    }

    public static final void setFileChooserCallback(IvrFragment fragment, ValueCallback callback) {
        fragment.fileChooserCallback = callback;
    }

    /**
     * Rethrows any Throwable without a throws clause: the cast to T is erased, so the original
     * exception propagates unchanged and the declared RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class JavascriptBridge {

        @JavascriptInterface
        public final void message(String message) {
            // Only the exact string closeIVR has any effect; any other message, including null, is
            // ignored.
            if (Intrinsics.areEqual(message, "closeIVR")) {
                IvrFragment.this.pressBack();
            }

        }
    }
}
