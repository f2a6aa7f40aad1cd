package unnamed;

/**
 * Posted on the event bus when a dialog without a click listener is answered: the button
 * (DialogInterface.BUTTON_*) and the request code the dialog was opened with.
 */
public final class DialogResultEvent {
    private final int which;
    private final int requestCode;

    public DialogResultEvent(int which, int requestCode) {
        this.which = which;
        this.requestCode = requestCode;
    }
}
