package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.views.FrescoImageView;
import com.base.views.GroupDeliveryView;
import com.base.views.GroupProductView;
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AdditionalProductModel;
import com.seltavel.codex.models.AdditionalProductsModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Additional products group of the checkout summary (additional_group_row): the group's delivery
 * and product, and, once extras were picked, the first two of them with a "+n" for the rest. The
 * edit button reports GROUP_ADD; tapping the picked extras reports GROUP_DETAIL_PAGE; both carry
 * the model.
 */
public final class AdditionalGroupHolder extends RecyclerView.ViewHolder {
    private final GroupDeliveryView deliveryView;
    private final GroupProductView productView;
    private final View pickedRoot;
    private final FrescoImageView image1;
    private final FrescoImageView image2;
    private final TextView seeAll;
    private final MaterialButton editButton;

    public AdditionalGroupHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.deliveryView = itemView.findViewById(R.id.checkout_delivery_view);
        this.productView = itemView.findViewById(R.id.checkout_product_view);
        this.pickedRoot = itemView.findViewById(R.id.edit_cl);
        this.image1 = itemView.findViewById(R.id.checkout_group_image1);
        this.image2 = itemView.findViewById(R.id.checkout_group_image2);
        this.seeAll = itemView.findViewById(R.id.checkout_group_image_see_all);
        this.editButton = itemView.findViewById(R.id.checkout_group_btn_edit);
    }

    public final void bind(AdditionalProductsModel model, Function1<? super CheckoutSummaryAdapter.ClickEvent, Unit> callback) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.deliveryView.setInfo(model.getProductInfo());
        this.productView.setInfo(model.getProductInfo());
        List<AdditionalProductModel> picked = new ArrayList<>();
        List<AdditionalProductModel> products = model.getAdditionalProducts();
        if (products != null) {
            for (AdditionalProductModel product : products) {
                if (product != null && product.getQuantity() > 0) {
                    picked.add(product);
                }
            }
        }
        this.pickedRoot.setVisibility(picked.isEmpty() ? View.GONE : View.VISIBLE);
        showImage(this.image1, picked.size() > 0 ? picked.get(0) : null);
        showImage(this.image2, picked.size() > 1 ? picked.get(1) : null);
        int rest = picked.size() - 2;
        this.seeAll.setText(rest > 0 ? "+" + rest : "");
        this.seeAll.setVisibility(rest > 0 ? View.VISIBLE : View.GONE);
        Integer position = getBindingAdapterPosition();
        this.editButton.setOnClickListener(v -> callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.GROUP_ADD, null, model, position)));
        this.pickedRoot.setOnClickListener(v -> callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.GROUP_DETAIL_PAGE, null, model, position)));
    }

    private static void showImage(FrescoImageView view, AdditionalProductModel product) {
        view.setVisibility(product == null ? View.GONE : View.VISIBLE);
        view.setImageURI(product != null ? product.getImage() : null);
    }
}
