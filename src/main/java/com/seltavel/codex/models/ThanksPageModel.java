/*
 * Binds a JSON response, through Gson, into private fields that are each tied by @SerializedName
 * to a key, and exposes most of them through plain getters. There are no setters and no declared
 * constructor. Values that Gson does not find stay at Java defaults: null for boxed and object
 * fields, and false or 0 for primitives. toString, hashCode and equals walk the same field
 * sequence, and hashCode and equals must stay in step so that equal models hash alike.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * The class is final, so the instanceof test in equals matches only this exact class, which keeps
 * equals symmetric. Callers share its lists and nested objects, because the getters return the
 * stored references.
 */
public final class ThanksPageModel {
    /**
     * This is a primitive boolean, so when the key is missing or null, Gson leaves it false.
     * Absence and an explicit false therefore look the same here, unlike the Boolean fields
     * further down.
     */
    @SerializedName(value = "showLogin")
    private boolean isShowLogin;
    @SerializedName(value = "showRegister")
    private boolean isShowRegister;
    @SerializedName(value = "showReminder")
    private boolean isShowReminder;
    /**
     * This is a boxed Integer, so a missing orderId reads as null, and unboxing getOrderId() into
     * an int needs a null check first.
     */
    @SerializedName(value = "orderId")
    private Integer orderId;
    @SerializedName("email")
    private String email;
    @SerializedName(value = "orderToken")
    private String orderToken;
    @SerializedName(value = "customerToken")
    private String customerToken;
    @SerializedName(value = "senderPhone")
    private String senderPhone;
    @SerializedName(value = "senderPhoneCountryId")
    private Integer senderPhoneCountryId;
    @SerializedName(value = "senderName")
    private String senderName;
    @SerializedName(value = "barcode")
    private String barcode;
    @SerializedName(value = "barcodeExpireDate")
    private String barcodeExpireDate;
    @SerializedName(value = "currencyCode")
    private String currencyCode;
    /**
     * Boolean rather than boolean gives three states: true, false, or null when the key is absent.
     * payU and shouldReport work the same way.
     */
    @SerializedName(value = "isPaid")
    private Boolean isPaid;
    /**
     * The JSON key is isPayU, while the field and its getter use payU, and the annotation carries
     * the mapping.
     */
    @SerializedName(value = "isPayU")
    private Boolean payU;
    @SerializedName(value = "shouldReport")
    private Boolean shouldReport;
    @SerializedName(value = "orderReceivedText")
    private String orderReceivedText;
    @SerializedName(value = "billingInfoText")
    private String billingInfoText;
    @SerializedName(value = "description")
    private String description;
    /**
     * equals compares this with Double.equals and hashCode uses Double.hashCode, and both work on
     * the bit pattern, so 0.0 and -0.0 count as different and NaN equals NaN.
     */
    @SerializedName(value = "totalPrice")
    private Double totalPrice;
    @SerializedName(value = "isFirstOrder")
    private boolean isFirstOrder;
    @SerializedName(value = "isFirstVarVarOrder")
    private boolean isFirstVarVarOrder;
    @SerializedName(value = "isMobileAppFirstOrder")
    private boolean isMobileAppFirstOrder;
    @SerializedName(value = "adsModel")
    private List<AdsModel> adsModel;
    /**
     * The key is status, while the field is named statusModel.
     */
    @SerializedName(value = "status")
    private StatusModel statusModel;
    @SerializedName(value = "reportPrice")
    private ReportViewModel reportPrice;
    /**
     * May be null when the response has no orderItems key. hashCode then treats it as 0, like the
     * other reference fields.
     */
    @SerializedName(value = "orderItems")
    private List<ThanksOrderItem> orderItems;
    @SerializedName(value = "showArMessage")
    private boolean showArMessage;

    @SerializedName(value = "cardMessage")
    private ThanksPageCardMessage cardMessage;
    @SerializedName(value = "subTotalPriceModel")
    private PriceViewModel subTotalPriceModel;
    @SerializedName(value = "discountAmountPriceModel")
    private PriceViewModel discountAmountPriceModel;
    @SerializedName(value = "itemWayChargePriceModel")
    private PriceViewModel itemWayChargePriceModel;
    @SerializedName(value = "itemDeliveryChargePriceModel")
    private PriceViewModel itemDeliveryChargePriceModel;
    @SerializedName(value = "totalPriceModel")
    private PriceViewModel totalPriceModel;

    @SerializedName(value = "celebrityVideo")
    private ThanksCelebrityModel celebrityVideo;

    /**
     * This is a primitive int, so a missing orderType reads as 0.
     */
    @SerializedName(value = "orderType")
    private int orderType;
    /**
     * This is bound to the facebookPaymentType key, and toString prints it under the Java name
     * paymentType.
     */
    @SerializedName(value = "facebookPaymentType")
    private String paymentType;

