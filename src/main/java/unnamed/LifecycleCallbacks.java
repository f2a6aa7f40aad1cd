/*
 * Callbacks that receive a LifecycleTarget on attach, resume, detach and error, and also act as an
 * AnalyticsSink.
 */
package unnamed;

public interface LifecycleCallbacks extends AnalyticsSink {

    void onAttach(LifecycleTarget target);

    void onError(LifecycleTarget target, Throwable error);

    void onDetach(LifecycleTarget target);

    void onResume(LifecycleTarget target);
}
