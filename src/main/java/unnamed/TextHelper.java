package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Text rules of the printed card message: at most {@link #MAX_CARD_LINES} lines, and only
 * characters a card printer can print (emoji and other pictographs are dropped).
 */
public final class TextHelper {
    /** Lines a printed card message may have. */
    public static final int MAX_CARD_LINES = 8;

    private TextHelper() {
    }

    /**
     * True while the field's text fits into {@link #MAX_CARD_LINES} lines (a null field fits).
     */
    public static boolean fitsCardLines(EditText field) {
        return field == null || field.getLineCount() <= MAX_CARD_LINES;
    }

    /**
     * Adds, once, a filter to the field that drops unprintable characters from typed and pasted
     * text; the field's other filters stay in place.
     */
    public static void applyPasteFilter(Context context, EditText field) {
        if (field == null) {
            return;
        }
        InputFilter[] current = field.getFilters();
        for (InputFilter filter : current) {
            if (filter instanceof PrintableFilter) {
                return;
            }
        }
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(current));
        filters.add(new PrintableFilter());
        field.setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * The message as the field shows it: null becomes empty, Windows and old Mac line breaks
     * become "\n", and unprintable characters are dropped.
     */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        String normalized = text.replace("\r\n", "\n").replace('\r', '\n');
        StringBuilder out = new StringBuilder(normalized.length());
        int i = 0;
        while (i < normalized.length()) {
            int codePoint = normalized.codePointAt(i);
            if (isPrintable(codePoint)) {
                out.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return out.toString();
    }

    static boolean isPrintable(int codePoint) {
        if (codePoint == '\n') {
            return true;
        }
        if (Character.isSupplementaryCodePoint(codePoint)) {
            return false;
        }
        int type = Character.getType(codePoint);
        return type != Character.OTHER_SYMBOL && type != Character.SURROGATE
                && type != Character.PRIVATE_USE && type != Character.UNASSIGNED
                && type != Character.CONTROL && codePoint != 0xFE0F && codePoint != 0x200D;
    }

    /** Drops the characters {@link #isPrintable} rejects from each edit. */
    static final class PrintableFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            boolean allPrintable = true;
            for (int i = start; i < end; ) {
                int codePoint = Character.codePointAt(source, i);
                if (!isPrintable(codePoint)) {
                    allPrintable = false;
                    break;
                }
                i += Character.charCount(codePoint);
            }
            if (allPrintable) {
                return null;
            }
            SpannableStringBuilder kept = new SpannableStringBuilder();
            for (int i = start; i < end; ) {
                int codePoint = Character.codePointAt(source, i);
                int next = i + Character.charCount(codePoint);
                if (isPrintable(codePoint)) {
                    kept.append(source, i, next);
                }
                i = next;
            }
            return kept;
        }
    }
}
