/*
 * Input filter that keeps the inserted characters up to the first surrogate or other-symbol
 * character and drops that character and everything after it; spans are carried over when the
 * source is Spanned.
 */
package com.rallemex.corev2.widget;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiExcludeFilter implements InputFilter {
    public EmojiExcludeFilter() {
    }

    @Nullable
    @Override
    public CharSequence filter(@NotNull CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Stays true only when the source range is empty, because the first appended character
        // clears it; only then is null returned and the input left as typed.
        boolean keepOriginal = true;
        StringBuilder builder = new StringBuilder(end - start);

        for (int index = start; index < end; ++index) {
            int type = Character.getType(source.charAt(index));
            // Surrogate and other-symbol characters cut the input at that point
            if (type == 19 || type == 28) {
                // Returns the characters kept so far as a plain builder, without spans; a cut at
                // the first index replaces the insertion with nothing.
                return builder;
            }

            builder.append(source.charAt(index));
            keepOriginal = false;
        }

        if (keepOriginal) {
            return null;
        } else if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(builder);
            TextUtils.copySpansFrom((Spanned) source, start, start + builder.length(), (Class) null, sp, 0);
            return sp;
        } else {
            return builder;
        }
    }
}
