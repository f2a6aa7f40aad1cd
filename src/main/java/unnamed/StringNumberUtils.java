/*
 * Parses a string as a double only if it first matches FloatValueRegex; a failed match or a
 * NumberFormatException gives null instead of throwing.
 */
package unnamed;

public class StringNumberUtils extends StringConversions {
    public static final Double parseDoubleOrNull(String str) {
        Intrinsics.h(str, "<this>");
        try {
            if (FloatValueRegex.value.matches(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
