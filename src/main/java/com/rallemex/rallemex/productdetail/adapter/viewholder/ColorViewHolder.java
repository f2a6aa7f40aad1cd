/*
 * Renders one color option of a product feature as a Fresco image with a rounded border that is
 * green when selected and black otherwise. Inactive options are dimmed to 60% alpha, disabled, and
 * covered by a drawn diagonal line. Selecting or clicking an option rewrites the feature title
 * view found two parents up so that it ends with the option name. A click also posts a
 * FeatureModel on the default EventBus. bindData must run before selectionEvent or a click, since
 * both read mColorItemModel.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.FrescoImageView;
import com.rallemex.rallemex.productdetail.event.FeatureModel;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel;
import com.google.android.material.textview.MaterialTextView;

import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;
import com.facebook.drawee.generic.RoundingParams;

public class ColorViewHolder extends BaseViewHolder<ProductDetailFeatureItemViewModel> {

    @BindView(R.id.pd_iv_color)
    FrescoImageView mPdIvColor;

    @BindColor(R.color.green_background)
    int mGreen;
    @BindColor(R.color.color_black)
    int mBlack;

    /**
     * Set by bindData, then read by the posted title update and by onViewClicked.
     */
    private ProductDetailFeatureItemViewModel mColorItemModel;

    public ColorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void selectionEvent(boolean selected) {
        // The corner radius is passed in raw pixels, while the 2dp border width is scaled through
        // dpToPx.
        RoundingParams roundingParams = RoundingParams
                .fromCornersRadius(12.f);
        // A new RoundingParams is built on every call, so passing false replaces an earlier green
        // border with black.
        roundingParams.setBorder(selected ? mGreen : mBlack, dpToPx(2));
        mPdIvColor.getHierarchy().setRoundingParams(roundingParams);
        if (selected) {
            // Deferred with post because during binding the row may not yet be attached, which
            // would leave getParent null; the runnable checks the parent chain again when it runs.
            itemView.post(() -> {
                if (itemView != null && itemView.getParent() != null && itemView.getParent().getParent() != null) {
                    // Relies on the layout nesting: the row's parent is the list, and that list's
                    // parent holds the featureTitle view.
                    MaterialTextView materialTextView = (MaterialTextView) ((View) itemView.getParent().getParent()).findViewById(R.id.featureTitle);
                    // replaceFirst drops everything from the first colon onward, so the title
                    // "Color:Red" with name "Blue" becomes "Color" + ":" + "Blue", giving
                    // "Color:Blue".
                    materialTextView.setText(materialTextView.getText().toString().replaceFirst(":.*", "") + ":" + mColorItemModel.getName());
                }
            });
        }
    }

    @Override
    public void bindData(ProductDetailFeatureItemViewModel model) {
        mColorItemModel = model;
        // The emptiness check reads getImage, but the URL loaded is getFeatureImage; when the
        // image is empty nothing is loaded and the view keeps what it showed before.
        if (!TextUtils.isEmpty(mColorItemModel.getImage())) {
            mPdIvColor.setImageUrl(mColorItemModel.getFeatureImage());
        }

        if (mColorItemModel.getIsActive()) {
            mPdIvColor.setAlpha(1f);
        } else {
            mPdIvColor.setAlpha(0.6f);
        }
        // A disabled view does not perform clicks, so onViewClicked never fires for an inactive
        // option.
        mPdIvColor.setEnabled(mColorItemModel.getIsActive());

        // A null overlay removes the line when a reused holder is bound to an active item.
        mPdIvColor.getHierarchy().setOverlayImage(mColorItemModel.getIsActive() ? null : getDrawable());
        // Reapplies the border for the current item, so a recycled holder does not keep the
        // previous item's selection.
        selectionEvent(mColorItemModel.getSelected());
    }

    private int dpToPx(int dp) {
        // Scales by densityDpi over the 160 baseline. With densityDpi 320, 2dp gives 4px.
        float density = Resources.getSystem().getDisplayMetrics().densityDpi;
        return Math.round(dp * (density / DisplayMetrics.DENSITY_DEFAULT));
    }

    // Diagonal strike-through line shown over inactive options
    private Drawable getDrawable() {
        Drawable boxItem = new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                int w = canvas.getWidth();
                int h = canvas.getHeight();
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // The same 2dp value is used both as the stroke width and as the inset at each end
                // of the line.
                int padding = dpToPx(2);
                paint.setStrokeWidth(padding);
                paint.setTextAlign(Paint.Align.CENTER);
                // Draws from bottom-left to top-right; on a 100x100 canvas with 4px padding, that
                // runs from (4,96) to (96,4).
                canvas.drawLine(padding, h - padding, w - padding, padding, paint);
            }
        });
        return boxItem;
    }

    @OnClick(R.id.pd_iv_color)
    @SuppressLint("SetTextI18n")
    public void onViewClicked() {
        // No post is needed here, because a row that can be clicked is already attached.
        if (itemView.getParent() != null && itemView.getParent().getParent() != null) {
            MaterialTextView materialTextView = (MaterialTextView) ((View) itemView.getParent().getParent()).findViewById(R.id.featureTitle);
            materialTextView.setText(materialTextView.getText().toString().replaceFirst(":.*", "") + ":" + mColorItemModel.getName());
        }
        EventBus.getDefault().post(new FeatureModel(mColorItemModel, true));
    }
}
