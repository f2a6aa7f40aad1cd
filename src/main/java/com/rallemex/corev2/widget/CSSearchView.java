/*
 * A SearchView that reads the enableEmoji attribute from the CSEditText styleable. It passes the
 * negation of that flag to CSSearchViewKt.disableEmoji for the inner search text field.
 */
package com.rallemex.corev2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.rallemex.corev2.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ThemeAttrs;
import unnamed.ViewIds;

public final class CSSearchView extends SearchView {
   private final int[] defStyleRes;
   private boolean enableEmoji;

   public CSSearchView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public CSSearchView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask replaces attrs with null, and bit 4 replaces defStyleAttr with
      // ThemeAttrs.searchViewStyle. The two-argument constructor passes 4, and the one-argument
      // constructor passes 6, which sets both.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? ThemeAttrs.searchViewStyle : defStyleAttr);
   }

   public CSSearchView(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public CSSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.defStyleRes = R.styleable.CSEditText;
      // When there are no attrs, the styled attributes are never read and enableEmoji keeps its
      // default of false.
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, this.defStyleRes, defStyleAttr, 0);
         this.enableEmoji = array.getBoolean(R.styleable.CSEditText_enableEmoji, false);
         // The TypedArray is recycled right after the only value is read from it.
         array.recycle();
      }

      View searchText = this.findViewById(ViewIds.search_src_text);
      CSSearchViewKt.disableEmoji((EditText)searchText, !this.enableEmoji);
   }
}
