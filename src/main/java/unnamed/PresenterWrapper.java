package unnamed;

import com.seltavel.codex.models.ArMessageUpdateModel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * The digital (video/photo/audio) message presenter as a screen holds it: it attaches the
 * {@link ArMessagePresenter} to the screen, forwards the screen's requests in the screen's terms,
 * and can send the last request again after a network error.
 */
public final class PresenterWrapper implements ScreenPresenter {
    private final ArMessagePresenter presenter;
    private Runnable lastRequest;

    public PresenterWrapper(ArMessagePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    public ArMessagePresenter getPresenter() {
        return this.presenter;
    }

    /** The screen must be an {@link ArMessageView}. */
    @Override
    public void attach(BaseView view) {
        this.presenter.attachView((ArMessageView) view);
    }

    @Override
    public void detach() {
        if (this.presenter.isViewAttached()) {
            this.presenter.detachView();
        }
    }

    @Override
    public boolean isAttached() {
        return this.presenter.isViewAttached();
    }

    @Override
    public void retry() {
        Runnable request = this.lastRequest;
        if (request != null) {
            request.run();
        }
    }

    public void loadCountries() {
        run(this.presenter::loadCountries);
    }

    /** Uploads a new message file with the receiver's phone for the order item {@code orderToken}. */
    public void sendMessage(File file, String phone, int phoneCountryId, String orderToken, int dataType) {
        run(() -> this.presenter.postMessage(file, phone, phoneCountryId, orderToken, dataType));
    }

    /** Changes only the receiver's phone of the message of the order item {@code orderToken}. */
    public void updateMessage(String phone, String orderToken, int phoneCountryId) {
        ArMessageUpdateModel model = new ArMessageUpdateModel();
        model.setOrderProductToken(orderToken);
        model.setPhone(phone);
        model.setPhoneCountryId(phoneCountryId);
        run(() -> this.presenter.updateMessage(model));
    }

    public void removeMessage(String orderToken) {
        run(() -> this.presenter.deleteMessage(orderToken));
    }

    private void run(Runnable request) {
        this.lastRequest = request;
        request.run();
    }
}
