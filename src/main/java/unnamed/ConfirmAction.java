/*
 * Callback whose c() drives the tracker: it calls h() on the tracker's d, then d(false, false,
 * value), and finally passes that same value, read from d.a.c().b(), to d.a.y().n().
 */
package unnamed;

public final class ConfirmAction extends qr7 {
    public final ScreenEngagementTracker presenter;

    @Override // unnamed.qr7
    public final void c() {
        this.presenter.d.h();
        ScreenEngagementTracker screenEngagementTracker = this.presenter;
        screenEngagementTracker.d(false, false, screenEngagementTracker.d.a.c().b());
        this.presenter.d.a.y().n(this.presenter.d.a.c().b());
    }

    public ConfirmAction(ScreenEngagementTracker screenEngagementTracker, za8 za8Var) {
        super(za8Var);
        this.presenter = screenEngagementTracker;
    }
}
