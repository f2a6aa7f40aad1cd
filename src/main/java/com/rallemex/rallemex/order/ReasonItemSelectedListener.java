/*
 * Reacts to picks in the main reason spinner, which the refund fragment sets up when its model
 * does not hold exactly one reason. Picking a real reason rebuilds the sub-reason spinner from
 * that reason's sub-reasons, with a prompt row first, and shows the sub-reason area and the note
 * field. Picking the prompt removes the sub-reason adapter and hides them again. It reads the
 * reasons from the fragment's refundModel and finds views through the fragment's view cache, so it
 * relies on the model being loaded and the view existing.
 */
package com.rallemex.rallemex.order;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.RefundModel;
import com.seltavel.codex.models.RefundReason;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpinnerAdapter;
import unnamed.ViewIds2;

public final class ReasonItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final OrderRefundFragment fragment;

    public ReasonItemSelectedListener(OrderRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the prompt row that the fragment puts ahead of the reasons, so spinner
        // position p maps to list index p - 1; for example, position 2 selects index 1. The prompt
        // branch clears the sub-reason spinner's adapter and listener and hides the note, the
        // sub-reason label and its area.
        if (position != 0) {
            RefundReason refundReason;
            List<String> others = new ArrayList<>();
            List<RefundReason> refundAndChangeReasonList;
            RefundModel model = fragment.refundModel;
            if (model != null && (refundAndChangeReasonList = model.getRefundAndChangeReasonList()) != null) {
                refundReason = refundAndChangeReasonList.get(position - 1);
            } else {
                refundReason = null;
            }
            List<RefundReason> subReasonList = refundReason != null ? refundReason.getSubReasonList() : null;
            // A reason without sub-reasons yields an empty list, so the sub-reason spinner then
            // offers only the prompt.
            Iterable<RefundReason> subReasons = subReasonList != null ? subReasonList : CollectionsKt.emptyList();
            Collection<String> subReasonTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subReasons, 10));
            for (RefundReason rf : subReasons) {
                subReasonTexts.add(rf.getText());
            }
            others.addAll(subReasonTexts);
            Context context = fragment.getContext();
            String chooseText = context != null
                    ? context.getString(R.string.sp_general_choose) : null;
            // The prompt is inserted first so the sub-reason positions line up with submitRefund,
            // which subtracts 1 from the selected position.
            others.add(0, chooseText == null ? "" : chooseText);
            ((AppCompatSpinner) fragment._$_findCachedViewById(ViewIds2.refundOrderOther)).setAdapter(new SpinnerAdapter(fragment.getContext(), R.layout.ordertrack_more_spinner_row, others));
            ((AppCompatSpinner) fragment._$_findCachedViewById(ViewIds2.refundOrderOther)).setOnItemSelectedListener(fragment.getOtherListener());
            Intrinsics.checkNotNull(refundReason);
            // Reason 497 takes no note
            if (refundReason.getValue() != 497) {
                ((EditText) fragment._$_findCachedViewById(ViewIds2.refundOrderNote)).setVisibility(View.VISIBLE);
            } else {
                ((EditText) fragment._$_findCachedViewById(ViewIds2.refundOrderNote)).setVisibility(View.GONE);
                ((EditText) fragment._$_findCachedViewById(ViewIds2.refundOrderNote)).getText().clear();
            }
            ((TextView) fragment._$_findCachedViewById(ViewIds2.orderRefundSubReason)).setVisibility(View.VISIBLE);
            ((LinearLayout) fragment._$_findCachedViewById(ViewIds2.refundOrderOtherRoot)).setVisibility(View.VISIBLE);
            ((TextView) fragment._$_findCachedViewById(ViewIds2.orderRefundSubReason)).setText(refundReason.getText());
        } else {
            ((AppCompatSpinner) fragment._$_findCachedViewById(ViewIds2.refundOrderOther)).setAdapter(null);
            ((AppCompatSpinner) fragment._$_findCachedViewById(ViewIds2.refundOrderOther)).setOnItemSelectedListener(null);
            ((EditText) fragment._$_findCachedViewById(ViewIds2.refundOrderNote)).setVisibility(View.GONE);
            ((TextView) fragment._$_findCachedViewById(ViewIds2.orderRefundSubReason)).setVisibility(View.GONE);
            ((LinearLayout) fragment._$_findCachedViewById(ViewIds2.refundOrderOtherRoot)).setVisibility(View.GONE);
        }
    }

    /**
     * Nothing to do when the selection vanishes, so the views keep their last state.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
