/*
 * Helpers that return a copy of a filter array as a list, either with one EmojiExcludeFilter
 * appended when none is present or with all of them removed; null input gives null from both.
 */
package com.rallemex.corev2.widget;

import android.text.InputFilter;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class EmojiExcluderKt {
    @Nullable
    public static final List<InputFilter> addIfEmojiExcludeFilterToCustomView(@Nullable InputFilter[] filters) {
        // The returned list is a mutable copy, so appending to it never touches the caller's
        // array.
        List list = filters != null ? ArraysKt.toMutableList((Object[]) filters) : null;
        boolean check = false;
        if (filters != null) {
            InputFilter[] array = filters;
            int index = 0;
            int length = array.length;
            boolean anyElement = false;

            // Example: [A, EmojiExcludeFilter] finds a match, check stays false and the copy comes
            // back unchanged; [A] ends with check true and returns [A, EmojiExcludeFilter]. An
            // empty array also gets one added.
            while (index < length) {
                InputFilter it = array[index];
                if (it instanceof EmojiExcludeFilter) {
                    anyElement = true;
                    break;
                }
                ++index;
            }

            if (!anyElement) {
                check = true;
            }
        }

        if (check && list != null) {
            list.add(new EmojiExcludeFilter());
        }

        return list;
    }

    @Nullable
    public static final List<InputFilter> removeIfEmojiExcludeFilterToCustomView(@Nullable InputFilter[] filters) {
        // Drops every EmojiExcludeFilter instance, duplicates included, and keeps the others in
        // order; [A, E, B, E] becomes [A, B].
        Collection filtered;
        if (filters != null) {
            Iterable inputFilters = (Iterable) ArraysKt.toMutableList((Object[]) filters);
            filtered = (Collection) (new ArrayList());
            Iterator iterator = inputFilters.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                InputFilter it = (InputFilter) element;
                if (!(it instanceof EmojiExcludeFilter)) {
                    filtered.add(element);
                }
            }
        } else {
            filtered = null;
        }

        // The filtered collection is copied once more into a new List before it is returned.
        return filtered != null ? CollectionsKt.toList((Iterable) filtered) : null;
    }
}
