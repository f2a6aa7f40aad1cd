package unnamed;

/**
 * How a StyledValueTextView shows its number.
 */
public enum TextStyle {
    DEFAULT;

    /**
     * The number as plain text.
     */
    public CharSequence format(int value) {
        return String.valueOf(value);
    }
}
