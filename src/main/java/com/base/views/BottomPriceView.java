/*
 * Hosts a bottom sheet that lists cart price lines and can be shown, hidden or toggled by callers.
 * Its BottomSheetBehavior is found lazily on the behaviorRoot child, set hideable and told to skip
 * the collapsed state. Hides and shows are reported as state numbers to stateListener, and a
 * tapped row is forwarded to priceAdapterListener. bindModel fills the list and registers the view
 * as a lifecycle observer; after that, resume adds the sheet callback again and destroy hides the
 * sheet and removes it.
 */
package com.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.views.behaviors.LockableBottomSheetBehavior;
import com.seltavel.codex.models.PopUpModal;
import com.seltavel.codex.models.ShoppingCartDetailViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.OneShotPreDrawListener;
import unnamed.PopUpModalAdapter;
import unnamed.CartItems;
import kotlin.Unit;
import unnamed.ViewIds2;

public final class BottomPriceView extends CoordinatorLayout implements LifecycleObserver {
    /**
     * In the code shown it receives only STATE_HIDDEN or STATE_EXPANDED; null means nobody is
     * told.
     */
    public Function1<? super Integer, Unit> stateListener;
    public Function1<? super PopUpModal, Unit> priceAdapterListener;
    public Map<Integer, View> viewCache;
    /**
     * With attachToRoot true, inflate returns this view itself, so rootView lookups search the
     * same tree as findCachedView.
     */
    public final View rootView;
    public final PopUpModalAdapter adapter;
    /**
     * Lazy, so the behavior is looked up on first use after inflation has added behaviorRoot; the
     * cast needs that child's layout params to carry a LockableBottomSheetBehavior.
     */
    public final Lazy behavior$delegate;
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    public BottomPriceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap<Integer, View>();
        View view = LayoutInflater.from(context)
                .inflate(com.rallemex.lolaflora.R.layout.bottom_price_layout, this, true);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026price_layout, this, true)");
        this.rootView = view;
        // Row clicks read priceAdapterListener at click time, so a listener set after construction
        // still takes effect.
        final class PriceSelectedLambda extends Lambda implements Function1 {
            public PriceSelectedLambda() {
                super(1);
            }

            public final void onPriceSelected(PopUpModal popUpModal) {
                Intrinsics.checkNotNullParameter(popUpModal, "it");
                Function1<PopUpModal, Unit> listener = BottomPriceView.this.getPriceAdapterListener();
                if (listener != null) {
                    listener.invoke(popUpModal);
                }
            }

            @Override
            public Object invoke(Object object) {
                this.onPriceSelected((PopUpModal) object);
                return Unit.INSTANCE;
            }
        }
        this.adapter = new PopUpModalAdapter(new PriceSelectedLambda());
        final class BehaviorInitializer extends Lambda<LockableBottomSheetBehavior<ConstraintLayout>>
                implements Function0<LockableBottomSheetBehavior<ConstraintLayout>> {
            public BehaviorInitializer() {
                super(0);
            }

            @Override
            public final LockableBottomSheetBehavior<ConstraintLayout> invoke() {
                // BottomSheetBehavior.from throws when behaviorRoot's layout params hold no
                // BottomSheetBehavior.
                return (LockableBottomSheetBehavior) BottomSheetBehavior.from((ConstraintLayout) BottomPriceView.this.findCachedView(ViewIds2.behaviorRoot));
            }
        }
        this.behavior$delegate = LazyKt.lazy(new BehaviorInitializer());
        // Registered by attachCallback and onResume and removed in onDestroy.
        this.bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // slideOffset is used directly as alpha with zero duration, so the transparent
                // layer follows the sheet at once: 1 when fully expanded, falling toward 0 and
                // below as the sheet moves toward hidden.
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                ((RelativeLayout) BottomPriceView.access$getRootView$p(BottomPriceView.this).findViewById(ViewIds2.relativeTransparentLayout))
                        .animate().setDuration(0L).alpha(slideOffset);
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Reaching the hidden state also hides this whole view. hideSheet already
                    // reports STATE_HIDDEN, so a listener can receive it twice for one hide.
                    BottomPriceView.this.setVisibility(View.GONE);
                    Function1<Integer, Unit> listener = BottomPriceView.this.getStateListener();
                    if (listener != null) {
                        listener.invoke(BottomSheetBehavior.STATE_HIDDEN);
                    }
                }
            }
        };
        // Starts invisible; showSheet makes it visible again before expanding.
        this.setVisibility(View.GONE);
        // This first getMBehavior call triggers the lazy lookup, which works because the layout
        // was inflated above.
        this.getMBehavior().setHideable(true);
        this.getMBehavior().setSkipCollapsed(true);
        // attachCallback also calls hideSheet, but no stateListener can be set yet, so nothing is
        // reported during construction.
        this.attachCallback();
        final class TouchInsideListCheck extends Lambda<Boolean> implements Function1<MotionEvent, Boolean> {
            public TouchInsideListCheck() {
                super(1);
            }

            @Override
            public final Boolean invoke(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                return BottomPriceView.access$isTouchInsideList(BottomPriceView.this, motionEvent);
            }
        }
        // Hands the behavior a per-event check backed by isTouchInsideList.
        this.getMBehavior().setTouchPredicate(new TouchInsideListCheck());
    }

    /**
     * Fills in defaults from mask: bit 2 makes attributeSet null and bit 4 makes defStyleAttr 0;
     * the two-argument constructor passes 4.
     */
    public BottomPriceView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BottomPriceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * These static bridges let ExpandRunnable and the inner classes reach the private behavior,
     * rootView and touch check.
     */
    public static final LockableBottomSheetBehavior access$getMBehavior$p(BottomPriceView bottomPriceView) {
        return bottomPriceView.getMBehavior();
    }

    public static final View access$getRootView$p(BottomPriceView bottomPriceView) {
        return bottomPriceView.rootView;
    }

    public static final boolean access$isTouchInsideList(BottomPriceView bottomPriceView, MotionEvent motionEvent) {
        return bottomPriceView.isTouchInsideList(motionEvent);
    }

    private final LockableBottomSheetBehavior<ConstraintLayout> getMBehavior() {
        return (LockableBottomSheetBehavior) this.behavior$delegate.getValue();
    }

    /**
     * Set on rootView in bindModel; any click that reaches the root hides the sheet.
     */
    public static final void onRootViewClicked(BottomPriceView bottomPriceView, View view) {
        Intrinsics.checkNotNullParameter(bottomPriceView, "this$0");
        bottomPriceView.hideSheet();
    }

    /**
     * Called from the constructor; it registers the callback and also forces the hidden state.
     */
    public final void attachCallback() {
        this.getMBehavior().addBottomSheetCallback(this.bottomSheetCallback);
        this.hideSheet();
    }

    // true when the touch falls within 32 px around the drag line
    public final boolean isTouchInsideList(MotionEvent motionEvent) {
        // The line's top and bottom are shifted by lvContentRoot's top to place them in this
        // view's coordinates, and the margin is in raw pixels. Example: content top 400, line top
        // 10 and bottom 14 give a vertical window of 378 to 446, both ends excluded.
        int contentTop = ((LinearLayout) this.rootView.findViewById(ViewIds2.lvContentRoot)).getTop();
        int top = contentTop + this.rootView.findViewById(ViewIds2.line).getTop() - 32;
        int left = ((LinearLayout) this.rootView.findViewById(ViewIds2.lvContentRoot)).findViewById(ViewIds2.line).getLeft() - 32;
        int right = this.rootView.findViewById(ViewIds2.line).getRight() + 32;
        int bottom = ((LinearLayout) this.rootView.findViewById(ViewIds2.lvContentRoot)).getTop() + this.rootView.findViewById(ViewIds2.line).getBottom() + 32;
        return top < motionEvent.getY() && motionEvent.getY() < bottom && left < motionEvent.getX() && motionEvent.getX() < right;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.hideSheet();
        this.setVisibility(View.GONE);
        this.getMBehavior().removeBottomSheetCallback(this.bottomSheetCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        this.getMBehavior().addBottomSheetCallback(this.bottomSheetCallback);
    }

    /**
     * Checks the cache first; on a miss it searches the hierarchy and caches the view only when
     * found, so an absent id is searched again on each call and yields null.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final Function1<PopUpModal, Unit> getPriceAdapterListener() {
        return (Function1<PopUpModal, Unit>) this.priceAdapterListener;
    }

    public final Function1<Integer, Unit> getStateListener() {
        return (Function1<Integer, Unit>) this.stateListener;
    }

    public final void setPriceAdapterListener(Function1<? super PopUpModal, Unit> function1) {
        this.priceAdapterListener = function1;
    }

    public final void setStateListener(Function1<? super Integer, Unit> function1) {
        this.stateListener = function1;
    }

    /**
     * Any state other than expanded, including dragging or settling, counts as closed and opens
     * the sheet.
     */
    public final void toggleSheet() {
        LockableBottomSheetBehavior lockableBottomSheetBehavior = this.getMBehavior();
        int state = lockableBottomSheetBehavior.getState();
        if (state != BottomSheetBehavior.STATE_EXPANDED) {
            this.showSheet();
        } else {
            this.hideSheet();
        }
    }

    /**
     * Always hides, and returns true only when the sheet was not expanded beforehand, that is,
     * when this call did not close an open sheet.
     */
    public final boolean hideSheetIfExpanded() {
        LockableBottomSheetBehavior lockableBottomSheetBehavior = this.getMBehavior();
        int state = lockableBottomSheetBehavior.getState();
        boolean wasExpanded = state == BottomSheetBehavior.STATE_EXPANDED;
        this.hideSheet();
        return wasExpanded ^ true;
    }

    /**
     * A null model submits null instead of a list; the layout manager and adapter are set again on
     * every call.
     */
    public final void bindModel(ShoppingCartDetailViewModel shoppingCartDetailViewModel, LifecycleOwner viewLifecycleOwner) {
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        viewLifecycleOwner.getLifecycle().addObserver(this);
        // CartItems.build is called with true and its items are copied into a new ArrayList before
        // submitting.
        ArrayList list = shoppingCartDetailViewModel != null ? new ArrayList(CartItems.build(shoppingCartDetailViewModel, true)) : null;
        this.adapter.submitList(list);
        int listId = ViewIds2.rvBasketSheet;
        ((RecyclerView) this.rootView.findViewById(listId)).setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((RecyclerView) this.rootView.findViewById(listId)).setAdapter(this.adapter);
        ((RecyclerView) this.rootView.findViewById(listId)).smoothScrollToPosition(0);
        ((RecyclerView) this.rootView.findViewById(listId)).getLayoutParams();
        BottomPriceView self = this;
        // The root click listener is set here rather than in the constructor, so tapping the root
        // closes the sheet only after bindModel.
        this.rootView.setOnClickListener(clicked -> onRootViewClicked(self, clicked));
    }

    /**
     * Reports STATE_HIDDEN even when the sheet was already hidden.
     */
    public final void hideSheet() {
        // STATE_HIDDEN can be reached here because the constructor made the behavior hideable.
        this.getMBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        Function1<? super Integer, Unit> function1 = this.stateListener;
        if (function1 != null) {
            function1.invoke(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public final void showSheet() {
        // Visibility comes first and the expansion waits for the next pre-draw, so the sheet is
        // laid out as visible before ExpandRunnable sets STATE_EXPANDED and reports it.
        this.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullExpressionValue(OneShotPreDrawListener.add(this, new ExpandRunnable(this, this)),
                "View.doOnPreDraw(\n    cr\u2026dd(this) { action(this) }");
    }
}
