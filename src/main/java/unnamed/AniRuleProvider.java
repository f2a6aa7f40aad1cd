package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus as screens, view holders and the object graph hold it. It hands everything to
 * EventBus.getDefault(), so a subscriber registered here and one registered with the default bus
 * see the same events. The several posting names are the ones the callers use; each posts the
 * event to all subscribers of its type.
 */
public final class AniRuleProvider {
    private static final AniRuleProvider DEFAULT = new AniRuleProvider();

    private AniRuleProvider() {
    }

    public static AniRuleProvider getDefault() {
        return DEFAULT;
    }

    public static AniRuleProvider getInstance() {
        return DEFAULT;
    }

    public static AniRuleProvider instance() {
        return DEFAULT;
    }

    private static EventBus bus() {
        return EventBus.getDefault();
    }

    public void register(Object subscriber) {
        bus().register(subscriber);
    }

    public void subscribe(Object subscriber) {
        bus().register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus().unregister(subscriber);
    }

    public void unsubscribe(Object subscriber) {
        bus().unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return bus().isRegistered(subscriber);
    }

    public void post(Object event) {
        bus().post(event);
    }

    /**
     * Kept for later subscribers too, as EventBus sticky events are.
     */
    public void postSticky(Object event) {
        bus().postSticky(event);
    }

    public boolean removeStickyEvent(Object event) {
        return bus().removeStickyEvent(event);
    }

    public void send(Object event) {
        bus().post(event);
    }

    public void dispatch(Object event) {
        bus().post(event);
    }

    public void postEvent(Object event) {
        bus().post(event);
    }

    public void postItemClick(Object event) {
        bus().post(event);
    }

    public void select(Object event) {
        bus().post(event);
    }

    public void onPromotionClick(Object promotion) {
        bus().post(promotion);
    }
}
