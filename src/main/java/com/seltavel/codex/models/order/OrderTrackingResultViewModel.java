/*
 * Holds one order's tracking result as a bundle of scalar flags, text, nested view objects and
 * lists, and moves it across Android Parcels. Every field is final, and the constructor rejects
 * null for the required references and lists. writeToParcel flattens the fields in one fixed
 * sequence. The nested Creator rebuilds an instance by reading that same sequence back and passing
 * the values to the constructor, so the two methods must always change together. equals, hashCode
 * and toString cover every field, giving value semantics over the whole record.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltavel.codex.models.BoldTextModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so no subclass with other field rules can pass the instanceof test in equals.
 */
public final class OrderTrackingResultViewModel implements Parcelable {
    /**
     * Android's parceling machinery looks up this public static field by name to rebuild
     * instances; it delegates to the nested Creator below.
     */
    public static final Parcelable.Creator<OrderTrackingResultViewModel> CREATOR = 
        new OrderTrackingResultViewModel.Creator();

    /**
     * The tracking and order numbers are primitives, so they are always written to the parcel and
     * never carry a presence flag.
     */
    private final int trackingNumber;
    private final String orderProductToken;
    private final int orderNumber;
    private final String orderToken;
    private final String paymentType;
    private final String financialConfirm;
    private final String shipmentUrl;
    /**
     * isFranchise, isSubscription and isClap are primitives and always hold true or false; unlike
     * the boxed Boolean fields below, they cannot be null.
     */
    private final boolean isFranchise;
    private final boolean isSubscription;
    private final String subscriptionText;
    private final boolean isClap;
    /**
     * Boxed Integer and Boolean fields may be null; in the parcel each is preceded by a 1/0
     * presence int so that null survives the round trip.
     */
    private final Integer deliveryType;
    private final String orderTokenForConekta;
    private final String conektaOrderBarcodeButtonText;
    private final Boolean showConektaBarcodeButton;
    private final Boolean showOrderReminderIssueButton;
    private final String orderReminderIssueButtonText;
    private final Integer orderReminderIssueButtonType;
    /**
     * From product through arMessage, every reference except invoiceNew and commentUrl is checked
     * non-null in the constructor and is written to the parcel with no presence flag.
     */
    private final OrderProductDetailView product;
    private final OrderProductSenderView sender;
    private final OrderProductReceiverView receiver;
    private final OrderProductStatusView status;
    private final OrderProductPriceView price;
    private final OrderProductInvoiceView invoiceNew;
    private final OrderProductCardView card;
    private final OrderProductTimeView time;
    private final OrderProductDigitalMessageView digitalMessage;
    private final OrderProductArMessageView arMessage;
    private final OrderProductCommentUrlView commentUrl;
    /**
     * The three lists are required non-null; each is written as a count followed by its elements,
     * with no presence flag.
     */
    private final List<OrderProductAdditionalProductView> additionalProducts;
    private final BarcodeViewModel rawImage;
    private final OrderCancelViewModel cancel;
    private final RefundView refund;
    private final List<OrderCustomizeProduct> texts;
    private final List<OrderVariantDetail> variantDetails;
    private final OrderClap clap;
    private final WalletTrackingData walletTrackingData;
    private final BoldTextModel commentText;
    private final Boolean showMessageCard;

