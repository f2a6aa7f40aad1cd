/*
 * Lets the user edit the sender name and message text of an order item's card, pick a sending
 * reason and fill the message from ready-made texts, then hands the result to the view model.
 * onViewCreated wires it all: it requests existing card info when order and cart ids are in the
 * arguments, loads sample messages, attaches text listeners, and observes four view-model streams
 * that fill the fields, build the sample dialog, show error text and show the chosen reason. Text
 * changes copy both fields into the name and message fields through saveInputs, except message
 * edits made during a paste. The go-on button and the error dialog read those copies rather than
 * the views. The message is held to 8 lines by deleting characters and showing a single warning
 * dialog, and while resumed the fragment is registered on the default EventBus to receive picked
 * sample messages.
 */
package com.rallemex.rallemex.editcardmessage;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.base.widget.PasteEditText;
import com.rallemex.rallemex.checkout.dialog.ReadyToUseCardMessagesDialog;
import com.rallemex.corev2.widget.CSEditText;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.BaseItemModel;
import com.seltavel.codex.models.CardMessagesViewModel;
import com.seltavel.codex.models.OrderCardInfoCardModel;
import com.seltavel.codex.models.order.OrderProductCardView;
import com.seltavel.core.CoreFragment;
import com.seltavel.util.UIUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AlertBuilder;
import unnamed.EditCardMessageViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import unnamed.FastMessageEvent;
import unnamed.FragmentArgumentsUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.OptionsDialog;
import unnamed.OrderStepHelper;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TextHelper;
import kotlin.Unit;
import unnamed.ViewIds2;

public final class EditCardMessageFragment extends CoreFragment implements PasteEditText.PasteListener {

    /**
     * Views found by id are kept here until onDestroyView clears the map, so lookups after the
     * view is rebuilt never return views from an old layout.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap();
    /**
     * Assigned at the start of onViewCreated; every read checks for null and throws an
     * uninitialized-property exception, so any method using it must run after onViewCreated.
     */
    public EditCardMessageViewModel viewModel;
    /**
     * Card info last delivered by the view model. The go-on button creates an empty one if none
     * has arrived, then writes the saved name and message into it before sending.
     */
    public OrderCardInfoCardModel cardInfo;
    /**
     * True from the moment the 8-line warning is shown until its OK button is pressed, so repeated
     * trims or pastes never stack several warning dialogs.
     */
    public boolean rowLimitDialogShowing;
    /**
     * True between onPasteStart and onPasteEnd; the message listener checks it to skip trimming
     * and saving while a paste is in progress.
     */
    public boolean visible;
    /**
     * Built only when the view model delivers at least one sample message; while it is null,
     * clicking the open-dialog card does nothing.
     */
    public ReadyToUseCardMessagesDialog readyToUseDialog;
    /**
     * Must be set before onViewCreated runs, because getViewModelFactory throws when it is still
     * null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Copies of the name and message fields taken by saveInputs. They start empty, so pressing
     * go-on before any edit sends empty strings.
     */
    public String name = "";
    public String message = "";