    @SerializedName(value = "orderTokenForConekta")
    private String orderTokenForConekta;
    private ClapThanks clapModel;
    @SerializedName(value = "walletModel")
    private WalletThanksPageResponse walletModel;

    @SerializedName(value = "thanksPageQrAppInfo")
    private ThanksPageQrAppInfo thanksPageQrAppInfo;

    /**
     * Returns the stored list itself, so a caller's changes to it change this model and its
     * hashCode. The same holds for getOrderItems and the nested model getters.
     */
    public final List<AdsModel> getAdsModel() {
        return this.adsModel;
    }

    public final boolean getShowArMessage() {
        return this.showArMessage;
    }

    public final boolean isFirstOrder() {
        return this.isFirstOrder;
    }

    public final boolean isFirstVarVarOrder() {
        return this.isFirstVarVarOrder;
    }

    public final boolean isMobileAppFirstOrder() {
        return this.isMobileAppFirstOrder;
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final String getBarcodeExpireDate() {
        return this.barcodeExpireDate;
    }

    public final String getBillingInfoText() {
        return this.billingInfoText;
    }

    public final ThanksPageCardMessage getCardMessage() {
        return this.cardMessage;
    }

    public final ThanksCelebrityModel getCelebrityVideo() {
        return this.celebrityVideo;
    }

    public final ClapThanks getClapModel() {
        return this.clapModel;
    }

    public final String getCustomerToken() {
        return this.customerToken;
    }

    public final String getDescription() {
        return this.description;
    }

    public final PriceViewModel getDiscountAmountPriceModel() {
        return this.discountAmountPriceModel;
    }

    public final boolean isShowLogin() {
        return this.isShowLogin;
    }

    public final boolean isShowRegister() {
        return this.isShowRegister;
    }

    public final boolean isShowReminder() {
        return this.isShowReminder;
    }

    public final String getEmail() {
        return this.email;
    }

    public final PriceViewModel getItemDeliveryChargePriceModel() {
        return this.itemDeliveryChargePriceModel;
    }

    public final PriceViewModel getItemWayChargePriceModel() {
        return this.itemWayChargePriceModel;
    }

    public final Integer getOrderId() {
        return this.orderId;
    }

    public final List<ThanksOrderItem> getOrderItems() {
        return this.orderItems;
    }

    public final String getOrderReceivedText() {
        return this.orderReceivedText;
    }

    public final String getOrderToken() {
        return this.orderToken;
    }

    public final String getOrderTokenForConekta() {
        return this.orderTokenForConekta;
    }

    public final int getOrderType() {
        return this.orderType;
    }

    /**
     * Returns null when isPaid was absent, and then an expression such as if (model.getIsPaid())
     * throws NullPointerException on unboxing, whereas Boolean.TRUE.equals(model.getIsPaid())
     * treats null as false.
     */
    public final Boolean getIsPaid() { return this.isPaid; }

    public final Boolean getPayU() {
        return this.payU;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final ReportViewModel getReportPrice() {
        return this.reportPrice;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final String getSenderPhone() {
        return this.senderPhone;
    }

    public final Integer getSenderPhoneCountryId() {
        return this.senderPhoneCountryId;
    }

    public final Boolean getShouldReport() {
        return this.shouldReport;
    }

    public final PriceViewModel getSubTotalPriceModel() {
        return this.subTotalPriceModel;
    }

    public final ThanksPageQrAppInfo getThanksPageQrAppInfo() {
        return this.thanksPageQrAppInfo;
    }

    public final PriceViewModel getTotalPriceModel() {
        return this.totalPriceModel;
    }

    public final WalletThanksPageResponse getWalletModel() {
        return this.walletModel;
    }

    /**
     * Prints every field, email, phone and token values included, in the same order that hashCode
     * and equals use, which puts paymentType after walletModel rather than where it is declared.
     * Lists and nested objects appear through their own toString.
     */
    public String toString() {
        return "ThanksPageModel(isShowLogin=" + this.isShowLogin + ", isShowRegister=" + this.isShowRegister + ", isShowReminder=" + this.isShowReminder + ", orderId=" + this.orderId + ", email=" + this.email + ", orderToken=" + this.orderToken + ", customerToken=" + this.customerToken + ", senderPhone=" + this.senderPhone + ", senderPhoneCountryId=" + this.senderPhoneCountryId + ", senderName=" + this.senderName + ", barcode=" + this.barcode + ", barcodeExpireDate=" + this.barcodeExpireDate + ", currencyCode=" + this.currencyCode + ", isPaid=" + this.isPaid + ", payU=" + this.payU + ", shouldReport=" + this.shouldReport + ", orderReceivedText=" + this.orderReceivedText + ", billingInfoText=" + this.billingInfoText + ", description=" + this.description + ", totalPrice=" + this.totalPrice + ", isFirstOrder=" + this.isFirstOrder + ", isFirstVarVarOrder=" + this.isFirstVarVarOrder + ", isMobileAppFirstOrder=" + this.isMobileAppFirstOrder + ", adsModel=" + this.adsModel + ", statusModel=" + this.statusModel + ", reportPrice=" + this.reportPrice + ", orderItems=" + this.orderItems + ", showArMessage=" + this.showArMessage + ", cardMessage=" + this.cardMessage + ", subTotalPriceModel=" + this.subTotalPriceModel + ", discountAmountPriceModel=" + this.discountAmountPriceModel + ", itemWayChargePriceModel=" + this.itemWayChargePriceModel + ", itemDeliveryChargePriceModel=" + this.itemDeliveryChargePriceModel + ", totalPriceModel=" + this.totalPriceModel + ", celebrityVideo=" + this.celebrityVideo + ", orderType=" + this.orderType + ", orderTokenForConekta=" + this.orderTokenForConekta + ", clapModel=" + this.clapModel + ", walletModel=" + this.walletModel + ", paymentType=" + this.paymentType + ", thanksPageQrAppInfo=" + this.thanksPageQrAppInfo + ")";
    }

    /**
     * Folds each field into a running int with the multiply-by-31 scheme in a fixed order, and int
     * arithmetic wraps on overflow without error. Reordering the steps changes the numbers
     * produced but not which models are equal. For the first three booleans true, false, true the
     * value goes 1, then 1*31+0 = 31, then 31*31+1 = 962.
     */
    public int hashCode() {
        // booleans contribute 1 or 0
        int result = this.isShowLogin ? 1 : 0;
        result = result * 31 + (this.isShowRegister ? 1 : 0);
        result = result * 31 + (this.isShowReminder ? 1 : 0);
        // For boxed and object fields, null adds 0 and any other value adds its own hashCode; an
        // orderId of 7 adds 7, because Integer.hashCode returns the int itself.
        result = result * 31 + (this.orderId == null ? 0 : this.orderId.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.orderToken == null ? 0 : this.orderToken.hashCode());
        result = result * 31 + (this.customerToken == null ? 0 : this.customerToken.hashCode());
        result = result * 31 + (this.senderPhone == null ? 0 : this.senderPhone.hashCode());
        result = result * 31 + (this.senderPhoneCountryId == null ? 0 : this.senderPhoneCountryId.hashCode());
        result = result * 31 + (this.senderName == null ? 0 : this.senderName.hashCode());
        result = result * 31 + (this.barcode == null ? 0 : this.barcode.hashCode());
        result = result * 31 + (this.barcodeExpireDate == null ? 0 : this.barcodeExpireDate.hashCode());
        result = result * 31 + (this.currencyCode == null ? 0 : this.currencyCode.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so null (0), false and true all
        // contribute differently, unlike the primitive booleans, which add 1 or 0.
        result = result * 31 + (this.isPaid == null ? 0 : this.isPaid.hashCode());
        result = result * 31 + (this.payU == null ? 0 : this.payU.hashCode());
        result = result * 31 + (this.shouldReport == null ? 0 : this.shouldReport.hashCode());
        result = result * 31 + (this.orderReceivedText == null ? 0 : this.orderReceivedText.hashCode());
        result = result * 31 + (this.billingInfoText == null ? 0 : this.billingInfoText.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.totalPrice == null ? 0 : this.totalPrice.hashCode());
        result = result * 31 + (this.isFirstOrder ? 1 : 0);
        result = result * 31 + (this.isFirstVarVarOrder ? 1 : 0);
        result = result * 31 + (this.isMobileAppFirstOrder ? 1 : 0);
        result = result * 31 + (this.adsModel == null ? 0 : this.adsModel.hashCode());
        result = result * 31 + (this.statusModel == null ? 0 : this.statusModel.hashCode());
        result = result * 31 + (this.reportPrice == null ? 0 : this.reportPrice.hashCode());
        // A null orderItems contributes 0, like the lines around it. An empty list contributes 1,
        // because List.hashCode starts from 1.
        result = result * 31 + (this.orderItems == null ? 0 : this.orderItems.hashCode());
        result = result * 31 + (this.showArMessage ? 1 : 0);
        result = result * 31 + (this.cardMessage == null ? 0 : this.cardMessage.hashCode());
        result = result * 31 + (this.subTotalPriceModel == null ? 0 : this.subTotalPriceModel.hashCode());
        result = result * 31 + (this.discountAmountPriceModel == null ? 0 : this.discountAmountPriceModel.hashCode());
        result = result * 31 + (this.itemWayChargePriceModel == null ? 0 : this.itemWayChargePriceModel.hashCode());
        result = result * 31 + (this.itemDeliveryChargePriceModel == null ? 0 : this.itemDeliveryChargePriceModel.hashCode());
        result = result * 31 + (this.totalPriceModel == null ? 0 : this.totalPriceModel.hashCode());
        result = result * 31 + (this.celebrityVideo == null ? 0 : this.celebrityVideo.hashCode());
        // orderType is an int, so it is added with no null branch; a value of 3 adds 3 after the
        // multiply.
        result = result * 31 + this.orderType;
        result = result * 31 + (this.orderTokenForConekta == null ? 0 : this.orderTokenForConekta.hashCode());
        result = result * 31 + (this.clapModel == null ? 0 : this.clapModel.hashCode());
        result = result * 31 + (this.walletModel == null ? 0 : this.walletModel.hashCode());
        result = result * 31 + (this.paymentType == null ? 0 : this.paymentType.hashCode());
        // The last step multiplies once more and adds the hash of thanksPageQrAppInfo, which is
        // its description's hash or 0.
        return result * 31 + (this.thanksPageQrAppInfo != null ? this.thanksPageQrAppInfo.hashCode() : 0);
    }

    /**
     * Compares the fields in the same order as hashCode and returns false at the first mismatch.
     * Any field added to the class must be added here and in hashCode as well, or equal models
     * could hash differently.
     */
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for a null argument, so equals(null) returns false without a
        // separate check.
        if (!(o instanceof ThanksPageModel)) {
            return false;
        }
        ThanksPageModel thanksPageModel = (ThanksPageModel) o;
        if (this.isShowLogin != thanksPageModel.isShowLogin) {
            return false;
        }
        if (this.isShowRegister != thanksPageModel.isShowRegister) {
            return false;
        }
        if (this.isShowReminder != thanksPageModel.isShowReminder) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // and otherwise calls equals, so Integer values compare by value, not identity.
        if (!Intrinsics.areEqual(this.orderId, thanksPageModel.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, thanksPageModel.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderToken, thanksPageModel.orderToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerToken, thanksPageModel.customerToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderPhone, thanksPageModel.senderPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderPhoneCountryId, thanksPageModel.senderPhoneCountryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, thanksPageModel.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcode, thanksPageModel.barcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcodeExpireDate, thanksPageModel.barcodeExpireDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, thanksPageModel.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPaid, thanksPageModel.isPaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payU, thanksPageModel.payU)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shouldReport, thanksPageModel.shouldReport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderReceivedText, thanksPageModel.orderReceivedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingInfoText, thanksPageModel.billingInfoText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, thanksPageModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, thanksPageModel.totalPrice)) {
            return false;
        }
        if (this.isFirstOrder != thanksPageModel.isFirstOrder) {
            return false;
        }
        if (this.isFirstVarVarOrder != thanksPageModel.isFirstVarVarOrder) {
            return false;
        }
        if (this.isMobileAppFirstOrder != thanksPageModel.isMobileAppFirstOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adsModel, thanksPageModel.adsModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusModel, thanksPageModel.statusModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportPrice, thanksPageModel.reportPrice)) {
            return false;
        }
        // List.equals needs the same size and equal elements in the same order, so reordered items
        // make two models unequal, and a null list does not equal an empty one.
        if (!Intrinsics.areEqual(this.orderItems, thanksPageModel.orderItems)) {
            return false;
        }
        if (this.showArMessage != thanksPageModel.showArMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardMessage, thanksPageModel.cardMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTotalPriceModel, thanksPageModel.subTotalPriceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountAmountPriceModel, thanksPageModel.discountAmountPriceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemWayChargePriceModel, thanksPageModel.itemWayChargePriceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemDeliveryChargePriceModel, thanksPageModel.itemDeliveryChargePriceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPriceModel, thanksPageModel.totalPriceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityVideo, thanksPageModel.celebrityVideo)) {
            return false;
        }
        // This is a primitive comparison, so a 0 from a missing key equals an explicit 0.
        if (this.orderType != thanksPageModel.orderType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderTokenForConekta, thanksPageModel.orderTokenForConekta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clapModel, thanksPageModel.clapModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walletModel, thanksPageModel.walletModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentType, thanksPageModel.paymentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thanksPageQrAppInfo, thanksPageModel.thanksPageQrAppInfo)) {
            return false;
        }
        // This is reached only when every compared field has matched.
        return true;
    }
}
