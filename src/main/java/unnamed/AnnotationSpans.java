/*
 * Turns annotation spans in styled text into visible styling on a TextView. Each Annotation's
 * value is read as comma-separated parts. A key=value part sets size, color, font or a clickable
 * link, and a bare word adds underline or strikethrough. Every new span covers the same range as
 * the annotation it came from. setAnnotatedTextResource and setAnnotatedSpannable both pass their
 * text to setAnnotatedText, which applies the spans, installs a LinkMovementMethod only when a
 * link was added, and then sets the text.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.rallemex.corev2.util.CustomTypefaceSpan;
import com.rallemex.lolaflora.R;

import java.util.Iterator;
import java.util.List;

public final class AnnotationSpans {

    public static final void setAnnotatedText(final TextView textView, final SpannableString annotatedText, final Function1<? super Integer, Unit> listener) {
        // Only each annotation's value is read; its key attribute is never checked.
        Annotation[] annotations = annotatedText.getSpans(0, annotatedText.length(), Annotation.class);
        Intrinsics.checkNotNullExpressionValue(annotations, "getSpans(start, end, T::class.java)");
        Spannable spannedText = SpannableString.valueOf(annotatedText);
        Intrinsics.checkNotNullExpressionValue(spannedText, "valueOf(this)");
        boolean hasClickable = false;
        for (final Annotation annotation : annotations) {
            String value = annotation.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "annotation.value");
            // E.g. the value "font=bold,underline" splits into "font=bold" and "underline"; the
            // first goes to the key=value branch, the second to the bare-word branch.
            Iterator partIterator = StringsKt.split(value, new String[]{","}, false, 0).iterator();
            while (partIterator.hasNext()) {
                String pair = (String) partIterator.next();
                if (StringsKt.contains(pair, "=", false)) {
                    List keyValuePair = StringsKt.split(pair, new String[]{"="}, false, 0);
                    final String key = (String) keyValuePair.get(0);
                    final String value2 = (String) keyValuePair.get(1);
                    // Keys other than the four handled below add no span.
                    switch (key) {
                        case "size":
                            // E.g. size=1.5 draws the range at 1.5 times the current text size; a
                            // non-numeric value throws NumberFormatException.
                            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(Float.parseFloat(value2));
                            spannedText.setSpan(relativeSizeSpan, annotatedText.getSpanStart(annotation), annotatedText.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case "color":
                            // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name
                            // and throws IllegalArgumentException otherwise.
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(value2));
                            spannedText.setSpan(foregroundColorSpan, annotatedText.getSpanStart(annotation), annotatedText.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case "font":
                            // Font values not matched below keep this regular default.
                            int fontResource = R.font.open_sans_regular;
                            switch (value2) {
                                case "bold":
                                    fontResource = R.font.open_sans_bold;
                                    break;
                                case "light":
                                    fontResource = R.font.open_sans_light;
                                    break;
                                case "semi_bold":
                                    fontResource = R.font.open_sans_semibold;
                                    break;
                                case "regular":
                                    fontResource = R.font.open_sans_regular;
                                    break;
                            }
                            spannedText.setSpan(
                                    new CustomTypefaceSpan(ResourcesCompat.getFont(textView.getContext(), fontResource)),
                                    annotatedText.getSpanStart(annotation),
                                    annotatedText.getSpanEnd(annotation),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            break;
                        case "link":
                            // Recorded so the movement method is installed once, after the loop.
                            hasClickable = true;
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                // Time of this span's last accepted click, in elapsedRealtime
                                // milliseconds.
                                public long lastClickTime;

                                @Override
                                public void onClick(View widget) {
                                    Intrinsics.checkNotNullParameter(widget, "widget");
                                    // Drops click or long-press callbacks already queued for the
                                    // view.
                                    widget.cancelPendingInputEvents();
                                    long with = SystemClock.elapsedRealtime();
                                    // ignore repeated clicks within 500 ms
                                    if (with - lastClickTime > 500L) {
                                        Function1 function1 = listener;
                                        if (function1 != null) {
                                            // The link value is parsed only on click, so link=3
                                            // passes 3 to the listener and a non-integer value
                                            // throws at click time; with a null listener the link
                                            // does nothing.
                                            function1.invoke(Integer.parseInt(value2));
                                        }
                                        lastClickTime = with;
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    Intrinsics.checkNotNullParameter(ds, "ds");
                                    // super is not called, so the text keeps its own color instead
                                    // of the paint's link color; only the underline is forced.
                                    ds.setUnderlineText(true);
                                }
                            };
                            spannedText.setSpan(clickableSpan, annotatedText.getSpanStart(annotation), annotatedText.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                    }
                } else {
                    // Bare words other than these two add no span.
                    if (Intrinsics.areEqual(pair, "underline")) {
                        UnderlineSpan toUpdate = new UnderlineSpan();
                        spannedText.setSpan(toUpdate, annotatedText.getSpanStart(annotation), annotatedText.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (Intrinsics.areEqual(pair, "strikethrough")) {
                        StrikethroughSpan toUpdate = new StrikethroughSpan();
                        spannedText.setSpan(toUpdate, annotatedText.getSpanStart(annotation), annotatedText.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        if (hasClickable) {
            // A ClickableSpan only receives taps when the TextView uses a LinkMovementMethod.
            textView.setMovementMethod(new LinkMovementMethod());
        }
        // Set after all spans are added so the TextView gets the fully styled text.
        textView.setText(spannedText);
    }

    public static final void setAnnotatedTextResource(TextView textView, int textResource, Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The resource must contain markup, because getText returns a plain String for unstyled
        // text and this cast needs a SpannedString.
        SpannableString annotatedText = SpannableString.valueOf((SpannedString) textView.getContext().getText(textResource));
        Intrinsics.checkNotNullExpressionValue(annotatedText, "valueOf(this)");
        setAnnotatedText(textView, annotatedText, listener);
    }

    public static final void setAnnotatedSpannable(TextView textView, SpannableString spannedString, Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(spannedString, "spannedString");
        setAnnotatedText(textView, spannedString, listener);
    }
}
