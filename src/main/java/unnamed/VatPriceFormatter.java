/*
 * Formats a product price through string resources and adds the VAT price only when it is
 * non-empty. The Context is resolved once, when the class is first initialized.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.rallemex.lolaflora.R;

public class VatPriceFormatter {

     public static final Context context = AppHolder.getInstance().getApplication().getBaseContext();

    public static String formatPrice(String vatPrice, String price) {
        if (!TextUtils.isEmpty(vatPrice)) {
           return context.getString(R.string.productlist_price_with_tax_placeholder, price, vatPrice);
        }
        else {
           return context.getString(R.string.productlist_price_without_tax_placeholder, price);
        }
    }
}
