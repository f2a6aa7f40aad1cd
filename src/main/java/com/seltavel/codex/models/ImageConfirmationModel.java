/*
 * Carries the data for one image confirmation entry: image URL, display texts, date, order product
 * id, product code, price, a seconds count, sender and receiver names, order item image id, a tick
 * icon flag, optional rejection reasons and a cargo flag. pageType is the only field with a
 * setter; all the others are read through getters. equals and hashCode both cover all fifteen
 * fields in one fixed order, and toString prints them in that order. Companion is an empty holder
 * reached through a static field.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageConfirmationModel {
    /**
     * Single shared Companion object; it has no members beyond its constructors.
     */
    public static final ImageConfirmationModel.Companion Companion = new ImageConfirmationModel.Companion(null);
    /**
     * Three distinct int codes, 1, 3 and 2. As compile-time constants, they are copied into the
     * code that uses them, so changing a value needs that code recompiled. setPageType stores any
     * int without checking it against these codes.
     */
    public static final int ConfirmationBox = 1;
    public static final int StatusTextBox = 3;
    public static final int TimeBox = 2;
    private String date;
    private List<BaseItemModel> imageRejectionReasons;
    private String imageUrl;
    private String orderItemImageId;
    private int orderProductId;
    private int pageType;
    private String price;
    private String productCode;
    private String receiverName;
    private int seconds;
    private String senderName;
    private boolean showTikIcon;
    private String text;
    private String timeText;
    private boolean isCargo;

    public final String getDate() {
        return this.date;
    }

    public final List<BaseItemModel> getImageRejectionReasons() {
        return this.imageRejectionReasons;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getOrderItemImageId() {
        return this.orderItemImageId;
    }


    public final int getOrderProductId() {
        return this.orderProductId;
    }

    /**
     * Any field added to equals must also go into hashCode, or equal objects could hash
     * differently.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageConfirmationModel)) {
            return false;
        }
        ImageConfirmationModel model = (ImageConfirmationModel) obj;
        if (!Intrinsics.areEqual((java.lang.Object) this.imageUrl, (java.lang.Object) model.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.text, (java.lang.Object) model.text)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.timeText, (java.lang.Object) model.timeText)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.date, (java.lang.Object) model.date)) {
            return false;
        }
        if (this.orderProductId != model.orderProductId) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.productCode, (java.lang.Object) model.productCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.price, (java.lang.Object) model.price)) {
            return false;
        }
        if (this.seconds != model.seconds) {
            return false;
        }
        if (this.pageType != model.pageType) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.receiverName, (java.lang.Object) model.receiverName)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.senderName, (java.lang.Object) model.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.orderItemImageId, (java.lang.Object) model.orderItemImageId)) {
            return false;
        }
        if (this.showTikIcon != model.showTikIcon) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.imageRejectionReasons, (java.lang.Object) model.imageRejectionReasons)) {
            return false;
        }
        if (this.isCargo != model.isCargo) {
            return false;
        }
        return true;
    }

    public final int getPageType() {
        return this.pageType;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public int hashCode() {
        // Every String field in this chain is dereferenced, so each must be non-null when hashing.
        // imageRejectionReasons below may be null and then adds 0.
        int hashCode = ((((((((((((((((((((((this.imageUrl.hashCode() * 31) + this.text.hashCode()) * 31) + this.timeText.hashCode()) * 31) + this.date.hashCode()) * 31) + this.orderProductId) * 31) + this.productCode.hashCode()) * 31) + this.price.hashCode()) * 31) + this.seconds) * 31) + this.pageType) * 31) + this.receiverName.hashCode()) * 31) + this.senderName.hashCode()) * 31) + this.orderItemImageId.hashCode()) * 31;
        // Booleans add 1 for true and 0 for false. Example: showTikIcon true, a null reason list
        // and isCargo false give ((h + 1) * 31 + 0) * 31 + 0, where h is the value computed on the
        // line above.
        int i = this.showTikIcon ? 1 : 0;
        int hashCode2 = (hashCode + i) * 31;
        List<BaseItemModel> imageRejectionReasons = this.imageRejectionReasons;
        int hashCode3 = (hashCode2 + (imageRejectionReasons == null ? 0 : imageRejectionReasons.hashCode())) * 31;
        return hashCode3 + (this.isCargo ? 1 : 0);
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final int getSeconds() {
        return this.seconds;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final boolean getShowTikIcon() {
        return this.showTikIcon;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTimeText() {
        return this.timeText;
    }

    public final boolean isCargo() {
        return this.isCargo;
    }

    /**
     * The only mutator. pageType is part of equals and hashCode, so changing it while the object
     * sits in a HashSet or is a HashMap key makes it unfindable there.
     */
    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String toString() {
        return "ImageConfirmationModel(imageUrl=" + this.imageUrl + ", text=" + this.text + ", timeText=" + this.timeText + ", date=" + this.date + ", orderProductId=" + this.orderProductId + ", productCode=" + this.productCode + ", price=" + this.price + ", seconds=" + this.seconds + ", pageType=" + this.pageType + ", receiverName=" + this.receiverName + ", senderName=" + this.senderName + ", orderItemImageId=" + this.orderItemImageId + ", showTikIcon=" + this.showTikIcon + ", imageRejectionReasons=" + this.imageRejectionReasons + ", isCargo=" + this.isCargo + ")";
    }

    /**
     * Empty holder; the marker constructor only delegates to the no-arg one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
