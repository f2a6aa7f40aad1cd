package unnamed;

/**
 * Posted when a ready-made card message is picked in the ready-to-use dialog; the message screens
 * put its text into the card message field.
 */
public class FastMessageEvent {
    private final String message;

    public FastMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getText() {
        return message;
    }
}
