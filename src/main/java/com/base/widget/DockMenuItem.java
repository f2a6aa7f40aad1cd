/*
 * Builds a horizontal dock row from an inflated binding that holds an icon, a title, an arrow and
 * a count label. The row is filled either from XML attributes in the constructor or later through
 * bind. Padding is 20 dp on every side, converted to pixels for the device density.
 */
package com.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.DensityUtils;
import unnamed.DockMenuItemBinding;
import androidx.core.content.ContextCompat;
import com.rallemex.lolaflora.R;

public final class DockMenuItem extends LinearLayoutCompat {

    /**
     * As a field initializer, this inflates the binding after the LinearLayoutCompat constructor
     * returns but before the rest of this class's constructor body reads it.
     */
    public final DockMenuItemBinding binding = DockMenuItemBinding.inflate(LayoutInflater.from(getContext()), this);

    public DockMenuItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DockMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        int padding = DensityUtils.dpToPx(getContext(), 20);
        setPadding(padding, padding, padding, padding);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DockMenuItem, 0, 0);
            String text = a.getString(R.styleable.DockMenuItem_dockText);
            // -1 marks a missing icon attribute; the icon is then left as the layout defines it.
            int iconResourceId = a.getResourceId(R.styleable.DockMenuItem_dockIcon, -1);
            boolean isArrowEnabled = a.getBoolean(R.styleable.DockMenuItem_dockArrowEnabled, false);
            a.recycle();

            if (iconResourceId != -1) {
                getIconView().setActualImageResource(iconResourceId);
            }
            if (text == null) {
                text = "";
            }
            binding.title.setText(text);
            // Without the attribute the arrow is hidden.
            binding.arrow.setVisibility(isArrowEnabled ? VISIBLE : GONE);
        }
    }

    public final DockMenuItemBinding getViewBinding() {
        return binding;
    }

    public final void bind(String titleText, int iconResourceId, boolean isArrowEnabled, int badgeCount) {
        getViewBinding().title.setText(titleText);
        // -1 again means keep the current icon. Here the drawable is set directly rather than
        // through setActualImageResource as in the constructor.
        if (iconResourceId != -1) {
            getViewBinding().icon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResourceId));
        }
        View arrow = binding.arrow;
        arrow.setVisibility(isArrowEnabled ? VISIBLE : GONE);
        setBadgeCount(badgeCount);
    }

    private void setBadgeCount(int count) {
        binding.countLabel.setText(String.valueOf(count));
        TextView countLabel = binding.countLabel;
        // Zero or negative counts hide the label. The text is still written, so 0 is set but not
        // shown.
        countLabel.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public final SimpleDraweeView getIconView() {
        SimpleDraweeView icon = binding.icon;
        return icon;
    }


}
