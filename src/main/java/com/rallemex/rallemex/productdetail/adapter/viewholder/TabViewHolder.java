/*
 * Shows one selectable feature tab in a product detail list with the item's name and formatted
 * price, and reports taps on it. bindData stores the model, fills both texts and dims the name
 * when the item is inactive. It then calls selectionEvent, which picks the background and text
 * colours from the model's active and selected flags. A tap on the row posts a FeatureModel
 * holding the last bound model to the default EventBus.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.rallemex.productdetail.event.FeatureModel;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel;

import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;
import androidx.core.content.ContextCompat;
import unnamed.PriceFormatter3;

public class TabViewHolder extends BaseViewHolder<ProductDetailFeatureItemViewModel> {

    @BindView(R.id.productdetail_tv_tab)
    TextView mProductdetailTvBodySize;

    @BindView(R.id.productdetail_tv_tab_price)
    TextView mProductdetailPrice;

    @BindColor(R.color.Green)
    int mGreen;

    @BindColor(R.color.color_black)
    int mBlack;

    @BindColor(R.color.color_white)
    int mWhite;

    @BindView(R.id.tab_cl)
    LinearLayout constraintLayout;

    /**
     * Last model passed to bindData, read by the click handler; it stays null until the first
     * bind, so a tap before that posts an event holding null.
     */
    private ProductDetailFeatureItemViewModel tabItemModel;

    public TabViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * shows {@link ProductDetailFeatureItemViewModel} state
     *
     * @param selectedModel {@link ProductDetailFeatureItemViewModel}
     */
    public void selectionEvent(ProductDetailFeatureItemViewModel selectedModel) {
        // Inactive takes priority over selected: an item that is both inactive and selected gets
        // the disabled look, not the green one.
        if (!selectedModel.getIsActive()) {
            Drawable layers[] = new Drawable[2];
            layers[0] = getDrawable();
            Drawable disabledColor = ContextCompat.getDrawable(itemView.getContext(), R.drawable.transparent_bg_rect_radius_disable);
            layers[1] = disabledColor;

            // LayerDrawable paints its layers in array order, so the disabled background from the
            // resource is drawn over the diagonal line from getDrawable.
            LayerDrawable ld = new LayerDrawable(layers);

            constraintLayout.setBackground(ld);
            mProductdetailTvBodySize.setTextColor(mBlack);
            mProductdetailPrice.setTextColor(mBlack);
        } else if(selectedModel.getSelected()){
            constraintLayout.setBackgroundResource(R.drawable.green_rect_radius);
            mProductdetailTvBodySize.setTextColor(mWhite);
            mProductdetailPrice.setTextColor(mWhite);
        } else {
            // Every branch sets the background and both text colours, so a reused holder never
            // keeps the colours of the item it showed before.
            constraintLayout.setBackgroundResource(R.drawable.transparent_bg_rect_radius);
            mProductdetailTvBodySize.setTextColor(mBlack);
            mProductdetailPrice.setTextColor(mBlack);
        }
    }

    /**
     * Binds model to viewholder components
     */
    @Override
    public void bindData(ProductDetailFeatureItemViewModel tabModel) {
        this.tabItemModel = tabModel;
        mProductdetailTvBodySize.setText(tabModel.getName());
        // The model's getPrice() must not return null, or this line throws; all four arguments
        // come from the same price object.
        mProductdetailPrice.setText(PriceFormatter3.format(this.tabItemModel.getPrice().getCurrency(),
                this.tabItemModel.getPrice().getCurrentValue(),
                this.tabItemModel.getPrice().isShowDecimalPart(),
                this.tabItemModel.getPrice().isShowDot()));

        // Only the name view is disabled and faded to 40% opacity; the price keeps full opacity
        // and is only recoloured by selectionEvent.
        if (!tabItemModel.getIsActive()) {
            mProductdetailTvBodySize.setEnabled(tabItemModel.getIsActive());
            mProductdetailTvBodySize.setAlpha(0.4f);
        } else {
            mProductdetailTvBodySize.setEnabled(tabItemModel.getIsActive());
            mProductdetailTvBodySize.setAlpha(1.0f);
        }
        // Runs last so the background and colours follow the model just stored in tabItemModel.
        selectionEvent(tabItemModel);
    }

    /**
     * Scales by the screen's densityDpi over 160. With a densityDpi of 320, 2 becomes 4.
     */
    private int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().densityDpi;
        // Density comes from the system resources rather than from the view's context.
        return Math.round((float) dp * (density / 160));
    }

    private Drawable getDrawable() {
        // The custom shape draws into whatever bounds the drawable is given, so the line stretches
        // with the tab's size.
        ShapeDrawable mDrawable = new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                // get the drawing area and set some properties
                final int width = canvas.getWidth();
                final int height = canvas.getHeight();
                final int color = Color.BLACK;
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // The stroke width equals the inset, which keeps the thick line inside the canvas:
                // at densityDpi 320 pad is 4 px, and on a 200x100 canvas the line runs from (4,
                // 96) at the bottom left to (196, 4) at the top right.
                final int pad = dpToPx(2);
                paint.setStrokeWidth(pad);
                paint.setTextAlign(Paint.Align.CENTER);

                // draw the diagonal line
                canvas.drawLine(pad, height - pad, width - pad, pad, paint);
            }
        });
        return mDrawable;
    }

    @OnClick({R.id.tab_cl})
    public void onViewClicked() {
        // No active check is made here, so inactive tabs post too; listeners get the model last
        // stored by bindData.
        EventBus.getDefault().post(new FeatureModel(tabItemModel, false));
    }
}
