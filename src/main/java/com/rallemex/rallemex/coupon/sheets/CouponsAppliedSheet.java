/*
 * Lists the applied coupons in a bottom sheet: onViewCreated wires the CouponListAdapter, observes
 * the view model's coupon list and then asks it to load. The adapter's actions come back through
 * onCouponAction, which acts only on navigation and then closes the sheet.
 */
package com.rallemex.rallemex.coupon.sheets;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.corev2.di.module.CoreViewModelFactory;
import unnamed.NavControllerExtensionsKt;
import com.rallemex.corev2.ui.CoreBottomSheetDialogFragment;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CouponModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import unnamed.CouponListAdapter;
import unnamed.CouponsAppliedViewModel;

/**
 * Bottom sheet of the basket that lists the coupons applied to the shopping cart. Tapping a
 * coupon's order button closes the sheet and opens the coupon's link.
 */
public final class CouponsAppliedSheet extends CoreBottomSheetDialogFragment {
    /**
     * Read in onViewCreated to build the view model, so it has to be set before the view is
     * created.
     */
    public CoreViewModelFactory viewModelFactory;
    public CouponsAppliedViewModel viewModel;
    /**
     * The adapter takes a Kotlin function, so the Java lambda has to return Unit.INSTANCE.
     */
    public final CouponListAdapter adapter = new CouponListAdapter(action -> {
        onCouponAction(action);
        return Unit.INSTANCE;
    });

    public CouponsAppliedSheet() {
        super(R.layout.sheet_coupons_applied);
    }

    @Override
    public String screenName() {
        return "Applied Coupons";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView empty = view.findViewById(R.id.tvAppliedCouponsEmpty);
        RecyclerView list = view.findViewById(R.id.rvAppliedCoupons);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CouponsAppliedViewModel.class);
        viewModel.getCoupons().observe(getViewLifecycleOwner(), coupons -> {
            // A null list is shown as empty: nothing in the adapter and the empty text visible.
            List<CouponModel> items = coupons == null ? Collections.emptyList() : coupons;
            adapter.submitList(items);
            empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Called on every view creation, so the coupons are requested again each time the sheet's
        // view is rebuilt.
        viewModel.loadCoupons();
    }

    /**
     * Applied coupons are already collected, so only navigation is acted on.
     */
    public final void onCouponAction(CouponListAdapter.CouponAction action) {
        if (action instanceof CouponListAdapter.CouponAction.NavigateAction) {
            String link = ((CouponListAdapter.CouponAction.NavigateAction) action).getLink();
            // A null or empty link skips navigation but still dismisses the sheet; other action
            // types leave it open.
            if (link != null && !link.isEmpty()) {
                NavControllerExtensionsKt.navigateToRoute(NavHostFragment.findNavController(this), link, null, false, false, false);
            }
            dismiss();
        }
    }
}
