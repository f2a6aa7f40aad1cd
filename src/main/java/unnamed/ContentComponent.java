package unnamed;

import android.view.View;
import android.widget.TextView;

import com.base.views.FrescoImageView;
import com.base.views.GroupDeliveryView;
import com.base.views.GroupProductView;
import com.seltavel.codex.models.AdditionalProductInfo;
import com.seltavel.codex.models.AdditionalProductModel;
import com.seltavel.codex.models.AdditionalProductsModel;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

/**
 * View holder for a group of additional products. Binding happens in bindElement, which also takes
 * the click callback; bindData does nothing.
 */
public final class ContentComponent extends BaseViewHolder<AdditionalProductsModel> {
    public AdditionalProductsModel element;

    public final AdditionalProductsModel getElement() {
        return element;
    }

    public final void bindElement(AdditionalProductsModel additionalProductsModel, ak2<? super CheckoutSummaryAdapter.ClickEvent, nn6> callback) {
        q73.h(additionalProductsModel, "element");
        q73.h(callback, "callback");
        // Stored before the listeners are attached because the click handlers and SeeAllCallback
        // read element when clicked, not when bound. A reused holder therefore reports the latest
        // bound element.
        element = additionalProductsModel;
        AdditionalProductInfo productInfo = additionalProductsModel.getProductInfo();

        // A null product info leaves the delivery and product views showing what they were last
        // bound with.
        if (productInfo != null) {
            ((GroupDeliveryView) itemView.findViewById(ViewIds.checkout_delivery_view)).bindDelivery(productInfo.getDeliveryType(), productInfo.getDeliveryText());
            ((GroupProductView) itemView.findViewById(ViewIds.checkout_product_view)).bind(
                    productInfo, new SeeAllCallback(callback, this), NoOpCallback.INSTANCE);
        }

        // Images of the additional products the user has checked
        ArrayList<String> selectedAdditional = new ArrayList<String>();
        for (AdditionalProductModel additionalProduct : element.getAdditionalProducts()) {
            if (q73.d(additionalProduct.isChecked(), true)) {
                String image = additionalProduct.getImage();
                // A null image becomes "" rather than being dropped, so the list size still equals
                // the number of checked products and the "+N" count stays correct.
                selectedAdditional.add(image != null ? image : "");
            }
        }

        // Both branches set the edit area and the add button, so a reused row never keeps the
        // previous row's state.
        if (selectedAdditional.size() > 0) {
            itemView.findViewById(ViewIds.edit_cl).setVisibility(View.VISIBLE);
            ((GroupProductView) itemView.findViewById(ViewIds.checkout_product_view)).setAddButtonVisible(false);
            // The list is non-empty here, which showImages depends on.
            showImages(selectedAdditional);
        } else {
            itemView.findViewById(ViewIds.edit_cl).setVisibility(View.GONE);
            ((GroupProductView) itemView.findViewById(ViewIds.checkout_product_view)).setAddButtonVisible(true);
        }

        ((TextView) itemView.findViewById(ViewIds.checkout_group_image_see_all)).setOnClickListener(
                v -> onSeeAllClicked(callback, this, v));

        ((MaterialButton) itemView.findViewById(ViewIds.checkout_group_btn_edit)).setOnClickListener(
                v -> onEditClicked(callback, this, v));
    }

    /**
     * Needs at least one entry, because get(0) throws IndexOutOfBoundsException on an empty list.
     * With 5 images, the first two are shown and the counter reads "+3".
     */
    public final void showImages(ArrayList<String> additionalImages) {
        ((FrescoImageView) itemView.findViewById(ViewIds.checkout_group_image1)).setImageUrl(additionalImages.get(0));

        if (additionalImages.size() > 1) {
            ((FrescoImageView) itemView.findViewById(ViewIds.checkout_group_image2)).setImageUrl(additionalImages.get(1));
        } else {
            ((FrescoImageView) itemView.findViewById(ViewIds.checkout_group_image2)).setVisibility(View.GONE);
        }

        // Show a "+N" counter for the images beyond the first two
        if (additionalImages.size() > 2) {
            // Images past the second are counted rather than shown. A size of 3 gives "+1".
            itemView.findViewById(ViewIds.checkout_group_image_see_all).setVisibility(View.VISIBLE);
            ((TextView) itemView.findViewById(ViewIds.checkout_group_image_see_all)).setText("+" + (additionalImages.size() - 2));
        } else {
            itemView.findViewById(ViewIds.checkout_group_image_see_all).setVisibility(View.GONE);
        }
    }

    /**
     * Product view callback. It sends a GROUP_ADD event carrying the component's element as read
     * at invoke time.
     */
    public static final class SeeAllCallback extends me3 implements xj2 {
        public final ak2<CheckoutSummaryAdapter.ClickEvent, nn6> callback;
        public final ContentComponent component;

        public final void onInvoke() {
            this.callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.GROUP_ADD, null, this.component.getElement(), null, 10, null));
        }

        @Override
        public Object invoke() {
            this.onInvoke();
            return nn6.a;
        }

        public SeeAllCallback(ak2<? super CheckoutSummaryAdapter.ClickEvent, nn6> callback, ContentComponent component) {
            super(0);
            this.callback = (ak2<CheckoutSummaryAdapter.ClickEvent, nn6>) callback;
            this.component = component;
        }
    }

    /**
     * Shared instance that ignores the call. It fills the second callback slot of
     * GroupProductView.bind.
     */
    public static final class NoOpCallback extends me3 implements xj2 {
        public static final ContentComponent.NoOpCallback INSTANCE = new ContentComponent.NoOpCallback();

        public final void onInvoke() {
        }

        @Override
        public Object invoke() {
            this.onInvoke();
            return nn6.a;
        }

        public NoOpCallback() {
            super(0);
        }
    }

    /**
     * The see-all counter, the edit button and SeeAllCallback all send the same GROUP_ADD event,
     * so they lead to one action.
     */
    public static final void onSeeAllClicked(final ak2 callback, final ContentComponent component, final View it) {
        q73.h(callback, "$callback");
        q73.h(component, "this$0");
        callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.GROUP_ADD, null, component.element, null, 10, null));
    }

    public static final void onEditClicked(final ak2 callback, final ContentComponent component, final View it) {
        q73.h(callback, "$callback");
        q73.h(component, "this$0");
        callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.GROUP_ADD, null, component.element, null, 10, null));
    }

    public ContentComponent(View v) {
        super(v);
    }

    @Override
    public void bindData(AdditionalProductsModel additionalProductsModel) {
    }
}
