/*
 * A dialog that shows a WebView inflated from dialog_webview, with its views bound by ButterKnife.
 * It has three loading entry points, and each returns the dialog so calls can be chained.
 * loadContent loads either a URL or raw HTML and closes itself when a page URL contains "3d.html".
 * loadHtmlContent wraps HTML with an image-scaling style. loadUrl turns on scripting and sends
 * link taps through a redirect lookup. The destroyOnDismiss flag, which enableWebSettings sets,
 * makes dismiss tear down the WebView as the dialog closes.
 */
package com.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.SeoToDeeplinkViewModel;

import java.io.IOException;

import retrofit2.Response;

import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.AppHolder;
import unnamed.LinkOpener;

public class WebviewDialog extends Dialog {

    public static final String TAG = "WebviewDialog";

    @BindView(R.id.webview)
    WebView mWebview;

    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    @BindView(R.id.webview_tv_title)
    TextView mTitle;

    /**
     * When true, dismiss stops loading and destroys the WebView before closing; enableWebSettings
     * sets it, so loadUrl always turns it on.
     */
    public boolean destroyOnDismiss;

    public WebviewDialog(Context context) {
        super(context, R.style.MaterialDialogSheet);
        // The view is inflated with no parent and the MaterialDialogSheet theme is passed to the
        // Dialog constructor.
        View dialogView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_webview, null);
        // Binding fills mWebview, mProgressBar and mTitle and wires the close button, so it must
        // happen before any load method, since they all dereference those fields.
        ButterKnife.bind(this, dialogView);
        setContentView(dialogView);
    }

    @OnClick(R.id.webview_ib_close)
    public void onClickClose() {
        dismiss();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebviewDialog loadContent(String url, Integer type) {

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar is hidden after every finished page, not just the first.
                mProgressBar.setVisibility(View.GONE);

                Log.d(WebviewDialog.getTag(), "onPageFinished: "+url);
                super.onPageFinished(view, url);
                if (url.toLowerCase().contains("3d.html")) {
                    Log.d(WebviewDialog.getTag(), "dismiss: "+url);
                    dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d(WebviewDialog.getTag(), "onPageStarted: "+url);

                super.onPageStarted(view,url, favicon);
                if (url.toLowerCase().contains("3d.html")) {
                    Log.d(WebviewDialog.getTag(), "dismiss: "+url);
                    dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.d(WebviewDialog.getTag(),"shouldOverrideUrlLoading: "+url);
                // The default returns false, so this client lets the WebView follow every link
                // itself and only logs it.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };

        mWebview.setWebViewClient(webViewClient);

        mWebview.getSettings().setAppCacheEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setJavaScriptEnabled(true);

        // type 2 means the content is a URL, anything else is raw HTML
        if (type != null && type == 2) {
            // The null check comes before the comparison because unboxing a null Integer would
            // throw; only type 2 reaches loadUrl.
            mWebview.loadUrl(url);
        } else {
            mWebview.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }

        // CookieManager is a process-wide singleton, so this enables cookies for every WebView in
        // the app, not just this one.
        CookieManager.getInstance().setAcceptCookie(true);

        return this;
    }

    /**
     * A style block is prepended so images keep their aspect ratio and shrink to the view width;
     * unlike loadUrl, this path neither enables JavaScript nor sets destroyOnDismiss.
     */
    public WebviewDialog loadHtmlContent(String htmlContent, String title) {

        if (title != null) {
            setDialogTitle(title);
        }

        mWebview.loadDataWithBaseURL(null,
                "<style>" +
                        "img{display: inline;" +
                        "height: auto;" +
                        "max-width: 100%;}" +
                        "</style>" + htmlContent,
                "text/html", "UTF-8", null);
        mWebview.setWebViewClient(createWebViewClient());
        return this;
    }

    @Override
    public void dismiss() {
        // Stop, remove children, then destroy; after this the WebView cannot be used again, so the
        // dialog should not be reloaded once dismissed.
        if (destroyOnDismiss) {
            mWebview.stopLoading();
            mWebview.removeAllViews();
            mWebview.destroy();
        }
        super.dismiss();
    }

    public WebviewDialog loadUrl(String url, String title) {
        if (title != null) {
            setDialogTitle(title);
        }
        // Clients and settings are installed before loadUrl so the first page already uses them.
        mWebview.setWebViewClient(createWebViewClient());
        mWebview.setWebChromeClient(createChromeClient());
        enableWebSettings();
        mWebview.loadUrl(url);
        return this;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void enableWebSettings() {
        destroyOnDismiss = true;
        mWebview.getSettings().setAppCacheEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setJavaScriptEnabled(true);
    }

    public static String getTag() {
        return TAG;
    }

    public void setDialogTitle(String title) {
        mTitle.setText(title);
    }

    public final WebChromeClient createChromeClient() {
        return new WebChromeClient();
    }

    public final WebViewClient createWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL containing neither host is swallowed: returning true cancels the
                // navigation and nothing else happens, so the page stays where it is.
                if (!url.contains("www.shop.example") && !url.contains("www.partner.example")) {
                    return true;
                }

                // Matching URLs are resolved asynchronously by the redirect API; the return true
                // below cancels in-WebView navigation regardless of the API result.
                AppHolder.getInstance().getApi().commonGetRedirectUrlGetCh(url).enqueue(new ApiCall<ApiResponse<SeoToDeeplinkViewModel>>() {
                    @Override
                    public void onSuccess(Response<ApiResponse<SeoToDeeplinkViewModel>> response) {
                        // With a body, the link opens in the external browser when
                        // shouldOpenBrowser is set, otherwise as a deeplink if the owner activity
                        // is a HomeActivity, otherwise nowhere; the dialog is dismissed in all
                        // three cases, but a null body leaves it open.
                        if (response.body() != null) {
                            if (response.body().getData().getShouldOpenBrowser()){
                                LinkOpener.INSTANCE.openInBrowser(getContext(),url);
                            }
                            else if (getOwnerActivity() instanceof HomeActivity) {
                                ((HomeActivity) getOwnerActivity()).openLink(response.body().getData().getDeeplinkUrl());
                            }
                            dismiss();
                        }
                    }

                    // All error callbacks are empty, so a failed lookup leaves the tap with no
                    // visible effect and the dialog open.
                    @Override
                    public void onApiError(ApiError error) {

                    }

                    @Override
                    public void onHttpError(ApiError error) {

                    }

                    @Override
                    public void onIOError(IOException error) {

                    }

                    @Override
                    public void onUnknownError(ApiError error) {

                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
                return true;
            }

        };
    }
}
