/*
 * Builds an address field in code: a pin icon, a one-line text that fills the row, and a clear
 * button. setAddress and clearAddress switch the view between two looks, and the activated flag
 * records which one is current. getAddress reads that flag, so it returns the shown text only
 * after setAddress and null after clearAddress. Tapping the clear button runs clearAddress, which
 * restores the hint, hides the button and then invokes the cleared callback if one was set.
 */
package com.base.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallemex.lolaflora.R;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PriceFormatter;
import androidx.core.widget.TextViewCompat;
import kotlin.Unit;

public final class AddressSearchView
extends LinearLayoutCompat {
    public ImageView addressIcon;
    public TextView addressText;
    public ImageView clearIcon;
    /**
     * Optional; while it is null, clearAddress resets the view without notifying anyone.
     */
    public Function0<Unit> onAddressClearedCallback;
    public Map<Integer, View> viewCache;

    /**
     * Every child is created and added here, so the three view fields are set before any public
     * method can run; adding order pin, text, clear is their start-to-end order in the row.
     */
    public AddressSearchView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.setBackgroundResource(R.drawable.bg_wheretogo_address_search_view);
        // The three children sit side by side.
        this.setOrientation(LinearLayoutCompat.HORIZONTAL);
        ImageView pinView = new ImageView(context);
        // 36 dp wide, and match parent so the pin fills the row height.
        pinView.setLayoutParams(new LinearLayoutCompat.LayoutParams(PriceFormatter.dpToPx(36), LinearLayoutCompat.LayoutParams.MATCH_PARENT));
        pinView.setImageResource(R.drawable.vc_location_pin_thick_green);
        pinView.setPaddingRelative(PriceFormatter.dpToPx(10), 0, PriceFormatter.dpToPx(10), 0);
        this.addressIcon = pinView;
        this.addView(pinView);
        TextView hintView = new TextView(context);
        // Width 0 with weight 1 lets the text take whatever space the two 36 dp icons leave, so a
        // long address is cut with an ellipsis instead of pushing the clear icon out of the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1.0f;
        hintView.setLayoutParams(layoutParams);
        hintView.setMaxLines(1);
        hintView.setEllipsize(TextUtils.TruncateAt.END);
        hintView.setGravity(Gravity.CENTER_VERTICAL);
        hintView.setText(R.string.where_to_go_search_address_hint);
        TextViewCompat.setTextAppearance(hintView, R.style.CS_TextAppearance_Regular_14);
        hintView.setTextColor(ContextCompat.getColor(context, R.color.wheretogo_search_address_hint));
        this.addressText = hintView;
        this.addView(hintView);
        ImageView closeView = new ImageView(context);
        closeView.setLayoutParams(new LinearLayoutCompat.LayoutParams(PriceFormatter.dpToPx(36), LinearLayoutCompat.LayoutParams.MATCH_PARENT));
        closeView.setImageResource(R.drawable.vc_close_outlined);
        closeView.setPaddingRelative(PriceFormatter.dpToPx(10), 0, PriceFormatter.dpToPx(10), 0);
        // The clear button only appears after setAddress.
        closeView.setVisibility(View.GONE);
        this.clearIcon = closeView;
        this.addView(closeView);
        // The listener forwards to onClearIconClicked, which checks the view reference and calls
        // clearAddress.
        AddressSearchView self = this;
        this.clearIcon.setOnClickListener(clicked -> onClearIconClicked(self, clicked));
    }

    /**
     * Fills in defaults from mask: bit 2 replaces attributeSet with null and bit 4 replaces
     * defStyleAttr with 0. For example, mask 4 from the two-argument constructor keeps
     * attributeSet and uses style 0.
     */
    public AddressSearchView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Used for XML inflation; defStyleAttr always ends up 0 because mask 4 is passed.
     */
    public AddressSearchView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final void onClearIconClicked(AddressSearchView addressSearchView, View view) {
        Intrinsics.checkNotNullParameter(addressSearchView, "this$0");
        addressSearchView.clearAddress();
    }

    /**
     * Undoes setAddress step by step: activated off, pin tinted green, hint text and hint color
     * back, clear button gone. The callback runs last, when the view already shows the hint, and
     * it runs on every call, even if no address had been set.
     */
    public final void clearAddress() {
        this.setActivated(false);
        this.addressIcon.setColorFilter(ContextCompat.getColor(this.getContext(), R.color.cs_green), PorterDuff.Mode.SRC_IN);
        this.addressText.setText(R.string.where_to_go_search_address_hint);
        this.addressText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.wheretogo_search_address_hint));
        this.clearIcon.setVisibility(View.GONE);
        Function0<Unit> function0 = this.onAddressClearedCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * The text itself is not inspected; the activated flag is what tells an address apart from the
     * hint, so anything else that changes that flag changes this result.
     */
    public final String getAddress() {
        return this.isActivated() ? this.addressText.getText().toString() : null;
    }

    public final void setOnAddressClearedCallback(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "onAddressClearedCallback");
        this.onAddressClearedCallback = function0;
    }

    /**
     * Tints the pin and text white and shows the clear button; calling it again only replaces the
     * text, and the cleared callback is not touched.
     */
    public final void setAddress(String string) {
        Intrinsics.checkNotNullParameter(string, "address");
        this.setActivated(true);
        this.addressIcon.setColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        this.addressText.setText(string);
        this.addressText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
        this.clearIcon.setVisibility(View.VISIBLE);
    }
}
