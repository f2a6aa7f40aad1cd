/*
 * Finds the payment-type image view by id, checks its type, and stores it in
 * PaymentTypeViewHolder. unbind clears the reference.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public class PaymentTypeViewHolder_ViewBinding implements Unbinder {
    private PaymentTypeViewHolder target;


    public PaymentTypeViewHolder_ViewBinding(PaymentTypeViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException if the view is missing or is not a FrescoImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.payment_type_img, "field 'imageView'", FrescoImageView.class);
    }

    @Override
    public void unbind() {
        PaymentTypeViewHolder target = this.target;
        if (target == null) {
            // A second unbind throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
    }
}
