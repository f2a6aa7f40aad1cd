/*
 * Makes a card that switches between an extended and a collapsed size, telling its icon and title
 * children to expand or collapse in step. The extended flag is the single piece of state: expand
 * and collapse set it and start a 150 ms AutoTransition, and onMeasure reads it to force exact
 * sizes of 203 by 45 dp or 99 by 38 dp. The flag survives recreation through a Bundle written in
 * onSaveInstanceState and replayed in onRestoreInstanceState. Children are reached through a view
 * binding held by bindingProperty.
 */
package com.base.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.transition.TransitionManager;

import com.rallemex.corev2.extension.BooleanExtensionsKt;
import com.rallemex.lolaflora.R;
import com.google.android.material.card.MaterialCardView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LayoutAppSwitchButtonBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ViewGroupViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class AppSwitchButton
extends MaterialCardView {
    /**
     * Property reference passed to bindingProperty.getValue as the key for the binding getter; it
     * has one entry, read at index 0.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AppSwitchButton.class, "binding",
            "getBinding()Lcom/rallemex/databinding/LayoutAppSwitchButtonBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> viewCache;
    /**
     * In edit mode the binding is created at once; otherwise ViewGroupViewBindingProperty binds
     * through BindingFactory when getBinding first runs.
     */
    public final ViewBindingProperty bindingProperty;
    /**
     * These four pixel sizes are computed once in the constructor from the context and stay fixed
     * afterwards.
     */
    public final int expandedWidth;
    public final int expandedHeight;
    public final int collapsedWidth;
    public final int collapsedHeight;
    /**
     * Starts true, so a new button measures at the extended size.
     */
    public boolean extended;

    public AppSwitchButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap<Integer, View>();
        Function1 onViewDestroyed = UtilsKt.emptyVbCallback();
        ViewBindingProperty property;
        if (this.isInEditMode()) {
            LayoutAppSwitchButtonBinding binding = LayoutAppSwitchButtonBinding.bind(this);
            property = new EagerViewBindingProperty<>(binding);
        } else {
            property = new ViewGroupViewBindingProperty<>(onViewDestroyed, new BindingFactory());
        }
        this.bindingProperty = property;
        this.expandedWidth = DensityUtils.dpToPx(context, 203);
        this.expandedHeight = DensityUtils.dpToPx(context, 45);
        this.collapsedWidth = DensityUtils.dpToPx(context, 99);
        this.collapsedHeight = DensityUtils.dpToPx(context, 38);
        this.extended = true;
        // Attaches layout_app_switch_button to this card; outside edit mode getBinding needs these
        // children to exist, so it must not run before this line.
        LayoutInflater.from(context).inflate(R.layout.layout_app_switch_button, this, true);
    }

    private final LayoutAppSwitchButtonBinding getBinding() {
        return (LayoutAppSwitchButtonBinding) this.bindingProperty.getValue(this, $$delegatedProperties[0]);
    }

    private final androidx.transition.AutoTransition getAnim() {
        androidx.transition.AutoTransition a2 = new androidx.transition.AutoTransition();
        a2.setDuration(150L);
        return a2;
    }

    /**
     * clearAnimation cancels a running view animation first; beginDelayedTransition is called
     * before the children change so the transition can capture their start state, and
     * requestLayout makes onMeasure apply the new fixed size.
     */
    public final void expand() {
        this.clearAnimation();
        this.extended = true;
        TransitionManager.beginDelayedTransition(this, this.getAnim());
        this.getBinding().iconView.expand();
        this.getBinding().titleView.expand();
        this.requestLayout();
    }

    /**
     * Same steps as expand with the flag set to false; calling it twice just repeats the
     * transition.
     */
    public final void collapse() {
        this.clearAnimation();
        this.extended = false;
        TransitionManager.beginDelayedTransition(this, this.getAnim());
        this.getBinding().iconView.collapse();
        this.getBinding().titleView.collapse();
        this.requestLayout();
    }

    public final boolean isExtended() {
        return this.extended;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the size is fixed by the extended state, the given specs are ignored
        Number number = (Number) BooleanExtensionsKt.take(this.isExtended(), this.expandedWidth, this.collapsedWidth);
        // Both specs are EXACTLY, so whatever the parent asks for, the card gets one of the two
        // stored sizes.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(number.intValue(), View.MeasureSpec.EXACTLY);
        number = (Number) BooleanExtensionsKt.take(this.isExtended(), this.expandedHeight, this.collapsedHeight);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(number.intValue(), View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Only a Bundle is unpacked; other state goes straight to the superclass. A missing flag
        // defaults to true, so restoring leaves the button extended unless collapsed state was
        // saved.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            boolean wasExtended = bundle.getBoolean("SPARSE_STATE_EXTEND", true);
            if (wasExtended) {
                // Restoring calls expand or collapse, so the restored size is applied through the
                // same transition.
                this.expand();
            } else {
                this.collapse();
            }
            // The inner super state is taken out of the Bundle so the superclass receives the
            // object it saved itself.
            parcelable = bundle.getParcelable("SUPER_STATE_KEY");
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the superclass state and the flag under the two keys read back in
        // onRestoreInstanceState; the keys must match there.
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER_STATE_KEY", super.onSaveInstanceState());
        bundle.putBoolean("SPARSE_STATE_EXTEND", this.extended);
        return bundle;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
