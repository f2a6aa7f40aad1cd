/*
 * Writes the two resolved color resources directly into the BadgeView's package-private fields; no
 * views are held, so unbind has nothing to release.
 */
package com.base.views;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.rallemex.lolaflora.R;

import androidx.core.content.ContextCompat;

public class BadgeView_ViewBinding
implements Unbinder {
    @Deprecated
    public BadgeView_ViewBinding(BadgeView badgeView, View view) {
        this(badgeView, view.getContext());
    }

    public BadgeView_ViewBinding(BadgeView badgeView, Context context) {
        badgeView.mGreen = ContextCompat.getColor(context, R.color.color_green_normal);
        badgeView.mOrange = ContextCompat.getColor(context, R.color.orange);
    }

    @Override
    public void unbind() {
    }
}
