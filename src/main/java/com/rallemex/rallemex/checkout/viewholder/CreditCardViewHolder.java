/*
 * Shows one saved credit card as a selectable row and keeps a single selection across rows through
 * the app EventBus. Each holder registers itself on the shared bus when it is built. A tap posts
 * the holder's adapter position as an Integer, then the bound card. Every registered holder
 * receives the Integer in selectionEvent and checks itself only when the position is its own.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CustomerCreditCardViewModel;
import com.google.android.material.card.MaterialCardView;

import unnamed.AppHolder;
import unnamed.BaseViewHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreditCardViewHolder extends BaseViewHolder<CustomerCreditCardViewModel> {

    @BindView(R.id.credit_card_cb)
    RadioButton mCreditCardCB;

    @BindView(R.id.credit_card_cb_text)
    TextView mCbText;

    @BindView(R.id.credit_card_tv_number)
    TextView mCreditCardTvNumber;

    @BindColor(R.color.color_green_normal)
    int mGreenColor;
    @BindColor(R.color.color_gray_pressed)
    int mColorGray;

    @BindView(R.id.payment_credit_card_cv)
    MaterialCardView mCreditCardLl;

    public CustomerCreditCardViewModel card;

    public EventBus selectionHandler;

    /**
     * Stays -1 until a position arrives; every holder stores each posted position, not only the
     * one that was picked.
     */
    private int mSelectedPosition = -1;

    public CreditCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        selectionHandler = AppHolder.getInstance().getEventBus();
        selectionHandler.register(this);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (card != null) {
                    // The position goes first, so the @Subscribe handlers, running on the posting
                    // thread, update the check marks before the card is posted.
                    selectionHandler.post(getAdapterPosition());
                    selectionHandler.post(card);
                }
            }
        });
    }

    @Override
    public void bindData(CustomerCreditCardViewModel card) {
        this.card = card;
        mCbText.setText(card.getTitle());
        // Inserts six asterisks after the first six characters and keeps the rest, e.g. 1234567890
        // becomes 123456******7890. A pan shorter than six characters throws here.
        mCreditCardTvNumber.setText(String.format("%s******%s", card.getCardPan().substring(0, 6), card.getCardPan().substring(6, card.getCardPan().length())));
        // The first row selects itself on bind while nothing is chosen, so position 0 starts out chosen.
        if (getAdapterPosition() == 0 && mSelectedPosition == -1) onClick();
    }

    /**
     * Makes the same two posts as the row listener but without the null check. After row 0 posts
     * 0, every holder stores 0, so rebinding row 0 does not select it again.
     */
    @OnClick(R.id.payment_credit_card_cv)
    public void onClick() {
        selectionHandler.post(getAdapterPosition());
        selectionHandler.post(card);
    }

    @Subscribe
    public void selectionEvent(Integer position) {
        mSelectedPosition = position;
        if (position == getAdapterPosition()) {
            // The matching row is checked and outlined green; every other row is unchecked and
            // outlined gray.
            mCreditCardCB.setChecked(true);
            mCreditCardLl.setStrokeColor(mGreenColor);
        } else {
            mCreditCardCB.setChecked(false);
            mCreditCardLl.setStrokeColor(mColorGray);
            mCreditCardLl.requestLayout();
        }
    }
}
