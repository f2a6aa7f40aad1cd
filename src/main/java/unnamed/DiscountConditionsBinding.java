/*
 * Binds an already inflated layout: bind looks up the discount text view and the nested gift check
 * view, wraps the gift check in its own binding, and casts the root to LinearLayout, which getRoot
 * then returns.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.lolaflora.R;

/**
 * View binding for a layout holding the discount conditions text and a gift check item.
 */
public final class DiscountConditionsBinding implements ViewBinding {

    public final TextView discountConditions;

    public final GiftCheckItemBinding giftCheck;

    public final LinearLayout root;

    public DiscountConditionsBinding(
            LinearLayout root,
            TextView discountConditions,
            GiftCheckItemBinding giftCheck) {
        this.root = root;
        this.discountConditions = discountConditions;
        this.giftCheck = giftCheck;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DiscountConditionsBinding bind(View view) {
        // id always holds the view currently being looked up, so the exception below names
        // whichever required child was missing first; the gift check id is only reached once the
        // text view was found.
        int id = R.id.gcd_tv_discount_conditions;
        TextView discountConditions = (TextView) ViewBindings.findChildViewById(view,
                R.id.gcd_tv_discount_conditions);
        if (discountConditions != null) {
            id = R.id.giftCheck;
            View giftCheck = ViewBindings.findChildViewById(view, R.id.giftCheck);
            if (giftCheck != null) {
                return new DiscountConditionsBinding((LinearLayout) view, discountConditions,
                        GiftCheckItemBinding.bind(giftCheck));
            }
        }
        // Reached when either lookup returned null; getResourceName turns the stored numeric id
        // into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
