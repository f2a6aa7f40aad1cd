/*
 * Static helpers that build an ArMessagePresenter from an Api and wrap a presenter in a
 * PresenterWrapper.
 */
package unnamed;

import com.seltavel.codex.apis.Api;

public abstract class ApiWrapperFactory {
    public static ArMessagePresenter createPresenter(Api api) {
        return new ArMessagePresenter(api);
    }

    public static PresenterWrapper createPresenterWrapper(ArMessagePresenter presenter) {
        return new PresenterWrapper(presenter);
    }
}
