/*
 * Card that shows one SwitchPopupItem as a logo with an optional title. titleVisible holds the
 * expanded or collapsed state, and every change goes through refresh, which reapplies the title,
 * the image padding and the logo. Drawable state changes such as pressed or checked also trigger
 * refresh, which switches between regular and white logos. At runtime the view binding is built
 * lazily by SwitchItemBindingFactory. The nested scroll listener expands or collapses an
 * AppSwitchButton as a RecyclerView scrolls.
 */
package com.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.network.model.SwitchPopupItem;
import com.rallemex.corev2.extension.BooleanExtensionsKt;
import com.rallemex.lolaflora.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import unnamed.DensityUtils;
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty;
import unnamed.LayoutAppSwitchButtonItemBinding;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

public final class SwitchItem extends MaterialCardView {

    public final ViewBindingProperty binding;
    public SwitchPopupItem popupItem;
    public boolean titleVisible;

    /**
     * Property metadata that is passed to the binding delegate's getValue on each access.
     */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(SwitchItem.class, "binding", "getBinding()Lcom/rallemex/databinding/LayoutAppSwitchButtonItemBinding;", 0))
    };

    public SwitchItem(final Context context, AttributeSet attrs) {
        super(context, attrs);

        Function1 onViewDestroyed = UtilsKt.emptyVbCallback();
        // The layout editor binds at once; at runtime the binding is created on first access.
        if (isInEditMode()) {
            LayoutAppSwitchButtonItemBinding binding = LayoutAppSwitchButtonItemBinding.bind(this);
            this.binding = new EagerViewBindingProperty<>(binding);
        } else {
            this.binding = new LazyViewBindingProperty<>(onViewDestroyed, new SwitchItemBindingFactory());
        }

        // Items start expanded, with the title shown.
        titleVisible = true;

        // The layout is inflated into this card itself, so the binding's bind call finds its
        // children here.
        LayoutInflater.from(context).inflate(R.layout.layout_app_switch_button_item, this, true);
    }

    private LayoutAppSwitchButtonItemBinding getBinding() {
        return (LayoutAppSwitchButtonItemBinding) binding.getValue(this, $$delegatedProperties[0]);
    }

    public final void expand() {
        titleVisible = true;
        refresh();
    }

    /**
     * Idle means neither pressed nor checked. Both the full and small logo choices depend on it.
     */
    public final boolean isIdle() {
        int[] drawableState = getDrawableState();
        return !ArraysKt.contains(drawableState, android.R.attr.state_pressed) &&
                !ArraysKt.contains(drawableState, android.R.attr.state_checked);
    }

    public final void refresh() {
        // popupItem stays null until setItem, so any refresh made earlier, including during
        // construction, does nothing and never touches the binding.
        if (popupItem != null) {
            SwitchPopupItem item = popupItem;
            View titleView = getBinding().title;
            titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);

            // The text is set even while the title is hidden, so a later expand shows the current
            // item's text.
            getBinding().title.setText(item.getText());

            if (titleVisible) {
                View imageView = getBinding().image;
                Context context = getContext();
                // Expanded mode gives the image a 5 dp top padding. Collapsed mode resets it to 0
                // and uses the small logo variants.
                int topPadding = DensityUtils.dpToPx(context, 5);
                imageView.setPadding(imageView.getPaddingLeft(), topPadding, imageView.getPaddingRight(), imageView.getPaddingBottom());
                // isIdle() and both the regular and white logos go to take, and its result becomes
                // the image URI.
                getBinding().image.setImageURI(BooleanExtensionsKt.take(isIdle(), item.getLogo(), item.getLogoWhite()));
            } else {
                View imageView = getBinding().image;
                imageView.setPadding(imageView.getPaddingLeft(), 0, imageView.getPaddingRight(), imageView.getPaddingBottom());
                getBinding().image.setImageURI(BooleanExtensionsKt.take(isIdle(), item.getLogoSmall(), item.getLogoSmallWhite()));
            }
        }
    }

    public final void collapse() {
        titleVisible = false;
        refresh();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        refresh();
    }

    public final void setItem(SwitchPopupItem item) {
        popupItem = item;
        refresh();
    }

    public static final class ButtonScrollListener extends RecyclerView.OnScrollListener {
        public final AppSwitchButton button;

        public ButtonScrollListener(AppSwitchButton btn) {
            super();
            button = btn;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Expands the button only when scrolling has stopped with the list at its very top
            // (offset 0) and the button is not already extended.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    !button.isExtended() &&
                    recyclerView.computeVerticalScrollOffset() == 0) {
                button.expand();
            }

            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Any vertical movement collapses an extended button. Horizontal-only scrolling (dy 0)
            // leaves it as is.
            if (dy != 0 && button.isExtended()) {
                button.collapse();
            }

            super.onScrolled(recyclerView, dx, dy);
        }
    }
}
