package unnamed;

/**
 * The model a ViewState holds. ViewState, its only user, keeps and hands it back and calls nothing on it.
 */
public final class ElementModel {
}
