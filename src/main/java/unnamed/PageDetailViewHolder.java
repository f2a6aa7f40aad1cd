/*
 * Binds one page detail to a list row by setting the product image URL, product name and date text
 * on three child views.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import com.base.views.FrescoImageView;
import com.seltavel.codex.models.PageDetail;

import org.jetbrains.annotations.NotNull;

public final class PageDetailViewHolder extends BaseViewHolder<PageDetail> {


    public PageDetailViewHolder(@NotNull View itemview) {
        super(itemview);
    }

    @Override
    public void bindData(@NotNull PageDetail pageDetail) {
        // A null element fails here with an exception naming "element", before any view is
        // changed.
        Intrinsics.checkNotNullParameter(pageDetail, "element");
        ((FrescoImageView)itemView.findViewById(ViewIds2.page_detail_product_image)).setImageUrl(pageDetail.getProductImage());
        ((TextView)itemView.findViewById(ViewIds2.page_detail_product_name)).setText(pageDetail.getProductName());
        ((TextView)itemView.findViewById(ViewIds2.page_detail_product_date)).setText(pageDetail.getDateText());
    }

}
