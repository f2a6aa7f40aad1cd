package unnamed;

/**
 * The presenter of a screen (a BaseView): attached while the screen lives, it can retry its last
 * call after a network error.
 */
public interface ScreenPresenter {
    void attach(BaseView view);

    void detach();

    boolean isAttached();

    void retry();
}
