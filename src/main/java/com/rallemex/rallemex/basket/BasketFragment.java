/*
 * Drives the shopping cart screen. It takes LiveData from BasketViewModel (cart, empty-cart event,
 * popup, cart-updated event, loading, coupons) and shows it in the item list, the empty state, the
 * bottom price sheet, the discount card and a sticky list of popup actions. A tap on a popup
 * action calls updateCart or removeItems and stores a redirect URL; the next cart-updated event
 * either routes to that URL once or asks for the cart again. Views are looked up through a
 * per-view cache that is cleared in onDestroyView. The view models are assigned in the no-argument
 * onViewCreated, and onResume and the two-argument onViewCreated read viewModel, so that
 * assignment has to happen first.
 */
package com.rallemex.rallemex.basket;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.views.BottomPriceView;
import com.base.views.NoDataView;
import com.rallemex.rallemex.ShoppingCartViewModel;
import com.rallemex.rallemex.basket.model.MessageModel;
import com.rallemex.rallemex.basket.model.ViewType;
import com.rallemex.rallemex.checkout.DiscountFragment;
import com.rallemex.rallemex.checkout.WhereToGoFragment;
import com.rallemex.rallemex.clap.create.ClapCreateFragment;
import com.rallemex.corev2.extension.LiveDataExtensionsKt;
import com.rallemex.corev2.extension.ViewExtensionKt;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ActionModel;
import com.seltavel.codex.models.CouponModel;
import com.seltavel.codex.models.PopUpModal;
import com.seltavel.codex.models.ShoppingCartDetailViewModel;
import com.seltavel.codex.models.ShoppingCartGroupedItems;
import com.seltavel.codex.models.ShoppingCartItemViewModel;
import com.seltavel.codex.models.ShoppingCartPopUpViewModel;
import com.seltavel.codex.models.ShoppingOptions;
import com.seltavel.codex.models.order.PriceViewModel;
import com.seltavel.core.CoreFragment;
import com.seltavel.util.UIUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import unnamed.ActionButtonViewHolder;
import unnamed.ActionListAdapter;
import unnamed.BasketViewModel;
import unnamed.CartHolder;
import unnamed.CoreFragmentActivity;
import unnamed.CountryAndLanguagePreferences;
import unnamed.DeepLinkDirections;
import unnamed.FragmentBackStack;
import unnamed.GlobalDirections;
import unnamed.NavControllerExtensionsKt;
import unnamed.OrderStepHelper;
import unnamed.PriceFormatter3;
import unnamed.ShoppingCartAdapter;
import unnamed.ViewIds2;

/**
 * A [CoreFragment] that shows the shopping cart.
 */
public final class BasketFragment extends CoreFragment implements CoreFragmentActivity.BackPressHandler {

    /**
     * Single Factory instance, created in the static initializer; both static creators delegate to
     * it.
     */
    public static final Factory companion;
    /**
     * Read through getViewModelFactory when the view models are built, so it must be set before
     * onViewCreated() runs.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Read in onCheckoutClick to decide whether checkout starts with the login flow.
     */
    public CountryAndLanguagePreferences spHelper;
    /**
     * View cache keyed by view id, filled lazily by _$_findCachedViewById and emptied in
     * onDestroyView so views from a destroyed hierarchy are not reused.
     */
    public Map<Integer, View> cachedViews;
    /**
     * Assigned in onViewCreated(); each observer and click handler below reads it.
     */
    public BasketViewModel viewModel;
    public ShoppingCartViewModel shoppingCartViewModel;
    /**
     * Null until initAdapter runs, which is why buildBasketList and notifyAdapterChanged check it
     * before use.
     */
    public ShoppingCartAdapter basketAdapter;
    /**
     * Replaced with a new instance each time the popup LiveData emits a non-null popup.
     */
    public ActionListAdapter actionAdapter;
    /**
     * Redirect taken from the last tapped popup action. The cart-updated observer reads it once
     * and clears it before routing, so a later update does not route again.
     */
    public String redirectUrl;