    public static final EditCardMessageFragment.Companion Companion = new EditCardMessageFragment.Companion((DefaultConstructorMarker)null);

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        // Returns the cached view if present; otherwise looks the id up under the fragment's root
        // view and caches only a non-null result. With no root view it returns null and caches
        // nothing.
        Map<Integer, View> views = this.cachedViews;
        View view = views.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view == null) {
                    return null;
                }

                views.put(viewId, view);
                return view;
            }

            view = null;
        }

        return view;
    }

    @Override
    public void onPasteStart() {
        this.visible = true;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            // The helper throws, so a null factory is never returned.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }

    @Override
    public Integer layout() {
        return R.layout.editcardmessage_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the view is destroyed so the next view does not get stale
        // references.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public String screenName() {
        return "Message Card";
    }

    @Override
    public void onTextPasted(String text) {
        PasteEditText cardMessage = (PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage);
        // When the paste makes the message run past the card's lines, the text from before the
        // paste is put back. A null paste becomes an empty string.
        if (!TextHelper.fitsCardLines(cardMessage)) {
            PasteEditText messageInput = (PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage);
            if (messageInput != null) {
                if (text == null) {
                    text = "";
                }

                messageInput.setText(text);
            }

            this.showRowLimitDialog();
        }

    }

    @Override
    public void onPasteEnd() {
        this.visible = false;
    }

    @Override
    public void onViewCreated() {
        // Obtains the view model through the base class helper using the injected factory; every
        // later step in this method reads this field.
        this.viewModel = (EditCardMessageViewModel)this.viewModel(Reflection.getOrCreateKotlinClass(EditCardMessageViewModel.class), this.getViewModelFactory());
        Bundle arguments = this.getArguments();
        // Card info is requested only when both OID and CID are present. OPID must then also be
        // present, since checkNotNull throws on it; newInstance always puts all three keys.
        if (arguments != null && arguments.getString("OID") != null && arguments.getString("CID") != null) {
            EditCardMessageViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            String cartId = arguments.getString("CID");
            Intrinsics.checkNotNull(cartId);
            String orderId = arguments.getString("OID");
            Intrinsics.checkNotNull(orderId);
            String orderProductId = arguments.getString("OPID");
            Intrinsics.checkNotNull(orderProductId);
            model.getCardInfo(orderId, cartId, orderProductId);
        }

        EditCardMessageViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Sample messages are loaded on every view creation; the result arrives through the
        // getCardMessages observer below.
        model.loadSampleCardMessages();
        Context context = this.getContext();
        // Applies the paste filter to the message field, and addListener(this) routes its paste
        // start, pasted text and paste end callbacks to this fragment.
        TextHelper.applyPasteFilter(context, (PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage));
        ((PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage)).addListener(this);
        PasteEditText messageInput = (PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage);
        Intrinsics.checkNotNullExpressionValue(messageInput, "cm_et_cardmessage");
        UIUtilsKt.addAfterTextChangedListener(messageInput, new Function1() {
            @Override
            public Object invoke(Object value) {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // While a paste is in progress (between onPasteStart and onPasteEnd), edits
                // skip the line trim and the snapshot. The text set by onTextPasted is therefore
                // neither trimmed nor saved by this listener.
                if (!EditCardMessageFragment.this.visible) {
                    // Trimming runs before saving. The delete key it sends changes the text and
                    // re-enters this listener, so the nested call is the one that saves the
                    // shortened text.
                    EditCardMessageFragment.this.trimExtraLine();
                    EditCardMessageFragment.this.saveInputs();
                }

                return Unit.INSTANCE;
            }
        });
        CSEditText nameInput = (CSEditText)this._$_findCachedViewById(ViewIds2.cm_et_name);
        Intrinsics.checkNotNullExpressionValue(nameInput, "cm_et_name");
        UIUtilsKt.addAfterTextChangedListener(nameInput, new Function1() {
            @Override
            public Object invoke(Object value) {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                TextView warning = (TextView)EditCardMessageFragment.this._$_findCachedViewById(ViewIds2.cm_tv_warning);
                // The warning is hidden once a name has been entered
                warning.setVisibility(it.length() > 0 ? View.GONE : View.VISIBLE);
                // Saves both fields on every name change, so the copies track the name even when
                // the message is untouched.
                EditCardMessageFragment.this.saveInputs();
                return Unit.INSTANCE;
            }
        });
        EditCardMessageViewModel cardMessagesModel = this.viewModel;
        if (cardMessagesModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Each emission goes to applyCardMessages; a null emission fails the checkNotNull and
        // throws.
        this.observe(cardMessagesModel.getCardMessages(), new Function1() {
            @Override
            public Object invoke(Object value) {
                CardMessagesViewModel it = (CardMessagesViewModel) value;
                EditCardMessageFragment fragment = EditCardMessageFragment.this;
                Intrinsics.checkNotNull(it);
                fragment.applyCardMessages(it);
                return Unit.INSTANCE;
            }
        });
        EditCardMessageViewModel cardInfoModel = this.viewModel;
        if (cardInfoModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // applyCardInfo ignores null, so a null emission leaves the fields as they are.
        this.observe(cardInfoModel.getOrderCardInfoData(), new Function1() {
            @Override
            public Object invoke(Object value) {
                EditCardMessageFragment.this.applyCardInfo((OrderCardInfoCardModel) value);
                return Unit.INSTANCE;
            }
        });
        EditCardMessageViewModel messageModel = this.viewModel;
        if (messageModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // A non-null message from the view model is shown in the error dialog, whose OK button
        // posts the saved card and leaves the screen; null is ignored.
        this.observe(messageModel.getMessage(), new Function1() {
            @Override
            public Object invoke(Object value) {
                String text = (String) value;
                if (text != null) {
                    EditCardMessageFragment.this.showErrorDialog(text);
                }

                return Unit.INSTANCE;
            }
        });
        EditCardMessageViewModel reasonModel = this.viewModel;
        if (reasonModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // ReasonSelectionFunction forwards each selected reason to onSelectedReasons on this
        // fragment.
        this.observe(reasonModel.getSelectedReason(), new EditCardMessageFragment.ReasonSelectionFunction(this));
        ((MaterialCardView)this._$_findCachedViewById(ViewIds2.cm_open_dialog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                ReadyToUseCardMessagesDialog dialog = EditCardMessageFragment.this.readyToUseDialog;
                if (dialog != null) {
                    dialog.show();
                }

            }
        });
        ((MaterialButton)this._$_findCachedViewById(ViewIds2.checkout_btn_goon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // Ensures a card info object exists, copies the saved name and message into it and
                // sends it with the argument ids. A missing id is passed as an empty string, and
                // the last argument is always false here.
                if (EditCardMessageFragment.this.cardInfo == null) {
                    EditCardMessageFragment.this.cardInfo = new OrderCardInfoCardModel();
                }

                OrderCardInfoCardModel info = EditCardMessageFragment.this.cardInfo;
                if (info != null) {
                    info.setName(EditCardMessageFragment.this.name);
                    info.setMessage(EditCardMessageFragment.this.message);
                }

                EditCardMessageViewModel model = EditCardMessageFragment.this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }

                OrderCardInfoCardModel currentInfo = EditCardMessageFragment.this.cardInfo;
                Intrinsics.checkNotNull(currentInfo);
                Bundle orderArguments = EditCardMessageFragment.this.getArguments();
                String orderId = orderArguments != null ? orderArguments.getString("OID") : null;
                Bundle cartArguments = EditCardMessageFragment.this.getArguments();
                String cartId = cartArguments != null ? cartArguments.getString("CID") : null;
                model.updateCardInfo(currentInfo, cartId != null ? cartId : "", orderId != null ? orderId : "", false);
            }
        });
        ((MaterialCardView)this._$_findCachedViewById(ViewIds2.cardView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // Opens the reason list; the tapped card view is passed through but the picker
                // does not use it.
                EditCardMessageFragment.this.showReasonPicker(it);
            }
        });
    }

    @Subscribe
    public final void showFastMessage(FastMessageEvent message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ReadyToUseCardMessagesDialog dialog = this.readyToUseDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        ((PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage)).setText((CharSequence)TextHelper.format(message.getText()));
        this.saveInputs();
    }

    /**
     * Builds the sample dialog only for a non-empty list. If OrderStepHelper holds a card message,
     * both fields are filled from it, with the message formatted and empty values turned into
     * empty strings.
     */
    public final void applyCardMessages(CardMessagesViewModel model) {
        if (model.getCardMessages() != null && model.getCardMessages().size() > 0) {
            this.readyToUseDialog = new ReadyToUseCardMessagesDialog(this.getContext(), model);
        }

        if (OrderStepHelper.getCardMessage() != null) {
            ((PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage)).setText((CharSequence)(!TextUtils.isEmpty((CharSequence)OrderStepHelper.getCardMessage().getMessage()) ? TextHelper.format(OrderStepHelper.getCardMessage().getMessage()) : ""));
            ((CSEditText)this._$_findCachedViewById(ViewIds2.cm_et_name)).setText((CharSequence)(!TextUtils.isEmpty((CharSequence)OrderStepHelper.getCardMessage().getName()) ? OrderStepHelper.getCardMessage().getName() : ""));
            this.saveInputs();
            // Clearing the shared card message applies it only once, so later emissions do not
            // overwrite the user's edits.
            OrderStepHelper.setCardMessage(null);
        }

    }

    /**
     * Removes one character per call by sending a delete key-down.
     * The deletion changes the text and fires the message listener again, so
     * this repeats until the field fits in 8 lines. With no field, the line count is 0 and nothing
     * happens.
     */
    public final void trimExtraLine() {
        PasteEditText messageInput = (PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage);
        int lineCount;
        if (messageInput != null) {
            lineCount = messageInput.getLineCount();
        } else {
            lineCount = 0;
        }

        // Deletes the last character once the message runs past 8 lines
        if (lineCount > 8) {
            ((PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage)).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            // Each trim in the delete chain calls this, but the flag inside lets only the first
            // call show a dialog.
            this.showRowLimitDialog();
        }

    }

    /**
     * Does nothing until the view model has a reasons list. The list is copied and a placeholder
     * with key -1 is put at index 0, so dialog positions match list indexes; for reasons [A, B]
     * the options become [placeholder, A, B] and position 2 selects B.
     */
    public final void showReasonPicker(View view) {
        EditCardMessageViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        List<BaseItemModel> reasons = model.getSendingReasons().getValue();
        if (reasons == null) {
            return;
        }

        // Working on a mutable copy keeps the placeholder out of the view model's own list.
        final List<BaseItemModel> options = CollectionsKt.toMutableList(reasons);
        if (options == null) {
            return;
        }

        BaseItemModel placeholder = new BaseItemModel(-1, this.getString(R.string.choose_purpose_delivery));
        options.add(0, placeholder);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // collectionSizeOrDefault returns the option count here, used as the initial capacity of
        // the title list.
        ArrayList<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)options, 10));
        for (BaseItemModel option : options) {
            titles.add(option.getValue());
        }

        OptionsDialog dt = new OptionsDialog(context, "", titles);
        dt.setOnItemSelectedListener(new Function2() {
            @Override
            public Object invoke(Object position, Object title) {
                String s = (String) title;
                Intrinsics.checkNotNullParameter(s, "s");
                // getOrNull returns null for a position outside the list, and that selection is
                // then ignored.
                BaseItemModel it = CollectionsKt.getOrNull(options, ((Number) position).intValue());
                if (it == null) {
                    return Unit.INSTANCE;
                } else {
                    EditCardMessageViewModel currentModel = EditCardMessageFragment.this.viewModel;
                    if (currentModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }

                    // Choosing the placeholder selects key -1, which onSelectedReasons shows as an
                    // empty reason text.
                    currentModel.selectReason(it.getKey());
                    return Unit.INSTANCE;
                }
            }
        });
        dt.show();
    }

    /**
     * Shows the reason's value unless the reason is null or has key -1, in which case the text is
     * cleared. A null key counts as a real reason, and a real reason with a null value leaves the
     * current text unchanged.
     */
    public final void onSelectedReasons(BaseItemModel reason) {
        if (reason != null) {
            Integer key = reason.getKey();
            if (key == null || key != -1) {
                TextView reasonText = (AppCompatTextView)this._$_findCachedViewById(ViewIds2.reasonTextView);
                String value = reason.getValue();
                if (value != null) {
                    reasonText.setText(value);
                }

                return;
            }
        }

        ((AppCompatTextView)this._$_findCachedViewById(ViewIds2.reasonTextView)).setText((CharSequence)null);
    }

    /**
     * Null is ignored. Otherwise the info is kept for the go-on button and both fields are filled,
     * which fires their text listeners and so updates the saved copies.
     */
    public final void applyCardInfo(OrderCardInfoCardModel it) {
        if (it != null) {
            this.cardInfo = it;
            ((PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage)).setText((CharSequence)it.getMessage());
            ((CSEditText)this._$_findCachedViewById(ViewIds2.cm_et_name)).setText((CharSequence)it.getName());
        }

    }

    /**
     * Reads both views directly, so it may only run while the view exists.
     */
    public final void saveInputs() {
        this.message = String.valueOf(((PasteEditText)this._$_findCachedViewById(ViewIds2.cm_et_cardmessage)).getText());
        this.name = String.valueOf(((CSEditText)this._$_findCachedViewById(ViewIds2.cm_et_name)).getText());
    }

    /**
     * The alert cannot be cancelled, so the flag is reset only by its OK button; until then
     * further calls return without showing anything.
     */
    public final void showRowLimitDialog() {
        if (!this.rowLimitDialogShowing) {
            this.rowLimitDialogShowing = true;
            UIUtilsKt.alert(this, R.string.cardmessages_8_row_limit, (Integer)null, new Function1() {
                @Override
                public Object invoke(Object builder) {
                    AlertBuilder alert = (AlertBuilder) builder;
                    Intrinsics.checkNotNullParameter(alert, "$this$alert");
                    alert.setTitleResource(R.string.warning_info);
                    alert.positiveButton(R.string.warning_okay, new Function1() {
                        @Override
                        public Object invoke(Object dialog) {
                            DialogInterface it = (DialogInterface) dialog;
                            Intrinsics.checkNotNullParameter(it, "it");
                            EditCardMessageFragment.this.rowLimitDialogShowing = false;
                            return Unit.INSTANCE;
                        }
                    });
                    alert.setCancelable(false);
                    return Unit.INSTANCE;
                }
            }).show();
        }

    }

    /**
     * Shows the message in an alert that cannot be cancelled. Its OK button posts the saved name
     * and message as a sticky event on the default EventBus, so a subscriber that registers later
     * still receives it, then navigates back.
     */
    public final void showErrorDialog(String message) {
        Function1 init = new Function1() {
            @Override
            public Object invoke(Object builder) {
                AlertBuilder alert = (AlertBuilder) builder;
                Intrinsics.checkNotNullParameter(alert, "$this$alert");
                alert.positiveButton(R.string.warning_okay, new Function1() {
                    @Override
                    public Object invoke(Object dialog) {
                        DialogInterface it = (DialogInterface) dialog;
                        Intrinsics.checkNotNullParameter(it, "it");
                        OrderProductCardView cardMessage = new OrderProductCardView(EditCardMessageFragment.this.name, EditCardMessageFragment.this.message);
                        EventBus.getDefault().postSticky(cardMessage);
                        EditCardMessageFragment.this.pressBack();
                        return Unit.INSTANCE;
                    }
                });
                alert.setCancelable(false);
                return Unit.INSTANCE;
            }
        };
        UIUtilsKt.alert(this, message, (String)null, init).show();
    }

    @Override
    public void onPause() {
        // Unregistering before the base pause stops showFastMessage from being called while the
        // fragment is not in the foreground.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering after the base resume pairs with the unregister in onPause, so each resume
        // registers the fragment once.
        EventBus.getDefault().register(this);
    }


    /**
     * Function reference that binds onSelectedReasons to the fragment passed as receiver; invoke
     * casts the value to BaseItemModel and forwards it, so other value types throw a
     * ClassCastException.
     */
    public static final class ReasonSelectionFunction extends FunctionReferenceImpl implements Function1 {
        public ReasonSelectionFunction(Object receiver) {
            super(1, receiver, EditCardMessageFragment.class, "onSelectedReasons", "onSelectedReasons(Lcom/seltavel/codex/models/BaseItemModel;)V", 0);

        }

        public final void applySelectedReason(BaseItemModel reason) {
            ((EditCardMessageFragment)this.receiver).onSelectedReasons(reason);
        }

        @Override
        public Object invoke(Object reason) {
            applySelectedReason((BaseItemModel) reason);
            return Unit.INSTANCE;
        }

    }

    public static final class Companion {
        /**
         * Stores the three ids under OID, CID and OPID, the keys that onViewCreated and the go-on
         * button read back.
         */
        public final EditCardMessageFragment newInstance(String orderId, String cartId, String orderProductId) {
            return FragmentArgumentsUtils.withArguments(new EditCardMessageFragment(), new Pair<>("OID", orderId), new Pair<>("CID", cartId), new Pair<>("OPID", orderProductId));
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
