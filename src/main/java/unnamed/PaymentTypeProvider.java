/*
 * Chooses which payment options and button state a checkout shows, from the wallet display setting
 * and the payment list returned by the API. The wallet setting is read from OrderStepHelper on
 * every check, so results always follow its current value. resolveState reduces the list and that
 * setting to one of three states. bindButton then turns the state into the button's visibility,
 * text and ButtonTag, and passes the item list to a callback when other payments exist. The item
 * builders create the fixed credit card and wallet entries.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.PaymentTypeItem;
import com.seltavel.codex.models.WalletShowPayment;
import com.seltavel.codex.models.WalletShowPaymentType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentTypeProvider {

    /**
     * The provider holds no fields, so every call through this instance reads the wallet setting
     * again.
     */
    public static final PaymentTypeProvider INSTANCE = new PaymentTypeProvider();

    /**
     * Stored as the button's tag, so code that reads the tag can tell which payment the button
     * stands for.
     */
    public enum ButtonTag {
        CREDIT_CARD,
        WALLET,
        OTHER
    }

    @Nullable
    public WalletShowPayment getWalletPayment() {
        return OrderStepHelper.getWalletPayment();
    }

    /**
     * The payment a signed-in user starts checkout with: credit card (id 1, "Pay.CreditCard_1"),
     * named from the app's strings.
     */
    @NotNull
    public static PaymentTypeItem getDefaultPaymentType(@NotNull Context context) {
        PaymentTypeItem item = new PaymentTypeItem();
        item.setId(1);
        item.setSystemName("Pay.CreditCard_1");
        item.setName(context.getString(R.string.payment_with_credit_card));
        return item;
    }

    public boolean isPayWithWallet() {
        WalletShowPayment payment = getWalletPayment();
        // The show type is compared with the enum's ordinal, so the order of WalletShowPaymentType
        // must match the stored show type values.
        return payment != null &&
                payment.getShowType() == WalletShowPaymentType.PayWithWallet.ordinal();
    }

    public boolean isUseWalletBalanceInCreditCard() {
        WalletShowPayment payment = getWalletPayment();
        return payment != null &&
                payment.getShowType() == WalletShowPaymentType.UseWalletBalanceInCreditCard.ordinal();
    }

    /**
     * The outcomes of resolveState: card only, wallet, or a list of other payments. The two
     * singleton states are compared through their INSTANCE objects.
     */
    public abstract static class PaymentState {

        public static final class CreditCardState extends PaymentState {
            public static final CreditCardState INSTANCE = new CreditCardState();

            public CreditCardState() {
                super(null);
            }
        }

        public static final class WalletState extends PaymentState {
            public static final WalletState INSTANCE = new WalletState();

            public WalletState() {
                super(null);
            }
        }

        public static final class OtherPayments extends PaymentState {
            @NotNull
            public final List<PaymentTypeItem> items;

            public OtherPayments(@NotNull List<PaymentTypeItem> list) {
                super(null);
                Intrinsics.checkNotNullParameter(list, "list");
                this.items = list;
            }

            @NotNull
            public final List<PaymentTypeItem> getItems() {
                return items;
            }

            /**
             * Equality depends on the list only, so two states with equal item lists are equal.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof OtherPayments)) return false;

                OtherPayments that = (OtherPayments) other;
                return Intrinsics.areEqual(this.items, that.items);
            }

            @Override
            public int hashCode() {
                return items.hashCode();
            }

            @NotNull
            @Override
            public String toString() {
                return "ShowOtherPay(list=" + items + ")";
            }
        }

        public PaymentState() {
        }

        public PaymentState(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public PaymentTypeItem createCreditCardItem(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PaymentTypeItem item = new PaymentTypeItem(null, null, null, null, null, null, null, 127, null);
        item.setId(1);
        item.setSystemName("Pay.CreditCard_1");
        String name = context.getString(R.string.payment_with_credit_card);
        Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.stri…payment_with_credit_card)");
        item.setName(name);
        return item;
    }

    @NotNull
    public PaymentTypeItem createWalletItem(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PaymentTypeItem item = new PaymentTypeItem(null, null, null, null, null, null, null, 127, null);
        item.setId(32);
        item.setSystemName("Pay.Wallet_32");
        String name = context.getString(R.string.wallet_pay_with_wallet);
        Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.wallet_pay_with_wallet)");
        item.setName(name);
        return item;
    }

    @NotNull
    public PaymentTypeItem createDefaultItem(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // In wallet show type the wallet entry is the default. Otherwise the card entry is the
        // default, including when there is no wallet setting.
        return isPayWithWallet() ? createWalletItem(context) : createCreditCardItem(context);
    }

    @NotNull
    public PaymentState resolveState(@NotNull Context context, List<PaymentTypeItem> apiPayments) {
        // hasApiList is taken before the card entry is added, so that entry alone never turns an
        // empty API list into OtherPayments.
        boolean hasApiList = apiPayments != null && !apiPayments.isEmpty();
        List<PaymentTypeItem> finalList = new ArrayList<>();
        // In wallet mode the card entry goes first, so the other-payments list offers card payment
        // ahead of the API items.
        if (isPayWithWallet()) finalList.add(createCreditCardItem(context));
        finalList.addAll(apiPayments != null ? apiPayments : CollectionsKt.emptyList());

        // Example: two API items in wallet mode give OtherPayments with three items, card first.
        // An empty or null list gives WalletState in wallet mode and CreditCardState otherwise.
        return hasApiList
                ? new PaymentState.OtherPayments(finalList)
                : (!hasApiList && isPayWithWallet())
                ? PaymentState.WalletState.INSTANCE
                : (!hasApiList && !isPayWithWallet())
                ? PaymentState.CreditCardState.INSTANCE
                : PaymentState.CreditCardState.INSTANCE;
    }

    /**
     * Labels and tags the button from the wallet setting alone. Unlike bindButton, it ignores the
     * API list, and in wallet mode it sets a literal label instead of a string resource.
     */
    public void setupButtonText(@NotNull Button button) {
        Intrinsics.checkNotNullParameter(button, "button");
        if (isPayWithWallet()) {
            button.setText("Cüzdan ile Öde");
            button.setTag(ButtonTag.WALLET);
        } else {
            button.setText(R.string.pay_with_card);
            button.setTag(ButtonTag.CREDIT_CARD);
        }
    }

    public void bindButton(
            @NotNull Button button,
            List<PaymentTypeItem> items,
            @Nullable Function1<? super List<PaymentTypeItem>, Unit> onShowOtherPayments
    ) {
        Intrinsics.checkNotNullParameter(button, "button");
        Context context = button.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "button.context");
        // The state is resolved with the button's own context, so item names come from that
        // context's strings.
        PaymentState state = resolveState(context, items);

        // In wallet state the button is labelled for card payment and tagged CREDIT_CARD, the
        // choice opposite to the wallet default.
        if (Intrinsics.areEqual(state, PaymentState.WalletState.INSTANCE)) {
            button.setVisibility(View.VISIBLE);
            button.setText(R.string.pay_with_card);
            button.setTag(ButtonTag.CREDIT_CARD);
        } else if (state instanceof PaymentState.OtherPayments) {
            button.setVisibility(View.VISIBLE);
            if (onShowOtherPayments != null)
                onShowOtherPayments.invoke(((PaymentState.OtherPayments) state).getItems());
            button.setTag(ButtonTag.OTHER);
        } else if (Intrinsics.areEqual(state, PaymentState.CreditCardState.INSTANCE)) {
            button.setVisibility(View.GONE);
            button.setTag(null);
        }
    }

    /**
     * Fills in omitted arguments according to mask: bit 2 replaces items with an empty list and
     * bit 4 drops the callback. For example, mask 6 binds the button with no API list and no
     * callback, which gives card state outside wallet mode and wallet state inside it.
     */
    public static void bindButtonDefaults(
            PaymentTypeProvider provider,
            Button button,
            List items,
            Function1 onShowOtherPayments,
            int mask,
            Object obj) {
        if ((mask & 2) != 0) items = CollectionsKt.emptyList();
        if ((mask & 4) != 0) onShowOtherPayments = null;
        provider.bindButton(button, items, onShowOtherPayments);
    }

}