    /**
     * Stores each argument as given, without copying. Only the parameters checked below are
     * guaranteed non-null; the remaining references and boxed values may be null, and the rest of
     * the class handles them that way.
     */
    public OrderTrackingResultViewModel(int trackingNumber, String orderProductToken,
                                       int orderNumber, String orderToken,
                                       String paymentType, String financialConfirm,
                                       String shipmentUrl, boolean isFranchise,
                                       boolean isSubscription, String subscriptionText,
                                       boolean isClap, Integer deliveryType,
                                       String orderTokenForConekta,
                                       String conektaOrderBarcodeButtonText,
                                       Boolean showConektaBarcodeButton,
                                       Boolean showOrderReminderIssueButton,
                                       String orderReminderIssueButtonText,
                                       Integer orderReminderIssueButtonType,
                                       OrderProductDetailView product,
                                       OrderProductSenderView sender,
                                       OrderProductReceiverView receiver,
                                       OrderProductStatusView status,
                                       OrderProductPriceView price,
                                       OrderProductInvoiceView invoiceNew,
                                       OrderProductCardView card,
                                       OrderProductTimeView time,
                                       OrderProductDigitalMessageView digitalMessage,
                                       OrderProductArMessageView arMessage,
                                       OrderProductCommentUrlView commentUrl,
                                       List<OrderProductAdditionalProductView> additionalProducts,
                                       BarcodeViewModel rawImage,
                                       OrderCancelViewModel cancel,
                                       RefundView refund,
                                       List<OrderCustomizeProduct> texts,
                                       List<OrderVariantDetail> variantDetails,
                                       OrderClap clap,
                                       WalletTrackingData walletTrackingData,
                                       BoldTextModel commentText,
                                       Boolean showMessageCard) {
        // Each check fails at once with an exception that names the parameter. hashCode calls
        // methods on these fields directly, and writeToParcel does so for the objects and lists,
        // so letting null in here would only move the failure to a later call.
        Intrinsics.checkNotNullParameter(orderToken, "orderToken");
        Intrinsics.checkNotNullParameter(financialConfirm, "financialConfirm");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(digitalMessage, "digitalMessage");
        Intrinsics.checkNotNullParameter(arMessage, "arMessage");
        Intrinsics.checkNotNullParameter(additionalProducts, "additionalProducts");
        Intrinsics.checkNotNullParameter(texts, "texts");
        Intrinsics.checkNotNullParameter(variantDetails, "variantDetails");

        this.trackingNumber = trackingNumber;
        this.orderProductToken = orderProductToken;
        this.orderNumber = orderNumber;
        this.orderToken = orderToken;
        this.paymentType = paymentType;
        this.financialConfirm = financialConfirm;
        this.shipmentUrl = shipmentUrl;
        this.isFranchise = isFranchise;
        this.isSubscription = isSubscription;
        this.subscriptionText = subscriptionText;
        this.isClap = isClap;
        this.deliveryType = deliveryType;
        this.orderTokenForConekta = orderTokenForConekta;
        this.conektaOrderBarcodeButtonText = conektaOrderBarcodeButtonText;
        this.showConektaBarcodeButton = showConektaBarcodeButton;
        this.showOrderReminderIssueButton = showOrderReminderIssueButton;
        this.orderReminderIssueButtonText = orderReminderIssueButtonText;
        this.orderReminderIssueButtonType = orderReminderIssueButtonType;
        this.product = product;
        this.sender = sender;
        this.receiver = receiver;
        this.status = status;
        this.price = price;
        this.invoiceNew = invoiceNew;
        this.card = card;
        this.time = time;
        this.digitalMessage = digitalMessage;
        this.arMessage = arMessage;
        this.commentUrl = commentUrl;
        // The list references are kept exactly as passed, so later changes the caller makes to
        // those lists show up in this object and in its equals and hashCode.
        this.additionalProducts = additionalProducts;
        this.rawImage = rawImage;
        this.cancel = cancel;
        this.refund = refund;
        this.texts = texts;
        this.variantDetails = variantDetails;
        this.clap = clap;
        this.walletTrackingData = walletTrackingData;
        this.commentText = commentText;
        this.showMessageCard = showMessageCard;
    }

    // Getters
    public final int getTrackingNumber() {
        return trackingNumber;
    }

    public final String getOrderProductToken() {
        return orderProductToken;
    }

    public final int getOrderNumber() {
        return orderNumber;
    }

