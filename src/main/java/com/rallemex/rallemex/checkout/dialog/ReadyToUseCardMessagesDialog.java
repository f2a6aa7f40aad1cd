/*
 * Lists ready-made card messages in a full-screen sheet as an expandable list, and collapses the
 * previously expanded group whenever another one opens. The adapter is built once from the model
 * in the constructor. The dialog registers itself as the list's group-expand listener in show and
 * removes that listener in dismiss, so the collapsing works only while the dialog is shown.
 * expandedGroup remembers the last expanded group between expand events.
 */
package com.rallemex.rallemex.checkout.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CardMessagesViewModel;

import androidx.core.content.ContextCompat;
import unnamed.CardMessagesAdapter;

public class ReadyToUseCardMessagesDialog extends Dialog implements ExpandableListView.OnGroupExpandListener {

    @BindView(R.id.messages_elv)
    ExpandableListView mMessagesElv;
    @BindView(R.id.message_dialog_tv_title)
    TextView mTextView;

    public final CardMessagesAdapter adapter;

    public ReadyToUseCardMessagesDialog(Context context, CardMessagesViewModel model) {
        super(context, R.style.MaterialDialogSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cardmessages_message_dialog2, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);

        mTextView.setText(context.getString(R.string.card_message_title));
        adapter = new CardMessagesAdapter(model.getCardMessages());

        // Child rows and group rows get different divider drawables, and the height of 2 is in
        // pixels.
        mMessagesElv.setChildDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_gray));
        mMessagesElv.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_horizontal));
        mMessagesElv.setDividerHeight(2);
        mMessagesElv.setAdapter(adapter);
    }

    /**
     * -1 means no group has been expanded yet, which lets the first expansion pass without
     * collapsing anything.
     */
    public int expandedGroup = -1;

    @Override
    public void dismiss() {
        // The listener is removed before dismissing, so expand events after the dialog closes no
        // longer reach it.
        mMessagesElv.setOnGroupExpandListener(null);
        super.dismiss();
    }

    @OnClick({R.id.message_dialog_btn_close})
    public void onClick() { this.dismiss(); }

    @Override
    public void show() {
        mMessagesElv.setOnGroupExpandListener(this);
        super.show();
    }

    // keeps only one group expanded at a time
    @Override
    public void onGroupExpand(final int groupPosition) {
        // For example, with group 1 open, expanding group 4 collapses group 1, and about 300 ms
        // later selects group 4 and expands it without animation. Expanding the group already
        // tracked skips all of this.
        if(expandedGroup != -1 && groupPosition != expandedGroup){
            mMessagesElv.collapseGroup(expandedGroup);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMessagesElv.setSelection(groupPosition);
                    mMessagesElv.expandGroup(groupPosition, false);
                }
            }, 300);
        }

        // The new position is recorded at once, before the delayed expand runs, so another expand
        // event for the same group in the meantime does not trigger a second collapse.
        expandedGroup = groupPosition;
    }
}
