/*
 * Presenter base that holds its view through a weak reference and drives loading and error display
 * for API calls. A RequestBuilder collects flags and a SuccessCallback; execute wraps them via
 * handleSuccessCallback into an ApiCall, registers it with the PendingCalls singleton and enqueues
 * it. Each ApiCall outcome unregisters itself and routes into hideLoadingIfDone,
 * handleErrorResponse and showErrorMessage. Those methods touch the view only while isViewAttached
 * is true. loadingCount is shared by all in-flight calls, so the loading indicator is hidden only
 * when the last counted call finishes.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Response;

public abstract class Basepresenter<BI extends BaseView> {
    public WeakReference<BI> viewRef;
    /**
     * Number of loaders shown and not yet hidden; startLoading raises it and hideLoadingIfDone
     * lowers it, never below zero.
     */
    public int loadingCount = 0;

    /**
     * A view that is already attached and still reachable is kept, so a second attach while the
     * first view is alive is ignored.
     */
    public void attachView(BI mvpView) {
        WeakReference<BI> weakReference = this.viewRef;
        if (weakReference == null || weakReference.get() == null) {
            this.viewRef = new WeakReference<>(mvpView);
        }
    }

    /**
     * Drops all tracked calls, then hides the error and one loader level while the view is still
     * reachable; the reference is cleared last because those hides go through getView.
     */
    public void detachView() {
        PendingCalls.getInstance().clear();
        hideError2();
        hideLoadingIfDone();
        this.viewRef.clear();
    }

    /**
     * Can return null once the view is collected or detached, so callers check isViewAttached
     * first.
     */
    public BI getView() {
        return this.viewRef.get();
    }

    public boolean isViewAttached() {
        WeakReference<BI> weakReference = this.viewRef;
        return (weakReference == null || weakReference.get() == null) ? false : true;
    }

    public void cancelRequests() {
        PendingCalls.getInstance().cancelAll();
    }

    public final void handleFailure(boolean t, boolean errorView, boolean showErrorDialog, boolean showProgress, boolean forceShowRefresh) {
        handleErrorResponse(t, errorView, null, showErrorDialog, showProgress, forceShowRefresh);
    }

    public final <T> ApiCall handleSuccessCallback(SuccessCallback<T> callback, final boolean skipLoader, final boolean skipError, final boolean errorDialog, final boolean showLoader, boolean showError, boolean isRefresh) {
        // The loader is shown up front when skipLoader or showLoader is set; this flag also
        // decides the hide in onNetworkError.
        final boolean showLoaderDialog = skipLoader || showLoader;
        if (showLoaderDialog) {
            startLoading();
        }

        return new ApiCall<ApiResponse<T>>() {

            @Override
            public void onResponse(Response<ApiResponse<T>> response) {
                // showError alone can trigger a hide without a matching startLoading;
                // hideLoadingIfDone floors the count at zero, so it never goes negative.
                if (skipLoader || showLoader || showError) {
                    hideLoadingIfDone();
                }

                // A detached view gets no success callback, but the call still unregisters.
                if (!isViewAttached()) {
                    PendingCalls.getInstance().unregister(this);
                    return;
                }

                callback.onSuccess(response.body().getData());
                PendingCalls.getInstance().unregister(this);
            }

            @Override
            public void onApiError(ApiError apiError) {
                PendingCalls.getInstance().unregister(this);
                handleErrorResponse(skipLoader, skipError, apiError, errorDialog, showLoader, showError);
            }

            @Override
            public void onNetworkError(IOException e1) {
                PendingCalls.getInstance().unregister(this);
                if (showLoaderDialog || showLoader || showError) {
                    hideLoadingIfDone();
                }

                // Network errors stay silent for refresh calls and for exceptions whose message is
                // exactly "Canceled".
                if (isViewAttached() && !isRefresh && !"Canceled".equals(e1.getMessage())) {
                    getView().showNetworkError();
                }
            }

            @Override
            public void onUnexpectedError(Throwable th) {
                PendingCalls.getInstance().unregister(this);
                String description = th.toString();
                Log.e("API Error", "unexpectedError: " + description);
                // Going through handleFailure passes a null ApiError, so unless skipError is set
                // the view gets showDefaultError.
                handleFailure(skipLoader, skipError, errorDialog, showLoader, showError);
            }

            @Override
            public void onClientError(ApiError apiError) {
                PendingCalls.getInstance().unregister(this);
                handleErrorResponse(skipLoader, skipError, apiError, errorDialog, showLoader, showError);
            }

            @Override
            public void onServerError(ApiError apiError) {
                PendingCalls.getInstance().unregister(this);
                handleErrorResponse(skipLoader, skipError, apiError, errorDialog, showLoader, showError);
            }
        };
    }

    /**
     * Counts only while a view is attached; with no view, neither the count nor the indicator
     * changes.
     */
    public final void startLoading() {
        if (isViewAttached()) {
            this.loadingCount++;
            getView().showLoading();
        }
    }

    public final void hideError2() {
        if (isViewAttached()) {
            getView().hideError();
        }
    }

    /**
     * Example: two startLoading calls leave the count at 2; the first hide drops it to 1 and keeps
     * the indicator, and the second reaches 0 and calls hideLoading.
     */
    public final void hideLoadingIfDone() {
        int i = this.loadingCount;
        if (i > 0) {
            this.loadingCount = i - 1;
        }
        if (!isViewAttached() || this.loadingCount != 0) {
            return;
        }
        getView().hideLoading();
    }

    /**
     * Steps run in a fixed order: hide the loader, then show the message unless skipError is set,
     * then call onError when logError is set. The ApiError may be null.
     */
    public final void handleErrorResponse(boolean loading, boolean skipError, ApiError error, boolean logError, boolean showProgress, boolean forceShowRefresh) {
        if (loading || showProgress || forceShowRefresh) {
            hideLoadingIfDone();
        }

        if (!skipError) {
            showErrorMessage(error);
        }

        if (isViewAttached() && logError) {
            getView().onError();
        }
    }

    public final void showErrorMessage(ApiError error) {
        if (!isViewAttached()) {
            return;
        }
        // An error lacking a message or code falls back to showDefaultError; a non-empty redirect
        // URL turns it into a redirect dialog instead of showError.
        if (error != null && error.getMessage() != null && error.getCode() != null) {
            if (error.getRedirectUrl() == null || TextUtils.isEmpty(error.getRedirectUrl())) {
                getView().showError(error);
            } else {
                getView().showRedirectDialog(error.getMessage(), error.getRedirectUrl());
            }
        } else {
            getView().showDefaultError();
        }
    }

    /**
     * All flags default to false. execute hands them to handleSuccessCallback by position, so
     * retryFlag arrives as isRefresh and silences network errors.
     */
    public class RequestBuilder {
        public SuccessCallback callback;
        public boolean showLoadingFlag;
        public boolean showErrorFlag;
        public boolean retryFlag;
        public boolean skipLoading = false;
        public boolean skipError = false;
        public boolean skipErrorDialog = false;

        public Call2 responseCallback;

        public <C> RequestBuilder(Call2<C> responseCallback) {
            this.responseCallback = responseCallback;
        }

        public void execute() {
            ApiCall call = Basepresenter.this.handleSuccessCallback(this.callback, this.skipLoading, this.skipError, this.skipErrorDialog, this.showLoadingFlag, this.showErrorFlag, this.retryFlag);
            // Registration comes before enqueue, so the call is tracked before any outcome
            // callback unregisters it, and cancelRequests or detachView can reach it.
            PendingCalls.getInstance().register(call, this.responseCallback);
            this.responseCallback.enqueue(call);
        }

        public <T> Basepresenter<BI>.RequestBuilder setCallback(SuccessCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Basepresenter<BI>.RequestBuilder setSkipLoading(boolean skipLoading) {
            this.skipLoading = skipLoading;
            return this;
        }
    }

    public interface SuccessCallback<T> {
        void onSuccess(T response);
    }
}
