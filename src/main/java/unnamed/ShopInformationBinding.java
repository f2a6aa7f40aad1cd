/*
 * View binding for the shop information layout. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, then hands it to bind. bind looks up each required child by id
 * and fails on the first one absent. The binding holds the root LinearLayout, a nested coupon
 * binding, the shop image, the coupon list and two text views.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ShopInformationBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ContentCouponBinding contentCoupon;

    public final SimpleDraweeView imgShop;

    public final RecyclerView rvCoupons;

    public final AppCompatTextView tvLabel;

    public final AppCompatTextView tvShopName;

    public ShopInformationBinding(LinearLayout rootView, ContentCouponBinding contentCoupon, SimpleDraweeView imgShop, RecyclerView rvCoupons, AppCompatTextView tvLabel, AppCompatTextView tvShopName) {
        this.rootView = rootView;
        this.contentCoupon = contentCoupon;
        this.imgShop = imgShop;
        this.rvCoupons = rvCoupons;
        this.tvLabel = tvLabel;
        this.tvShopName = tvShopName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent with attach set to false still lets the inflater use it for layout
     * parameters. When attachToParent is true, parent must be non-null because addView is called
     * on it.
     */
    public static ShopInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_list_shop_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order: contentCoupon, imgShop, rvCoupons, tvLabel,
     * tvShopName. id always holds the id currently being looked up, so leaving the labeled block
     * early reports exactly the view that was missing. The root is cast to LinearLayout, so a root
     * of another type throws ClassCastException.
     */
    public static ShopInformationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.contentCoupon;
            View contentCoupon = ViewBindings.findChildViewById(rootView, id);
            if (contentCoupon != null) {
                // The nested coupon layout is bound from its own root before the remaining lookups
                // run.
                ContentCouponBinding binding_contentCoupon = ContentCouponBinding.bind(contentCoupon);
                id = R.id.imgShop;
                SimpleDraweeView imgShop = ViewBindings.findChildViewById(rootView, id);
                if (imgShop == null) {
                    break missingId;
                }
                id = R.id.rvCoupons;
                RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
                if (rvCoupons == null) {
                    break missingId;
                }
                id = R.id.tvLabel;
                AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
                if (tvLabel == null) {
                    break missingId;
                }
                id = R.id.tvShopName;
                AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
                if (tvShopName == null) {
                    break missingId;
                }
                return new ShopInformationBinding((LinearLayout) rootView, binding_contentCoupon, imgShop, rvCoupons, tvLabel, tvShopName);
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
