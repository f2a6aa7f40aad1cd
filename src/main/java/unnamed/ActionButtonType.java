package unnamed;

/**
 * The action shown by the options button of a collection: the more menu for the owner, save for a
 * collection not yet followed, saved for a followed one. order is the state value the view keeps.
 */
public enum ActionButtonType {
    MORE(1),
    SAVE(2),
    SAVED(3);

    private final int order;

    ActionButtonType(int order) {
        this.order = order;
    }

    public final int getOrder() {
        return order;
    }
}
