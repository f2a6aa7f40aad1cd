/*
 * Binds one active order to a list row and turns the choice in its overflow spinner into an event
 * bus post. The constructor fills the localized labels through ButterKnife and takes the shared
 * EventBus from AppHolder. bindData sets the row's texts and image and builds spinner entries from
 * the order's flags. Selecting the question entry posts an AskToSellerEvent, and selecting the
 * cancel entry posts a sticky CancelReasonEvent.
 */
package com.rallemex.rallemex.contact.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.base.views.FrescoImageView;
import com.base.views.MySpinner;
import com.rallemex.rallemex.contact.event.CancelReasonEvent;
import com.rallemex.rallemex.order.event.AskToSellerEvent;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.order.ActiveOrder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppHolder;
import unnamed.BaseViewHolder;
import android.widget.ArrayAdapter;

public class ActiveViewHolder extends BaseViewHolder {

    @BindString(R.string.ordertrack_question)
    String QUESTION;

    @BindString(R.string.ordertrack_cancel)
    String CANCEL;

    @BindString(R.string.order_track_refund)
    String REFUND;

    public Context context;
    public ActiveOrder order;
    public FrescoImageView image;
    public TextView title;
    public TextView subtitle;
    public AppCompatImageView moreButton;
    public MySpinner spinner;
    public TextView orderNo;
    public ArrayAdapter<String> adapter;
    public EventBus presenter;

    public ActiveViewHolder(View view) {
        super(view);
        // ButterKnife.bind fills QUESTION, CANCEL and REFUND through ActiveViewHolder_ViewBinding
        // before the selection listener compares against them.
        ButterKnife.bind(this, view);
        this.context = view.getContext();
        presenter = AppHolder.getInstance().getEventBus();

    }

    @Override
    public void bindData(Object item) {
        // item must be an ActiveOrder, otherwise this cast throws ClassCastException.
        this.order = (ActiveOrder) item;
        this.orderNo.setText(context.getString(R.string.home_order_no, this.order.getId()));
        this.image.setVisibility(View.VISIBLE);
        this.image.setImageUrl(order.getImageUrl());
        this.title.setText(order.getName());
        this.subtitle.setText(order.getStatusText().trim());
        // The more button shows when at least one spinner entry will exist, matching the list
        // built below. With neither flag set the list is empty and the button is gone.
        this.moreButton.setVisibility(order.getCanCancelItem() || order.getCanMessagingBranch() ? View.VISIBLE : View.GONE);
        // Entries are added in a fixed order, question before cancel. With both flags true the
        // list is [QUESTION, CANCEL], so position 1 means cancel.
        final List<String> items = new ArrayList<>();
        if (order.getCanMessagingBranch())
            items.add(QUESTION);
        if (order.getCanCancelItem())
            items.add(CANCEL);



        // A new adapter and listener are made on each bind, so a recycled holder never keeps the
        // previous order's entries. The listener reads the order field that this bind just set.
        adapter = new ArrayAdapter<>(context, R.layout.ordertrack_more_spinner_row);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.addAll(items);

        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Matching is by label text, not by position, so the question and cancel strings
                // must differ for both branches to be reachable.
                if (items.get(i).equals(QUESTION)) {
                    presenter.post(new AskToSellerEvent(order.getOrderProductToken(), 2));
                } else if (items.get(i).equals(CANCEL)) {
                    // Posted sticky, so a subscriber that registers after this post still receives
                    // the latest CancelReasonEvent.
                    presenter.postSticky(new CancelReasonEvent(order.getOrderProductToken(), order.getCancelReasons(), order.getCanReserveOrderItem(), order.getCustomerToken(), order.getId(), order.getOrderPrice(),order.getWalletTrackingData()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
}
