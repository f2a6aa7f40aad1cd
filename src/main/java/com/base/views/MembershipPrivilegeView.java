/*
 * A vertical card that inflates its binding into itself, sets itself a grey-tinted rounded white
 * background, and fills its image and text from XML attributes. The two-argument and marker
 * constructors both lead into the three-argument one, which does all of the setup. Measuring
 * reuses the width spec for the height.
 */
package com.base.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallemex.corev2.extension.ContextExtensionsKt;
import com.rallemex.lolaflora.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MembershipPrivilegeBinding;
import unnamed.Styleables;

public final class MembershipPrivilegeView extends LinearLayoutCompat {

    public final MembershipPrivilegeBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public MembershipPrivilegeView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set, because bit 2 is clear, and replaces the default
        // style attribute with 0, because bit 4 is set.
        this(context, attributeSet, 0, 4, null);
    }

    public MembershipPrivilegeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        MembershipPrivilegeBinding inflatedBinding = MembershipPrivilegeBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(LayoutInflater.from(context), this)");
        this.binding = inflatedBinding;
        setOrientation(LinearLayoutCompat.VERTICAL);
        // The white rounded drawable is tinted grey_100, so the card shows the grey colour with
        // the drawable's shape.
        setBackgroundResource(R.drawable.bg_rect_white_r4);
        setBackgroundTintList(ColorStateList.valueOf(ContextExtensionsKt.color(context, R.color.grey_100)));

        // Without attributes, as when the view is built in code, the image and text keep whatever
        // the inflated layout gives them.
        if (attributeSet != null) {
            // Index 0 is read as the drawable and index 1 as the label. Both values are taken out
            // before recycle, so the array is not used after it is returned.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.MembershipPrivilegeView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026rshipPrivilegeView, 0, 0)");
            Drawable drawable = obtainStyledAttributes.getDrawable(0);
            String string = obtainStyledAttributes.getString(1);
            obtainStyledAttributes.recycle();
            this.binding.imageView.setImageDrawable(drawable);
            this.binding.textView.setText(string);
        }
    }

    public MembershipPrivilegeView(Context context, AttributeSet attributeSet, int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i11 & 2) != 0 ? null : attributeSet, (i11 & 4) != 0 ? 0 : i10);
    }

    // The width spec is used for both dimensions.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is measured against the same constraint as the width, so with an exact width
        // the card comes out as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
