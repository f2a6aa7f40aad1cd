/*
 * Wraps the inflated remaining-product list item so callers get typed references to its card and
 * number text instead of repeated lookups. inflate builds the view tree without attaching it, adds
 * it to the parent only when asked, then hands the root to bind. bind checks each required child
 * by id and fails fast if one is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallemex.corev2.widget.CSDynamicWidthLinearLayout;
import com.rallemex.lolaflora.R;
import com.google.android.material.card.MaterialCardView;

public final class CollectionRemainingProductBinding implements ViewBinding {
    public final CSDynamicWidthLinearLayout rootView;
    /**
     * Always the same object as rootView, because bind passes the cast root for both.
     */
    public final CSDynamicWidthLinearLayout contentLayout;
    public final MaterialCardView remainingProductCard;
    public final TextView remainingNumberText;

    public CollectionRemainingProductBinding(CSDynamicWidthLinearLayout rootView, CSDynamicWidthLinearLayout contentLayout, MaterialCardView remainingProductCard, TextView remainingNumberText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.remainingProductCard = remainingProductCard;
        this.remainingNumberText = remainingNumberText;
    }

    @Override
    public CSDynamicWidthLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * false is passed to the inflater so that attaching happens only through addView. parent must
     * be non-null when attachToParent is true.
     */
    public static CollectionRemainingProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_collection_remaining_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CollectionRemainingProductBinding bind(View rootView) {
        // Assumes the layout root is a CSDynamicWidthLinearLayout; any other root type throws
        // ClassCastException here.
        CSDynamicWidthLinearLayout cSDynamicWidthLinearLayout = (CSDynamicWidthLinearLayout) rootView;
        // id is reused so the exception reports the first lookup that failed: the card's id if the
        // card is missing, otherwise the text's id.
        int id = R.id.mcvCollectionRemainingProduct;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (materialCardView != null) {
            id = R.id.tvCollectionRemainingNumber;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new CollectionRemainingProductBinding(cSDynamicWidthLinearLayout, cSDynamicWidthLinearLayout, materialCardView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
