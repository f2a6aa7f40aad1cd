/*
 * Binds an AdditionalProductsModel into a checkout row. bindElement stores the model, fills the
 * delivery and product views from its product info, then collects the image URLs of the checked
 * additional products. If there are any, showImages displays them; otherwise the edit area is
 * hidden and the product view's add button is shown. The see-all text, the edit button and the
 * product view's SeeAllCallback all send the same GROUP_ADD ClickEvent to the caller's callback.
 * That event carries the element field as read at click time, so it reflects the latest bind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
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

public final class ContentComponent extends BaseViewHolder<AdditionalProductsModel> {
    /**
     * Unset until bindElement runs; the click handlers and SeeAllCallback read it when invoked.
     */
    public AdditionalProductsModel element;

    public final AdditionalProductsModel getElement() {
        return element;
    }

    /**
     * The element is stored before any callback is built, so every event created later carries
     * this model.
     */
    public final void bindElement(AdditionalProductsModel additionalProductsModel, Function1<? super CheckoutSummaryAdapter.ClickEvent, Unit> callback) {
        Intrinsics.checkNotNullParameter(additionalProductsModel, "element");
        Intrinsics.checkNotNullParameter(callback, "callback");
        element = additionalProductsModel;
        AdditionalProductInfo productInfo = additionalProductsModel.getProductInfo();

        // When product info is null, the delivery and product views are not touched and keep
        // whatever was last bound to them.
        if (productInfo != null) {
            ((GroupDeliveryView) itemView.findViewById(ViewIds2.checkout_delivery_view)).bindDelivery(productInfo.getDeliveryType(), productInfo.getDeliveryText());
            ((GroupProductView) itemView.findViewById(ViewIds2.checkout_product_view)).bind(
                    productInfo, new SeeAllCallback(callback, this), NoOpCallback.INSTANCE);
        }

        // Images of the additional products the user has checked
        ArrayList<String> selectedAdditional = new ArrayList<String>();
        for (AdditionalProductModel additionalProduct : element.getAdditionalProducts()) {
            // areEqual is null-safe, so an additional product whose checked state is null counts
            // as unchecked.
            if (Intrinsics.areEqual(additionalProduct.isChecked(), true)) {
                String image = additionalProduct.getImage();
                // A missing image becomes an empty string rather than being skipped, so it still
                // counts toward the thumbnails and the "+N" total.
                selectedAdditional.add(image != null ? image : "");
            }
        }

        // For example, three checked products make the list size 3: the edit area shows, the add
        // button hides and showImages receives all three.
        if (selectedAdditional.size() > 0) {
            itemView.findViewById(ViewIds2.edit_cl).setVisibility(View.VISIBLE);
            ((GroupProductView) itemView.findViewById(ViewIds2.checkout_product_view)).setAddButtonVisible(false);
            // This is the only place showImages is called, and only with a non-empty list, which
            // it needs because it reads index 0 unconditionally.
            showImages(selectedAdditional);
        } else {
            itemView.findViewById(ViewIds2.edit_cl).setVisibility(View.GONE);
            ((GroupProductView) itemView.findViewById(ViewIds2.checkout_product_view)).setAddButtonVisible(true);
        }

        ((TextView) itemView.findViewById(ViewIds2.checkout_group_image_see_all)).setOnClickListener(
                v -> onSeeAllClicked(callback, this, v));

        ((MaterialButton) itemView.findViewById(ViewIds2.checkout_group_btn_edit)).setOnClickListener(
                v -> onEditClicked(callback, this, v));
    }

    /**
     * Precondition: the list must be non-empty. With five URLs, the first two fill image1 and
     * image2 and the see-all text reads "+3".
     */
    public final void showImages(ArrayList<String> additionalImages) {
        ((FrescoImageView) itemView.findViewById(ViewIds2.checkout_group_image1)).setImageUrl(additionalImages.get(0));

        // With exactly one URL, the second thumbnail is hidden so it shows nothing from an earlier
        // bind.
        if (additionalImages.size() > 1) {
            ((FrescoImageView) itemView.findViewById(ViewIds2.checkout_group_image2)).setVisibility(View.VISIBLE);
            ((FrescoImageView) itemView.findViewById(ViewIds2.checkout_group_image2)).setImageUrl(additionalImages.get(1));
        } else {
            ((FrescoImageView) itemView.findViewById(ViewIds2.checkout_group_image2)).setVisibility(View.GONE);
        }

        // Show a "+N" counter for the images beyond the first two
        if (additionalImages.size() > 2) {
            // For example, size 4 gives "+2": the count of URLs beyond the two shown thumbnails.
            itemView.findViewById(ViewIds2.checkout_group_image_see_all).setVisibility(View.VISIBLE);
            ((TextView) itemView.findViewById(ViewIds2.checkout_group_image_see_all)).setText("+" + (additionalImages.size() - 2));
        } else {
            // With two or fewer images, every URL already has a thumbnail, so no counter is shown.
            itemView.findViewById(ViewIds2.checkout_group_image_see_all).setVisibility(View.GONE);
        }
    }

    /**
     * Handed to the product view as a Function0. On invoke it emits the same GROUP_ADD event as
     * the click handlers, reading the element through getElement at that moment.
     */
    public static final class SeeAllCallback extends Lambda implements Function0 {
        public final Function1<CheckoutSummaryAdapter.ClickEvent, Unit> callback;
        public final ContentComponent component;

        public final void onInvoke() {
            this.callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.GROUP_ADD, null, this.component.getElement(), null, 10, null));
        }

        /**
         * Adapts the void onInvoke to Function0's contract of returning Unit.
         */
        @Override
        public Object invoke() {
            this.onInvoke();
            return Unit.INSTANCE;
        }

        public SeeAllCallback(Function1<? super CheckoutSummaryAdapter.ClickEvent, Unit> callback, ContentComponent component) {
            // Arity 0 matches Function0.
            super(0);
            // The unchecked cast is sound here because a consumer of any supertype of ClickEvent
            // accepts a ClickEvent, and this field only ever passes ClickEvents.
            this.callback = (Function1<CheckoutSummaryAdapter.ClickEvent, Unit>) callback;
            this.component = component;
        }
    }

    /**
     * A single shared instance whose invoke does nothing; it is passed as the product view's third
     * argument.
     */
    public static final class NoOpCallback extends Lambda implements Function0 {
        public static final ContentComponent.NoOpCallback INSTANCE = new ContentComponent.NoOpCallback();

        public final void onInvoke() {
        }

        @Override
        public Object invoke() {
            this.onInvoke();
            return Unit.INSTANCE;
        }

        public NoOpCallback() {
            super(0);
        }
    }

    /**
     * The clicked view is ignored; only the callback and the component's current element matter.
     */
    public static final void onSeeAllClicked(final Function1 callback, final ContentComponent component, final View it) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(component, "this$0");
        callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.GROUP_ADD, null, component.element, null, 10, null));
    }

    /**
     * Sends exactly the same GROUP_ADD event as onSeeAllClicked, so the receiver cannot tell the
     * two clicks apart.
     */
    public static final void onEditClicked(final Function1 callback, final ContentComponent component, final View it) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(component, "this$0");
        callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.GROUP_ADD, null, component.element, null, 10, null));
    }

    public ContentComponent(View v) {
        super(v);
    }

    /**
     * Left empty: binding happens in bindElement, which also needs the click callback.
     */
    @Override
    public void bindData(AdditionalProductsModel additionalProductsModel) {
    }
}
