/*
 * Binds a GiftViewHolder to its item view: the constructor looks up the content text, the gift
 * button and the discount text, stores them in the holder's fields, and sends button clicks to the
 * holder's onClick through a debouncing listener. unbind undoes this once.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class GiftViewHolder_ViewBinding implements Unbinder {
  public GiftViewHolder viewHolder;

  public View giftButton;

  public GiftViewHolder_ViewBinding(final GiftViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;

    viewHolder.mGiftTvContent = Utils.findRequiredViewAsType(view, R.id.gift_tv_content, "field 'mGiftTvContent'", TextView.class);
    // The button is fetched once as a plain View, so the same reference serves both the typed
    // field and the click listener that unbind later removes.
    View view1 = Utils.findRequiredView(view, R.id.gift_btn, "field 'mGiftBtn' and method 'onClick'");
    viewHolder.mGiftBtn = Utils.castView(view1, R.id.gift_btn, "field 'mGiftBtn'", Button.class);
    giftButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        viewHolder.onClick();
      }
    });
    viewHolder.mGiftTvDiscountPercent = Utils.findRequiredViewAsType(view, R.id.gift_tv_discount_percent, "field 'mGiftTvDiscountPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftViewHolder binding = viewHolder;
    // A second unbind finds viewHolder already null and throws.
    if (binding == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewHolder = null;

    binding.mGiftTvContent = null;
    binding.mGiftBtn = null;
    binding.mGiftTvDiscountPercent = null;

    giftButton.setOnClickListener(null);
    giftButton = null;
  }
}
