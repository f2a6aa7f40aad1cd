package unnamed;

import kotlin.text.StringsKt;

public final class StringValidator {
    public static final StringValidator INSTANCE = new StringValidator();

    // True when the string is non-empty and has no space in it
    public static final boolean isSingleToken(String text) {
        // Null returns false.
        if (text != null) {
            if (text.length() != 0) {
                // Only ' ' counts; tabs and newlines pass.
                return !(StringsKt.indexOf(text, ' ', 0, false) >= 0);
            }
        }

        return false;
    }
}
