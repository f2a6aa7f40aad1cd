/*
 * Rejects any size or step that is not positive by throwing IllegalArgumentException.
 */
package unnamed;

public final class SizeStepValidator {
    public static final void checkSizeAndStep(int size, int step) {
        boolean valid;
        if (size > 0 && step > 0) {
            valid = true;
        } else {
            valid = false;
        }

        String message;
        if (!valid) {
            // Equal values, such as size 0 and step 0, get the shorter message naming only size.
            // Size 3 with step 0 gets the message naming both.
            if (size == step) {
                message = "size " + size + " must be greater than zero.";
            } else {
                message = "Both size " + size + " and step " + step + " must be greater than zero.";
            }

            throw new IllegalArgumentException(message.toString());
        }
    }
}