    public final String getOrderToken() {
        return orderToken;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final String getFinancialConfirm() {
        return financialConfirm;
    }

    public final String getShipmentUrl() {
        return shipmentUrl;
    }

    public final boolean isFranchise() {
        return isFranchise;
    }

    public final boolean isSubscription() {
        return isSubscription;
    }

    public final String getSubscriptionText() {
        return subscriptionText;
    }

    public final boolean isClap() {
        return isClap;
    }

    public final Integer getDeliveryType() {
        return deliveryType;
    }

    public final String getOrderTokenForConekta() {
        return orderTokenForConekta;
    }

    public final String getConektaOrderBarcodeButtonText() {
        return conektaOrderBarcodeButtonText;
    }

    public final Boolean getShowConektaBarcodeButton() {
        return showConektaBarcodeButton;
    }

    public final Boolean getShowOrderReminderIssueButton() {
        return showOrderReminderIssueButton;
    }

    public final String getOrderReminderIssueButtonText() {
        return orderReminderIssueButtonText;
    }

    public final Integer getOrderReminderIssueButtonType() {
        return orderReminderIssueButtonType;
    }

    public final OrderProductDetailView getProduct() {
        return product;
    }

    public final OrderProductSenderView getSender() {
        return sender;
    }

    public final OrderProductReceiverView getReceiver() {
        return receiver;
    }

    public final OrderProductStatusView getStatus() {
        return status;
    }

    public final OrderProductPriceView getPrice() {
        return price;
    }

    public final OrderProductInvoiceView getInvoiceNew() {
        return invoiceNew;
    }

    public final OrderProductCardView getCard() {
        return card;
    }

    public final OrderProductTimeView getTime() {
        return time;
    }

    public final OrderProductDigitalMessageView getDigitalMessage() {
        return digitalMessage;
    }

    public final OrderProductArMessageView getArMessage() {
        return arMessage;
    }

    public final OrderProductCommentUrlView getCommentUrl() {
        return commentUrl;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers share it with this instance.
     */
    public final List<OrderProductAdditionalProductView> getAdditionalProducts() {
        return additionalProducts;
    }

    public final BarcodeViewModel getRawImage() {
        return rawImage;
    }

    public final OrderCancelViewModel getCancel() {
        return cancel;
    }

    public final RefundView getRefund() {
        return refund;
    }

    public final List<OrderCustomizeProduct> getTexts() {
        return texts;
    }

    public final List<OrderVariantDetail> getVariantDetails() {
        return variantDetails;
    }

    public final OrderClap getClap() {
        return clap;
    }

    public final WalletTrackingData getWalletTrackingData() {
        return walletTrackingData;
    }

    public final BoldTextModel getCommentText() {
        return commentText;
    }

    public final Boolean getShowMessageCard() {
        return showMessageCard;
    }

    /**
     * Writes the fields in exactly the order createFromParcel reads them. Adding, removing or
     * reordering a write without the matching read shifts every later value and corrupts the
     * rebuilt object. flags is passed unchanged to each nested object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Rejects a null destination before anything is written; the label given is the name
        // reported in the exception.
        Intrinsics.checkNotNullParameter(dest, "out");
        // Strings go through writeString, which encodes null itself, so nullable strings such as
        // orderProductToken need no separate flag.
        dest.writeInt(trackingNumber);
        dest.writeString(orderProductToken);
        dest.writeInt(orderNumber);
        dest.writeString(orderToken);
        dest.writeString(paymentType);
        dest.writeString(financialConfirm);
        dest.writeString(shipmentUrl);
        // Booleans become ints, 1 for true and 0 for false; the reader treats any nonzero value as
        // true.
        dest.writeInt(isFranchise ? 1 : 0);
        dest.writeInt(isSubscription ? 1 : 0);
        dest.writeString(subscriptionText);
        dest.writeInt(isClap ? 1 : 0);
        
        // Nullable Integer layout: null writes the single int 0, otherwise 1 and then the value.
        // Example: deliveryType 3 writes 1, 3, while null writes only 0, so the reader must check
        // the flag before reading a second int.
        if (deliveryType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(deliveryType);
        }
        
        dest.writeString(orderTokenForConekta);
        dest.writeString(conektaOrderBarcodeButtonText);
        
        // A present Boolean takes two ints: the flag 1, then 1 or 0 for the value. Example: FALSE
        // writes 1, 0 and null writes 0, which keeps FALSE distinct from null.
        if (showConektaBarcodeButton == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(showConektaBarcodeButton ? 1 : 0);
        }
        
        if (showOrderReminderIssueButton == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(showOrderReminderIssueButton ? 1 : 0);
        }
        
        dest.writeString(orderReminderIssueButtonText);
        
        if (orderReminderIssueButtonType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(orderReminderIssueButtonType);
        }
        
        // Required objects write themselves directly with no flag, relying on the constructor's
        // non-null checks.
        product.writeToParcel(dest, flags);
        sender.writeToParcel(dest, flags);
        receiver.writeToParcel(dest, flags);
        status.writeToParcel(dest, flags);
        price.writeToParcel(dest, flags);
        
        // Optional objects get a 1/0 flag first; the nested writeToParcel runs only when the flag
        // is 1, matching the conditional read in the Creator.
        if (invoiceNew == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            invoiceNew.writeToParcel(dest, flags);
        }
        
        card.writeToParcel(dest, flags);
        time.writeToParcel(dest, flags);
        digitalMessage.writeToParcel(dest, flags);
        arMessage.writeToParcel(dest, flags);
        
        if (commentUrl == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            commentUrl.writeToParcel(dest, flags);
        }
        
        // Lists are written as a size followed by each element in iteration order. Example: two
        // additional products write 2 and then both elements; an empty list writes only 0.
        dest.writeInt(additionalProducts.size());
        for (OrderProductAdditionalProductView item : additionalProducts) {
            item.writeToParcel(dest, flags);
        }
        
        if (rawImage == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            rawImage.writeToParcel(dest, flags);
        }
        
        if (cancel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            cancel.writeToParcel(dest, flags);
        }
        
        if (refund == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            refund.writeToParcel(dest, flags);
        }
        
        // texts and variantDetails use the same size-then-elements layout, and their position
        // relative to each other is part of the format.
        dest.writeInt(texts.size());
        for (OrderCustomizeProduct item : texts) {
            item.writeToParcel(dest, flags);
        }
        
        dest.writeInt(variantDetails.size());
        for (OrderVariantDetail item : variantDetails) {
            item.writeToParcel(dest, flags);
        }
        
        // The optional tail objects follow the same flag-then-object pattern, in the order clap,
        // walletTrackingData, commentText.
        if (clap == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            clap.writeToParcel(dest, flags);
        }
        
        if (walletTrackingData == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            walletTrackingData.writeToParcel(dest, flags);
        }
        
        if (commentText == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            commentText.writeToParcel(dest, flags);
        }
        
        // showMessageCard is the last value written, so it must also be the last value read.
        if (showMessageCard == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(showMessageCard ? 1 : 0);
        }
    }

    /**
     * Returns 0 because no contained value is marked as holding a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares every field: primitives with == and references with Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals on the first value. Nested objects and
     * lists therefore compare through their own equals, and two lists match only when they hold
     * equal elements in the same order.
     */
    @Override
    public boolean equals(Object other) {
        // A reference to the same object returns true before any field is compared.
        if (this == other) return true;
        // This also returns false for null, since instanceof is false for a null reference.
        if (!(other instanceof OrderTrackingResultViewModel)) return false;
        
        OrderTrackingResultViewModel that = (OrderTrackingResultViewModel) other;
        // The && chain stops at the first field that differs, working through the fields in the
        // order listed.
        return trackingNumber == that.trackingNumber &&
               Intrinsics.areEqual(orderProductToken, that.orderProductToken) &&
               orderNumber == that.orderNumber &&
               Intrinsics.areEqual(orderToken, that.orderToken) &&
               Intrinsics.areEqual(paymentType, that.paymentType) &&
               Intrinsics.areEqual(financialConfirm, that.financialConfirm) &&
               Intrinsics.areEqual(shipmentUrl, that.shipmentUrl) &&
               isFranchise == that.isFranchise &&
               isSubscription == that.isSubscription &&
               Intrinsics.areEqual(subscriptionText, that.subscriptionText) &&
               isClap == that.isClap &&
               Intrinsics.areEqual(deliveryType, that.deliveryType) &&
               Intrinsics.areEqual(orderTokenForConekta, that.orderTokenForConekta) &&
               Intrinsics.areEqual(conektaOrderBarcodeButtonText, that.conektaOrderBarcodeButtonText) &&
               Intrinsics.areEqual(showConektaBarcodeButton, that.showConektaBarcodeButton) &&
               Intrinsics.areEqual(showOrderReminderIssueButton, that.showOrderReminderIssueButton) &&
               Intrinsics.areEqual(orderReminderIssueButtonText, that.orderReminderIssueButtonText) &&
               Intrinsics.areEqual(orderReminderIssueButtonType, that.orderReminderIssueButtonType) &&
               Intrinsics.areEqual(product, that.product) &&
               Intrinsics.areEqual(sender, that.sender) &&
               Intrinsics.areEqual(receiver, that.receiver) &&
               Intrinsics.areEqual(status, that.status) &&
               Intrinsics.areEqual(price, that.price) &&
               Intrinsics.areEqual(invoiceNew, that.invoiceNew) &&
               Intrinsics.areEqual(card, that.card) &&
               Intrinsics.areEqual(time, that.time) &&
               Intrinsics.areEqual(digitalMessage, that.digitalMessage) &&
               Intrinsics.areEqual(arMessage, that.arMessage) &&
               Intrinsics.areEqual(commentUrl, that.commentUrl) &&
               Intrinsics.areEqual(additionalProducts, that.additionalProducts) &&
               Intrinsics.areEqual(rawImage, that.rawImage) &&
               Intrinsics.areEqual(cancel, that.cancel) &&
               Intrinsics.areEqual(refund, that.refund) &&
               Intrinsics.areEqual(texts, that.texts) &&
               Intrinsics.areEqual(variantDetails, that.variantDetails) &&
               Intrinsics.areEqual(clap, that.clap) &&
               Intrinsics.areEqual(walletTrackingData, that.walletTrackingData) &&
               Intrinsics.areEqual(commentText, that.commentText) &&
               Intrinsics.areEqual(showMessageCard, that.showMessageCard);
    }

    /**
     * Combines every field that equals compares, so equal objects produce equal hashes. Each step
     * multiplies the running value by 31 and adds the next field's hash, counting null as 0 and
     * booleans as 1 or 0; int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        // Example: trackingNumber 5, a null orderProductToken and orderNumber 2 give 5, then
        // 31*5+0 = 155, then 31*155+2 = 4807 before the next field is added.
        int result = trackingNumber;
        result = 31 * result + (orderProductToken != null ? orderProductToken.hashCode() : 0);
        result = 31 * result + orderNumber;
        // orderToken and financialConfirm are hashed without a null test because the constructor
        // rejects null for them.
        result = 31 * result + orderToken.hashCode();
        result = 31 * result + (paymentType != null ? paymentType.hashCode() : 0);
        result = 31 * result + financialConfirm.hashCode();
        result = 31 * result + (shipmentUrl != null ? shipmentUrl.hashCode() : 0);
        result = 31 * result + (isFranchise ? 1 : 0);
        result = 31 * result + (isSubscription ? 1 : 0);
        result = 31 * result + (subscriptionText != null ? subscriptionText.hashCode() : 0);
        result = 31 * result + (isClap ? 1 : 0);
        result = 31 * result + (deliveryType != null ? deliveryType.hashCode() : 0);
        result = 31 * result + (orderTokenForConekta != null ? orderTokenForConekta.hashCode() : 0);
        result = 31 * result + (conektaOrderBarcodeButtonText != null ? conektaOrderBarcodeButtonText.hashCode() : 0);
        result = 31 * result + (showConektaBarcodeButton != null ? showConektaBarcodeButton.hashCode() : 0);
        result = 31 * result + (showOrderReminderIssueButton != null ? showOrderReminderIssueButton.hashCode() : 0);
        result = 31 * result + (orderReminderIssueButtonText != null ? orderReminderIssueButtonText.hashCode() : 0);
        result = 31 * result + (orderReminderIssueButtonType != null ? orderReminderIssueButtonType.hashCode() : 0);
        // The required objects, and further down the three lists, are also hashed directly; only
        // the optional fields use the null-to-0 guard.
        result = 31 * result + product.hashCode();
        result = 31 * result + sender.hashCode();
        result = 31 * result + receiver.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + price.hashCode();
        result = 31 * result + (invoiceNew != null ? invoiceNew.hashCode() : 0);
        result = 31 * result + card.hashCode();
        result = 31 * result + time.hashCode();
        result = 31 * result + digitalMessage.hashCode();
        result = 31 * result + arMessage.hashCode();
        result = 31 * result + (commentUrl != null ? commentUrl.hashCode() : 0);
        result = 31 * result + additionalProducts.hashCode();
        result = 31 * result + (rawImage != null ? rawImage.hashCode() : 0);
        result = 31 * result + (cancel != null ? cancel.hashCode() : 0);
        result = 31 * result + (refund != null ? refund.hashCode() : 0);
        result = 31 * result + texts.hashCode();
        result = 31 * result + variantDetails.hashCode();
        result = 31 * result + (clap != null ? clap.hashCode() : 0);
        result = 31 * result + (walletTrackingData != null ? walletTrackingData.hashCode() : 0);
        result = 31 * result + (commentText != null ? commentText.hashCode() : 0);
        result = 31 * result + (showMessageCard != null ? showMessageCard.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Renders each field as name=value in declaration order. Nulls appear as the text null,
        // and nested objects and lists use their own toString.
        return "OrderTrackingResultViewModel(trackingNumber=" + trackingNumber + 
               ", orderProductToken=" + orderProductToken + ", orderNumber=" + orderNumber + 
               ", orderToken=" + orderToken + ", paymentType=" + paymentType + 
               ", financialConfirm=" + financialConfirm + ", shipmentUrl=" + shipmentUrl + 
               ", isFranchise=" + isFranchise + ", isSubscription=" + isSubscription + 
               ", subscriptionText=" + subscriptionText + ", isClap=" + isClap + 
               ", deliveryType=" + deliveryType + ", orderTokenForConekta=" + orderTokenForConekta + 
               ", conektaOrderBarcodeButtonText=" + conektaOrderBarcodeButtonText + 
               ", showConektaBarcodeButton=" + showConektaBarcodeButton + 
               ", showOrderReminderIssueButton=" + showOrderReminderIssueButton + 
               ", orderReminderIssueButtonText=" + orderReminderIssueButtonText + 
               ", orderReminderIssueButtonType=" + orderReminderIssueButtonType + 
               ", product=" + product + ", sender=" + sender + ", receiver=" + receiver + 
               ", status=" + status + ", price=" + price + ", invoiceNew=" + invoiceNew + 
               ", card=" + card + ", time=" + time + ", digitalMessage=" + digitalMessage + 
               ", arMessage=" + arMessage + ", commentUrl=" + commentUrl + 
               ", additionalProducts=" + additionalProducts + ", rawImage=" + rawImage + 
               ", cancel=" + cancel + ", refund=" + refund + ", texts=" + texts + 
               ", variantDetails=" + variantDetails + ", clap=" + clap + 
               ", walletTrackingData=" + walletTrackingData + ", commentText=" + commentText + 
               ", showMessageCard=" + showMessageCard + ")";
    }

    /**
     * Reads the layout written by writeToParcel back into a new instance. Values are consumed
     * strictly in sequence, so each local here matches one write there.
     */
    public static final class Creator implements Parcelable.Creator<OrderTrackingResultViewModel> {
        @Override
        public final OrderTrackingResultViewModel createFromParcel(Parcel parcel) {
            // As in writeToParcel, a null parcel is rejected before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int trackingNumber = parcel.readInt();
            String orderProductToken = parcel.readString();
            int orderNumber = parcel.readInt();
            String orderToken = parcel.readString();
            String paymentType = parcel.readString();
            String financialConfirm = parcel.readString();
            String shipmentUrl = parcel.readString();
            // Any nonzero int reads as true, matching the 1/0 written for primitive booleans.
            boolean isFranchise = parcel.readInt() != 0;
            boolean isSubscription = parcel.readInt() != 0;
            String subscriptionText = parcel.readString();
            boolean isClap = parcel.readInt() != 0;
            // The ternary reads the presence flag first and reads a second int only when the flag
            // is nonzero. Example: ints 1, 3 yield 3, while a leading 0 yields null and leaves the
            // next value for orderTokenForConekta.
            Integer deliveryType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String orderTokenForConekta = parcel.readString();
            String conektaOrderBarcodeButtonText = parcel.readString();
            // Flag, then value: the ints 1, 0 yield FALSE, and a leading 0 yields null with no
            // second read.
            Boolean showConektaBarcodeButton = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean showOrderReminderIssueButton = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String orderReminderIssueButtonText = parcel.readString();
            Integer orderReminderIssueButtonType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // Required nested objects are read through their own CREATOR with no flag, so each of
            // those Creators must consume exactly what the matching writeToParcel wrote.
            OrderProductDetailView product = OrderProductDetailView.CREATOR.createFromParcel(parcel);
            OrderProductSenderView sender = OrderProductSenderView.CREATOR.createFromParcel(parcel);
            OrderProductReceiverView receiver = OrderProductReceiverView.CREATOR.createFromParcel(parcel);
            OrderProductStatusView status = OrderProductStatusView.CREATOR.createFromParcel(parcel);
            OrderProductPriceView price = OrderProductPriceView.CREATOR.createFromParcel(parcel);
            // Optional object: a 0 flag means null, and nothing more is consumed for this field.
            OrderProductInvoiceView invoiceNew = parcel.readInt() == 0 ? null
                    : OrderProductInvoiceView.CREATOR.createFromParcel(parcel);
            OrderProductCardView card = OrderProductCardView.CREATOR.createFromParcel(parcel);
            OrderProductTimeView time = OrderProductTimeView.CREATOR.createFromParcel(parcel);
            OrderProductDigitalMessageView digitalMessage = OrderProductDigitalMessageView.CREATOR.createFromParcel(parcel);
            OrderProductArMessageView arMessage = OrderProductArMessageView.CREATOR.createFromParcel(parcel);
            OrderProductCommentUrlView commentUrl = parcel.readInt() == 0 ? null
                    : OrderProductCommentUrlView.CREATOR.createFromParcel(parcel);
            // Reads the element count written before the list, then reads that many elements.
            int additionalProductsSize = parcel.readInt();
            // Pre-sizes the list to the count; a negative count makes the ArrayList constructor
            // throw before any element is read.
            List<OrderProductAdditionalProductView> additionalProducts = new ArrayList<>(additionalProductsSize);
            // Loops until i equals the count, so a count of 0 reads no elements and yields an
            // empty list.
            for (int i = 0; i != additionalProductsSize; i++) {
                additionalProducts.add(OrderProductAdditionalProductView.CREATOR.createFromParcel(parcel));
            }
            BarcodeViewModel rawImage = parcel.readInt() == 0 ? null
                    : BarcodeViewModel.CREATOR.createFromParcel(parcel);
            OrderCancelViewModel cancel = parcel.readInt() == 0 ? null
                    : OrderCancelViewModel.CREATOR.createFromParcel(parcel);
            RefundView refund = parcel.readInt() == 0 ? null : RefundView.CREATOR.createFromParcel(parcel);
            int textsSize = parcel.readInt();
            List<OrderCustomizeProduct> texts = new ArrayList<>(textsSize);
            for (int i = 0; i != textsSize; i++) {
                texts.add(OrderCustomizeProduct.CREATOR.createFromParcel(parcel));
            }
            // variantDetails is read after texts, mirroring the write order; swapping the two
            // reads would hand each list the other's elements.
            int variantDetailsSize = parcel.readInt();
            List<OrderVariantDetail> variantDetails = new ArrayList<>(variantDetailsSize);
            for (int i = 0; i != variantDetailsSize; i++) {
                variantDetails.add(OrderVariantDetail.CREATOR.createFromParcel(parcel));
            }
            // The optional tail is read in the order it was written: clap, walletTrackingData,
            // commentText, then showMessageCard.
            OrderClap clap = parcel.readInt() == 0 ? null : OrderClap.CREATOR.createFromParcel(parcel);
            WalletTrackingData walletTrackingData = parcel.readInt() == 0 ? null
                    : WalletTrackingData.CREATOR.createFromParcel(parcel);
            BoldTextModel commentText = parcel.readInt() == 0 ? null
                    : BoldTextModel.CREATOR.createFromParcel(parcel);
            Boolean showMessageCard = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Every value passes through the public constructor, so its non-null checks also apply
            // to parcel data: a null orderToken or financialConfirm read from the parcel fails
            // here.
            return new OrderTrackingResultViewModel(trackingNumber, orderProductToken, orderNumber, orderToken,
                    paymentType, financialConfirm, shipmentUrl, isFranchise, isSubscription, subscriptionText,
                    isClap, deliveryType, orderTokenForConekta, conektaOrderBarcodeButtonText,
                    showConektaBarcodeButton, showOrderReminderIssueButton, orderReminderIssueButtonText,
                    orderReminderIssueButtonType, product, sender, receiver, status, price, invoiceNew, card, time,
                    digitalMessage, arMessage, commentUrl, additionalProducts, rawImage, cancel, refund, texts,
                    variantDetails, clap, walletTrackingData, commentText, showMessageCard);
        }

        /**
         * Allocates an array of the requested size with every slot null, for use when arrays of
         * this type are unparceled.
         */
        @Override
        public final OrderTrackingResultViewModel[] newArray(int size) {
            return new OrderTrackingResultViewModel[size];
        }
    }
}
