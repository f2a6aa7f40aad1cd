package unnamed;

/**
 * A screen that a presenter drives: it shows and hides the loading indicator and the errors of the
 * presenter's calls.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError();

    void hideError();

    void showDefaultError();

    void showError(ApiError apiError);

    void showNetworkError();

    void showRedirectDialog(String url, String path);
}
