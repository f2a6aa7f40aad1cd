package com.rallemex.rallemex.datepicker.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.EasyPointViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BaseViewHolder;

/**
 * Delivery point row of the date picker, with selection by adapter position. A tap dispatches the
 * row's position, then the point itself (the date picker listens for the point). Every registered
 * row compares the position with its own: the matching one is checked and its point marked
 * selected, the others are unchecked and unmarked. A negative position (the screen sends -2 before
 * a new list) only unchecks the rows; the points keep their flags and the next bind shows them.
 */
public class EasyPointViewHolder extends BaseViewHolder<EasyPointViewModel> {

    private final RadioButton mCheck;
    private final TextView mTitle;
    private final TextView mAddress;
    private final TextView mInformation;

    private EasyPointViewModel point;

    private final EventBus selectionHandler;

    public EasyPointViewHolder(View itemView) {
        super(itemView);
        mCheck = itemView.findViewById(R.id.easypoint_cb);
        mTitle = itemView.findViewById(R.id.easypoint_tv_title);
        mAddress = itemView.findViewById(R.id.easypoint_tv_address);
        mInformation = itemView.findViewById(R.id.easypoint_tv_information);

        selectionHandler = EventBus.getDefault();
        selectionHandler.register(this);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // point is null until bindData has run, so a tap before that does nothing.
                if (point != null) {
                    selectionHandler.post(getAdapterPosition());
                    selectionHandler.post(point);
                }
            }
        });
    }

    @Override
    public void bindData(EasyPointViewModel point) {
        this.point = point;
        mTitle.setText(point.getTitle());
        mAddress.setText(point.getAddress());
        mInformation.setText(point.getInformation());
        mInformation.setVisibility(point.getInformation() == null || point.getInformation().isEmpty() ? View.GONE : View.VISIBLE);
        mCheck.setChecked(Boolean.TRUE.equals(point.getSelected()));
    }

    @Subscribe
    public void selectionEvent(Integer position) {
        if (position == null) {
            return;
        }
        boolean selected = position == getAdapterPosition();
        mCheck.setChecked(selected);
        if (point != null && position >= 0) {
            point.setSelected(selected);
        }
    }
}
