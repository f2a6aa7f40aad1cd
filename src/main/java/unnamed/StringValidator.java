package unnamed;

import kotlin.text.StringsKt;

public final class StringValidator {
    public static final StringValidator INSTANCE = new StringValidator();

    // True when the string is non-empty and has no space in it
    public static final boolean isSingleToken(String $this$isSingleToken) {
        // Null returns false.
        if ($this$isSingleToken != null) {
            CharSequence it = $this$isSingleToken;
            if (it.length() != 0) {
                // Only ' ' counts; tabs and newlines pass.
                return !(StringsKt.indexOf($this$isSingleToken, ' ', 0, false) >= 0);
            }
        }

        return false;
    }
}