    public BasketFragment() {
        // Passes false to the CoreFragment constructor.
        super(false);
        this.cachedViews = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the enter transition for up to 1000 ms. The pre-draw listener set in onViewCreated
        // releases it earlier, once the view is laid out.
        postponeEnterTransition(1000L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared CartHolder flag each time the screen resumes, and then checks the cart
        // again.
        CartHolder.getInstance().setShouldRefreshCartOnResume(true);
        this.viewModel.checkCart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Results posted under the key "from_basket" by a screen opened from here drive the same
        // discount spinner as the view model's loading state.
        UIUtilsKt.observeNavigationResult(this, "from_basket", new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean loading) {
                BasketFragment.this.observeDiscountLoading(loading);
                return Unit.INSTANCE;
            }
        });
        // Resume the postponed enter transition once the view is about to be drawn
        OneShotPreDrawListener.add(view, new Runnable() {
            @Override
            public void run() {
                BasketFragment.this.startPostponedEnterTransition();
            }
        });
        // Needs viewModel to be assigned already, which the no-argument onViewCreated does.
        this.viewModel.setShouldRefreshCart(true);
    }

    @Override
    public void onViewCreated() {
        // With no item animator, rows replaced by setItems redraw in place instead of animating.
        RecyclerView basketList = (RecyclerView) this._$_findCachedViewById(ViewIds2.basket_rv);
        basketList.setItemAnimator(null);
        // The view model is scoped to this fragment, while the one on the next line comes from the
        // activity and so is shared with other fragments of that activity.
        this.viewModel = (BasketViewModel) this.viewModel(Reflection.getOrCreateKotlinClass(BasketViewModel.class), this.getViewModelFactory());
        this.shoppingCartViewModel = (ShoppingCartViewModel) this.viewModelFromActivity(Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class), this.getViewModelFactory());
        this.initAdapter();

        // A non-null fragment emitted as the next page is pushed onto the back stack; a null
        // emission is ignored.
        this.observe(this.shoppingCartViewModel.getNextPage(), new Function1<Fragment, Unit>() {
            @Override
            public Unit invoke(Fragment it) {
                if (it != null) {
                    FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(BasketFragment.this, it, null, null, 6, null);
                }
                return Unit.INSTANCE;
            }
        });

        // Any cart emission, even null, shows the list and bottom area and hides the empty state.
        this.observe(this.viewModel.getCartLiveData(), new Function1<com.seltavel.codex.models.ShoppingCartViewModel, Unit>() {
            @Override
            public Unit invoke(com.seltavel.codex.models.ShoppingCartViewModel it) {
                ((RecyclerView) BasketFragment.this._$_findCachedViewById(ViewIds2.basket_rv)).setVisibility(View.VISIBLE);
                ((NoDataView) BasketFragment.this._$_findCachedViewById(ViewIds2.basketNoData)).setVisibility(View.GONE);
                ((ConstraintLayout) BasketFragment.this._$_findCachedViewById(ViewIds2.adp_fl)).setVisibility(View.VISIBLE);
                BottomPriceView priceView = (BottomPriceView) BasketFragment.this._$_findCachedViewById(ViewIds2.bottomPriceView);
                LifecycleOwner owner = BasketFragment.this.getViewLifecycleOwner();
                ShoppingCartDetailViewModel shoppingCart;
                if (it != null) {
                    shoppingCart = it.getShoppingCart();
                } else {
                    shoppingCart = null;
                }

                // The price view is bound even when the cart is null.
                priceView.bindModel(shoppingCart, owner);

                PriceViewModel totalPrice = null;
                if (it != null) {
                    ShoppingCartDetailViewModel cart = it.getShoppingCart();
                    if (cart != null) {
                        totalPrice = cart.getTotalPrice();
                    }
                }
                // The total label keeps its old text when the cart carries no total price.
                if (totalPrice != null) {
                    BasketFragment.this.updateTotalPrice(totalPrice);
                }

                // The list and discount card are rebuilt only for a non-null cart model.
                if (it != null) {
                    BasketFragment.this.buildBasketList(it);
                    BasketFragment.this.updateDiscountSection(it.getShoppingCart());
                }
                return Unit.INSTANCE;
            }
        });

        // The emptied cart hides the list, bottom area and discount card, shows the empty state,
        // and also tears down and hides the price sheet.
        this.observe(this.viewModel.getEmptyCartEvent(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                ((RecyclerView) BasketFragment.this._$_findCachedViewById(ViewIds2.basket_rv)).setVisibility(View.GONE);
                ((ConstraintLayout) BasketFragment.this._$_findCachedViewById(ViewIds2.adp_fl)).setVisibility(View.GONE);
                ((NoDataView) BasketFragment.this._$_findCachedViewById(ViewIds2.basketNoData)).setVisibility(View.VISIBLE);
                BasketFragment.this.setDiscountVisibility(false);
                ((BottomPriceView) BasketFragment.this._$_findCachedViewById(ViewIds2.bottomPriceView)).onDestroy();
                ((BottomPriceView) BasketFragment.this._$_findCachedViewById(ViewIds2.bottomPriceView)).setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        });

        // A popup replaces the normal bottom group with its action buttons; a null popup restores
        // the group and hides the action list.
        this.observe(this.viewModel.getPopupLiveData(), new Function1<ShoppingCartPopUpViewModel, Unit>() {
            @Override
            public Unit invoke(ShoppingCartPopUpViewModel it) {
                if (it != null) {
                    BasketFragment.this.setupActionAdapter(it.getActions());
                    ((RecyclerView) BasketFragment.this._$_findCachedViewById(ViewIds2.basket_sticky_rv)).setVisibility(View.VISIBLE);
                    ((Group) BasketFragment.this._$_findCachedViewById(ViewIds2.group)).setVisibility(View.GONE);
                } else {
                    ((RecyclerView) BasketFragment.this._$_findCachedViewById(ViewIds2.basket_sticky_rv)).setVisibility(View.GONE);
                    ((Group) BasketFragment.this._$_findCachedViewById(ViewIds2.group)).setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        });

        // Runs after an update or removal. With no pending redirect the cart is fetched again.
        // Otherwise the URL is copied and the field is cleared before route is called, so it is
        // used once.
        this.observe(this.viewModel.getCartUpdatedEvent(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                CharSequence redirect = BasketFragment.this.redirectUrl;
                if (redirect == null || redirect.length() == 0) {
                    BasketFragment.this.viewModel.checkCart();
                } else {
                    BasketFragment fragment = BasketFragment.this;
                    String url = fragment.redirectUrl;
                    fragment.redirectUrl = null;
                    fragment.route(url);
                }
                return Unit.INSTANCE;
            }
        });
        ((NoDataView) this._$_findCachedViewById(ViewIds2.basketNoData)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                BasketFragment.this.navigateHome(it);
            }
        });
        ((MaterialButton) this._$_findCachedViewById(ViewIds2.checkout_btn_goon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                BasketFragment.this.onCheckoutClick(it);
            }
        });
        ((BottomPriceView) this._$_findCachedViewById(ViewIds2.bottomPriceView)).setStateListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer it) {
                int state = it.intValue();
                // Expanded shows the down arrow and hidden the up arrow; any other state leaves
                // the icon as it was.
                if (state != BottomSheetBehavior.STATE_EXPANDED) {
                    if (state == BottomSheetBehavior.STATE_HIDDEN) {
                        ((AppCompatImageView) BasketFragment.this._$_findCachedViewById(ViewIds2.basket_iv_dialog)).setImageResource(R.drawable.vc_up_border);
                    }
                } else {
                    ((AppCompatImageView) BasketFragment.this._$_findCachedViewById(ViewIds2.basket_iv_dialog)).setImageResource(R.drawable.vc_down_border);
                }
                return Unit.INSTANCE;
            }
        });
        ((BottomPriceView) this._$_findCachedViewById(ViewIds2.bottomPriceView)).setPriceAdapterListener(new Function1<PopUpModal, Unit>() {
            @Override
            public Unit invoke(PopUpModal it) {
                NavDirections directions = GlobalDirections.factory.orderSummarySheet(it);
                FragmentKt.findNavController(BasketFragment.this).navigate(directions);
                return Unit.INSTANCE;
            }
        });
        ((AppCompatImageView) this._$_findCachedViewById(ViewIds2.basket_iv_dialog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                BasketFragment.this.togglePriceView(it);
            }
        });
        AppCompatTextView appliedCoupons = (AppCompatTextView) this._$_findCachedViewById(ViewIds2.appliedCoupons);
        // Debounced, so quick repeated taps on the applied coupons label do not open the screen
        // more than once.
        ViewExtensionKt.debounceClick(appliedCoupons, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                BasketFragment.this.onClickedAppliedCoupons(it);
                return Unit.INSTANCE;
            }
        });

        // Loading from the view model and the "from_basket" navigation result both drive the same
        // discount spinner.
        this.observe(this.viewModel.getLoading(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                BasketFragment.this.observeDiscountLoading(it);
                return Unit.INSTANCE;
            }
        });

        // The coupons row shows only while the list is non-empty.
        this.observe(this.viewModel.getCoupons(), new Function1<List<CouponModel>, Unit>() {
            @Override
            public Unit invoke(List<CouponModel> it) {
                BasketFragment.this.observeCoupons(it);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Builds the cart adapter, with every row action sent to onHandleBasketAdapterClicks, and
     * attaches it with a vertical LinearLayoutManager.
     */
    public final void initAdapter() {
        this.basketAdapter = new ShoppingCartAdapter(new Function1<ShoppingCartAdapter.Action, Unit>() {
            @Override
            public Unit invoke(ShoppingCartAdapter.Action it) {
                BasketFragment.this.onHandleBasketAdapterClicks(it);
                return Unit.INSTANCE;
            }
        });
        RecyclerView basketList = (RecyclerView) this._$_findCachedViewById(ViewIds2.basket_rv);
        // The list is marked fixed-size, so changes to the adapter's contents do not resize the
        // RecyclerView itself.
        basketList.setHasFixedSize(true);
        basketList.setNestedScrollingEnabled(true);
        basketList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        basketList.setAdapter(this.basketAdapter);
    }

    public final void onClickedAppliedCoupons(View view) {
        NavDirections directions = GlobalDirections.factory.appliedCoupon();
        FragmentKt.findNavController(this).navigate(directions);
    }

    /**
     * A null or empty list hides the applied coupons row; one coupon or more shows it.
     */
    public final void observeCoupons(List<CouponModel> coupons) {
        LinearLayout couponsRoot = (LinearLayout) this._$_findCachedViewById(ViewIds2.appliedCouponsRoot);
        Collection<CouponModel> collection = coupons;
        boolean isEmpty = collection == null || collection.isEmpty();

        couponsRoot.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Boolean.TRUE.equals treats null like false. The spinner then hides and the end icon returns.
     */
    public final void observeDiscountLoading(Boolean loading) {
        if (Boolean.TRUE.equals(loading)) {
            ((AppCompatImageView) this._$_findCachedViewById(ViewIds2.imgDiscountEndDrawable)).setVisibility(View.GONE);
            ((ProgressBar) this._$_findCachedViewById(ViewIds2.discountProgressBar)).setVisibility(View.VISIBLE);
        } else {
            ((ProgressBar) this._$_findCachedViewById(ViewIds2.discountProgressBar)).setVisibility(View.GONE);
            ((AppCompatImageView) this._$_findCachedViewById(ViewIds2.imgDiscountEndDrawable)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks one of three discount card states. With no campaign the card is hidden. With a
     * campaign and a discount total above zero it shows as applied, with a cancel icon. Otherwise
     * it shows as available and opens the discount screen. For example, hasCampaign true and a
     * total of 0.0 give the available state. A missing cart, options or discount price counts as
     * no campaign or a total of 0.0.
     */
    public final void updateDiscountSection(ShoppingCartDetailViewModel cart) {
        double discountTotal;
        PriceViewModel discountPrice;
        if (cart != null && (discountPrice = cart.getDiscountPrice()) != null) {
            discountTotal = discountPrice.getTotal();
        } else {
            discountTotal = 0.0D;
        }

        boolean hasCampaign = false;
        if (cart != null) {
            ShoppingOptions options = cart.getOptions();
            if (options != null) {
                hasCampaign = options.getHasCampaign();
            }
        }

        if (!hasCampaign) {
            this.setDiscountVisibility(false);
        } else {
            this.setDiscountVisibility(true);
            if (discountTotal > 0.0D) {
                this.showDiscountApplied(cart);
            } else {
                this.showDiscountAvailable();
            }
        }
    }

    /**
     * Only the visibility of the discount card changes; its content is left as it was.
     */
    public final void setDiscountVisibility(boolean visible) {
        MaterialCardView discountView = (MaterialCardView) this._$_findCachedViewById(ViewIds2.discountView);
        discountView.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    /**
     * In the applied state the card itself does not react to taps and only the close icon does,
     * which cancels the discount. A missing cart or campaign title shows as empty text.
     */
    public final void showDiscountApplied(ShoppingCartDetailViewModel cart) {
        ((MaterialCardView) this._$_findCachedViewById(ViewIds2.discountView)).setClickable(false);
        ((AppCompatTextView) this._$_findCachedViewById(ViewIds2.txtDiscountContent)).setVisibility(View.VISIBLE);
        ((AppCompatTextView) this._$_findCachedViewById(ViewIds2.txtDiscountTitle)).setText(this.getString(R.string.basket_cancel_discount));
        TextView content = (AppCompatTextView) this._$_findCachedViewById(ViewIds2.txtDiscountContent);
        String campaignTitle;
        if (cart == null || (campaignTitle = cart.getCampaingTitle()) == null) {
            campaignTitle = "";
        }

        content.setText(campaignTitle);
        ((AppCompatImageView) this._$_findCachedViewById(ViewIds2.imgDiscountEndDrawable)).setImageResource(R.drawable.vc_toolbar_close);
        ((AppCompatImageView) this._$_findCachedViewById(ViewIds2.imgDiscountEndDrawable)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                BasketFragment.this.cancelDiscount(it);
            }
        });
    }

    /**
     * In the available state the title invites use of a discount, the content line is hidden, and
     * the card tap opens DiscountFragment. The end icon is made non-clickable, so the cancel
     * handler from the applied state does not fire.
     */
    public final void showDiscountAvailable() {
        ((AppCompatTextView) this._$_findCachedViewById(ViewIds2.txtDiscountContent)).setVisibility(View.GONE);
        ((AppCompatTextView) this._$_findCachedViewById(ViewIds2.txtDiscountTitle)).setText(this.getString(R.string.basket_use_discount));
        ((AppCompatImageView) this._$_findCachedViewById(ViewIds2.imgDiscountEndDrawable)).setClickable(false);
        ((AppCompatImageView) this._$_findCachedViewById(ViewIds2.imgDiscountEndDrawable)).setImageResource(R.drawable.vc_arrow_right);
        ((MaterialCardView) this._$_findCachedViewById(ViewIds2.discountView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                BasketFragment.this.openDiscount(it);
            }
        });
    }

    /**
     * Pushes a new DiscountFragment onto the back stack; the view argument is unused.
     */
    private void openDiscount(View view) {
        FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(this, DiscountFragment.Factory.create(), null, null, 6, null);
    }

    /**
     * Only asks the view model to cancel; the card is redrawn later from the next cart emission.
     */
    private void cancelDiscount(View view) {
        this.viewModel.cancelDiscount();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    /**
     * Returns the cached view if there is one. Otherwise it searches the current root view and
     * caches the result only when it is found. It returns null when there is no view yet or the id
     * is missing, and callers here cast and use the result directly.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> views = this.cachedViews;
        View view = views.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                View found = root.findViewById(id);
                if (found != null) {
                    view = found;
                    views.put(id, found);
                }
            }
        }

        return view;
    }

    @Override
    public Integer layout() {
        return R.layout.basket_fragment;
    }

    @Override
    public String screenName() {
        // Name under which this screen is reported.
        return "Cart";
    }

    /**
     * List layout: at most one message row first, then each grouped item block in cart order. A
     * popup takes precedence and adds an ERROR row with its message. Without a popup, cart info
     * text adds an INFO row. A null message becomes an empty string. For example, a popup plus
     * info text gives one ERROR row and no INFO row.
     */
    public final void buildBasketList(com.seltavel.codex.models.ShoppingCartViewModel it) {
        ArrayList<Object> list = new ArrayList<>();
        String message = null;
        if (it.getPopup() != null) {
            int viewType = ViewType.ERROR.ordinal();
            ShoppingCartPopUpViewModel popup = it.getPopup();
            if (popup != null) {
                message = popup.getMessage();
            }

            list.add(new MessageModel(viewType, message != null ? message : ""));
        } else {
            ShoppingCartDetailViewModel cart = it.getShoppingCart();
            if ((cart != null ? cart.getInfoText() : null) != null) {
                int viewType = ViewType.INFO.ordinal();
                cart = it.getShoppingCart();
                if (cart != null) {
                    message = cart.getInfoText();
                }

                list.add(new MessageModel(viewType, message != null ? message : ""));
            }
        }

        ShoppingCartDetailViewModel cart = it.getShoppingCart();
        if (cart != null) {
            List<ShoppingCartGroupedItems> groupedItems = cart.getShoppingCartGroupedItems();
            if (groupedItems != null) {
                for (ShoppingCartGroupedItems items : groupedItems) {
                    list.add(items);
                }
            }
        }

        ShoppingCartAdapter adapter = this.basketAdapter;
        if (adapter != null) {
            // The whole list is handed over; when the adapter is null the list is dropped.
            adapter.setItems(list);
        }
    }

    /**
     * Each call makes a fresh adapter and attaches it to the sticky list, and the actions are then
     * added to that new adapter.
     */
    public final void setupActionAdapter(List<ActionModel> actions) {
        this.actionAdapter = new ActionListAdapter(ActionButtonViewHolder.class, R.layout.basket_action_item, new Function1<ActionModel, Unit>() {
            @Override
            public Unit invoke(ActionModel it) {
                // The redirect is stored on every tap, even when null, which clears any earlier
                // one, and before it is known whether the action will run.
                BasketFragment.this.redirectUrl = it.getRedirectUrl();
                Collection<String> identifiers = it.getShoppingCartItemIdentifierList();
                // An action with no item identifiers or no type only changes the stored redirect.
                if (identifiers != null && !identifiers.isEmpty() && it.getType() != null) {
                    ArrayList<String> identifierList = (ArrayList<String>) it.getShoppingCartItemIdentifierList();
                    Integer action = it.getType();
                    BasketFragment.this.applyShoppingCartAction(action, identifierList);
                }
                return Unit.INSTANCE;
            }
        });
        RecyclerView stickyList = (RecyclerView) this._$_findCachedViewById(ViewIds2.basket_sticky_rv);
        if (stickyList != null) {
            stickyList.setNestedScrollingEnabled(false);
            stickyList.setLayoutManager(new LinearLayoutManager(this.getContext()));
            stickyList.setAdapter(this.actionAdapter);
        }

        this.actionAdapter.addItem(actions);
    }

    /**
     * Type 1 updates the listed items and type 2 removes them. Any other type, or a null or empty
     * list, does nothing, so no cart-updated event follows to use the stored redirect.
     */
    public final void applyShoppingCartAction(int action, ArrayList<String> shoppingCartItemIdentifierList) {
        boolean hasItems = shoppingCartItemIdentifierList != null && !shoppingCartItemIdentifierList.isEmpty();

        if (hasItems && action == 1) {
            this.viewModel.updateCart(shoppingCartItemIdentifierList);
        } else if (hasItems && action == 2) {
            this.viewModel.removeItems(shoppingCartItemIdentifierList);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Gives the price sheet a chance to collapse first; the returned flag is the negation of
        // hideSheetIfExpanded's result.
        return !((BottomPriceView) this._$_findCachedViewById(ViewIds2.bottomPriceView)).hideSheetIfExpanded();
    }

    public final void updateTotalPrice(PriceViewModel total) {
        // The effective price is formatted with the cart's currency alias and its decimal-part and
        // dot flags.
        String price = PriceFormatter3.format(total.getCurrencyAlias(), total.getEffectivePrice(), total.isShowDecimalPart(), total.isShowDot());
        ((AppCompatTextView) this._$_findCachedViewById(ViewIds2.basket_total_price)).setText(price);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache so the next view hierarchy is looked up from scratch.
        this._$_clearFindViewByIdCache();
    }

    /**
     * Removes the item by its cart identifier. An IndexOutOfBoundsException thrown here is caught
     * and dropped.
     */
    private void removeItem(ShoppingCartItemViewModel model, DialogInterface dialogInterface, int which) {
        try {
            String id = model.getShoppingCartIdentifier();
            this.viewModel.removeItem(id);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    /**
     * A guest goes through login first. A logged-in user goes straight to clap creation when the
     * cart detail is a clap order, and to WhereToGoFragment otherwise.
     */
    public final void onCheckoutClick(View view) {
        if (!this.getSpHelper().isUserLoggedIn()) {
            this.navigateToCheckout();
        } else if (OrderStepHelper.getCartDetail().isClap()) {
            FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(this, new ClapCreateFragment(), null, null, 6, null);
        } else {
            FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(this, WhereToGoFragment.Companion.newInstanceForOrder(null, null, null, false), null, null, 6, null);
        }
    }

    /**
     * Picks the clap-creation or where-to-go destination by the same clap check as
     * onCheckoutClick, and passes it as a parcelable to the global auth action so navigation can
     * carry on there after login.
     */
    public final void navigateToCheckout() {
        NavDirections destination;
        if (OrderStepHelper.getCartDetail().isClap()) {
            destination = DeepLinkDirections.plainDestination$default(R.id.clapCreateFragment, null, 1, null);
        } else {
            destination = DeepLinkDirections.plainDestination$default(R.id.whereToGoFragment, null, 1, null);
        }

        NavDirections directions = GlobalDirections.Companion.actionGlobalAuth$default(GlobalDirections.factory, null, null, 0, null, null, false, null, LiveDataExtensionsKt.toParcelableObject(destination), 127, null);
        FragmentKt.findNavController(this).navigate(directions);
    }

    private void togglePriceView(View view) {
        ((BottomPriceView) this._$_findCachedViewById(ViewIds2.bottomPriceView)).toggleSheet();
    }

    /**
     * Cannot be dismissed by tapping outside, so one of the two buttons must be chosen. The
     * positive button only redraws the list, putting back the row the user acted on, and the
     * negative button removes the item.
     */
    public final void showRemoveDialog(final ShoppingCartItemViewModel model) {
        new AlertDialog.Builder(this.requireContext(), R.style.CsDialog_StackedFullWidth).setCancelable(false).setMessage(this.getString(R.string.basket_remove_message)).setPositiveButton(this.getString(R.string.basket_remove_negative), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface it, int which) {
                BasketFragment.this.notifyAdapterChanged(it, which);
            }
        }).setNegativeButton(this.getString(R.string.basket_remove_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface it, int which) {
                BasketFragment.this.removeItem(model, it, which);
            }
        }).create().show();
    }

    private void navigateHome(View view) {
        // Triggered from the empty-state view; goes to the home destination and selects the home
        // tab.
        NavControllerExtensionsKt.navigateToDestinationId(FragmentKt.findNavController(this), R.id.homeFragment, R.id.bottomBarHome, true, false, false);
    }

    /**
     * A full redraw, so the list shows the unchanged cart again.
     */
    private void notifyAdapterChanged(DialogInterface dialogInterface, int which) {
        ShoppingCartAdapter adapter = this.basketAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final CountryAndLanguagePreferences getSpHelper() {
        return this.spHelper;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    static {
        companion = new Factory();
    }

    /**
     * newInstance and create both return a new, empty BasketFragment through the shared Factory.
     */
    public static BasketFragment newInstance() { return companion.createInstance(); }

    public static BasketFragment create() { return companion.createInstance(); }

    /**
     * Close opens the removal dialog, a link goes to the route by its slug, and Dismissed opens
     * the applied coupons screen. Any other action type is ignored.
     */
    public final void onHandleBasketAdapterClicks(ShoppingCartAdapter.Action it) {
        if (it instanceof ShoppingCartAdapter.Action.OnClickedClose) {
            this.showRemoveDialog(((ShoppingCartAdapter.Action.OnClickedClose) it).getItem());
        } else if (it instanceof ShoppingCartAdapter.Action.OnClickedLink) {
            NavControllerExtensionsKt.navigateToRoute(FragmentKt.findNavController(this), ((ShoppingCartAdapter.Action.OnClickedLink) it).getSlug(), null, false, false, false);
        } else if (it instanceof ShoppingCartAdapter.Action.Dismissed) {
            NavDirections directions = GlobalDirections.factory.appliedCoupon();
            FragmentKt.findNavController(this).navigate(directions);
        }
    }

    /**
     * Holder for createInstance, which gives a new BasketFragment with no arguments.
     */
    public static final class Factory {
        public Factory() {
        }

        public final BasketFragment createInstance() {
            return new BasketFragment();
        }
    }

}
