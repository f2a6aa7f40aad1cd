/*
 * Immutable value object for one clap order: the cart it belongs to, the profile-visibility and
 * gift flags, sender and receiver details, the message, and an optional sending reason given as an
 * id, as free text, or as both. The constructor sets all ten fields once and never changes them
 * afterwards, and most fields have getters. equals, hashCode and toString each cover all ten
 * fields in declaration order, so two requests built from equal arguments compare equal and hash
 * the same.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ClapRequest {

    private final String shoppingCartIdentifier;
    private final boolean hideCelebrityProfilePage;
    private final boolean isGift;
    private final String senderName;
    private final String receiverName;
    private final String message;
    private final String receiverMail;
    private final String receiverPhone;
    private final Integer sendingReasonId;
    private final String sendingReasonText;

    /**
     * A null shoppingCartIdentifier, senderName or message makes the constructor throw before any
     * field is assigned. receiverName, receiverMail, receiverPhone, sendingReasonId and
     * sendingReasonText may be null.
     */
    public ClapRequest(String shoppingCartIdentifier, boolean hideCelebrityProfilePage, boolean isGift, String senderName, String receiverName, String message, String receiverMail, String receiverPhone, Integer sendingReasonId, String sendingReasonText) {
        Intrinsics.checkNotNullParameter(shoppingCartIdentifier, "shoppingCartIdentifier");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(message, "message");
        this.shoppingCartIdentifier = shoppingCartIdentifier;
        this.hideCelebrityProfilePage = hideCelebrityProfilePage;
        this.isGift = isGift;
        this.senderName = senderName;
        this.receiverName = receiverName;
        this.message = message;
        this.receiverMail = receiverMail;
        this.receiverPhone = receiverPhone;
        this.sendingReasonId = sendingReasonId;
        this.sendingReasonText = sendingReasonText;
    }

    public final boolean getHideCelebrityProfilePage() {
        return hideCelebrityProfilePage;
    }

    public final String getMessage() {
        return message;
    }

    public final String getReceiverMail() {
        return receiverMail;
    }

    public final String getReceiverName() {
        return receiverName;
    }

    public final String getReceiverPhone() {
        return receiverPhone;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Same-instance shortcut skips the ten field comparisons.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClapRequest)) {
            return false;
        }
        ClapRequest clapRequest = (ClapRequest) o;
        // Each reference field uses a null-safe comparison, so two nulls count as equal and null
        // never equals a non-null value. The first field that differs returns false at once.
        if (!Intrinsics.areEqual(this.shoppingCartIdentifier, clapRequest.shoppingCartIdentifier)) {
            return false;
        }
        if (this.hideCelebrityProfilePage != clapRequest.hideCelebrityProfilePage) {
            return false;
        }
        if (this.isGift != clapRequest.isGift) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, clapRequest.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverName, clapRequest.receiverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, clapRequest.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverMail, clapRequest.receiverMail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverPhone, clapRequest.receiverPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendingReasonId, clapRequest.sendingReasonId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendingReasonText, clapRequest.sendingReasonText)) {
            return false;
        }
        return true;
    }

    public final String getSenderName() {
        return senderName;
    }

    public final Integer getSendingReasonId() {
        return sendingReasonId;
    }

    public final String getSendingReasonText() {
        return sendingReasonText;
    }

    @Override
    public int hashCode() {
        // The hash is built in field order with the usual multiply-by-31 step, and each boolean
        // adds 1 or 0. After the first two fields the running value is (h(cart)*31 + flag)*31, so
        // a cart hashing to 0 with hideCelebrityProfilePage true gives 31.
        int hashCode = this.shoppingCartIdentifier.hashCode() * 31;
        int i = (hashCode + (this.hideCelebrityProfilePage ? 1 : 0)) * 31;
        // senderName and message are hashed directly because the constructor guarantees they are
        // non-null. receiverName, like the later optional fields, adds 0 when null.
        int hashCode2 = ((((((i + (this.isGift ? 1 : 0)) * 31) + this.senderName.hashCode()) * 31) + (this.receiverName == null ? 0 : this.receiverName.hashCode())) * 31) + this.message.hashCode();
        String receiverMail = this.receiverMail;
        int hashCode3 = ((hashCode2 * 31) + (receiverMail == null ? 0 : receiverMail.hashCode())) * 31;
        String receiverPhone = this.receiverPhone;
        return ((((hashCode3 + (receiverPhone == null ? 0 : receiverPhone.hashCode())) * 31) + (this.sendingReasonId == null ? 0 : this.sendingReasonId.hashCode())) * 31) + (this.sendingReasonText == null ? 0 : this.sendingReasonText.hashCode());
    }

    public final boolean getIsGift() {
        return isGift;
    }

    @Override
    public String toString() {
        // The output includes every field, the message and the receiver's mail and phone among
        // them.
        return "ClapRequest(shoppingCartIdentifier=" + this.shoppingCartIdentifier + ", hideCelebrityProfilePage=" + this.hideCelebrityProfilePage + ", isGift=" + this.isGift + ", senderName=" + this.senderName + ", receiverName=" + this.receiverName + ", message=" + this.message + ", receiverMail=" + this.receiverMail + ", receiverPhone=" + this.receiverPhone + ", sendingReasonId=" + this.sendingReasonId + ", sendingReasonText=" + this.sendingReasonText + ")";
    }
}
