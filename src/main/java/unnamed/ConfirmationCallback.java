package unnamed;

/**
 * The answer to a confirmation dialog: confirmed, or anything else.
 */
public interface ConfirmationCallback {
    void onConfirm();

    void cancel();
}
