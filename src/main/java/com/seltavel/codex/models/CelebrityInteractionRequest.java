/*
 * Holds an immutable request made of an order token, a video id and a receiver phone number, and
 * compares by value over all three. Only the phone number is checked for null at construction.
 * hashCode relies on that by guarding the token but not the phone number.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CelebrityInteractionRequest {
    private final String orderToken;
    private final int celebrityVideoId;
    private final String receiverPhoneNumber;

    public CelebrityInteractionRequest(String orderToken, int celebrityVideoId, String receiverPhoneNumber) {
        // Fails at construction on a null phone number. orderToken is not checked and may be null.
        Intrinsics.checkNotNullParameter(receiverPhoneNumber, "receiverPhoneNumber");
        this.orderToken = orderToken;
        this.celebrityVideoId = celebrityVideoId;
        this.receiverPhoneNumber = receiverPhoneNumber;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CelebrityInteractionRequest)) {
            return false;
        }

        CelebrityInteractionRequest celebrityInteractionRequest = (CelebrityInteractionRequest) o;
        if (!Intrinsics.areEqual(this.orderToken, celebrityInteractionRequest.orderToken)) {
            return false;
        } else if (this.celebrityVideoId != celebrityInteractionRequest.celebrityVideoId) {
            return false;
        } else return Intrinsics.areEqual(this.receiverPhoneNumber, celebrityInteractionRequest.receiverPhoneNumber);
    }

    @Override
    public String toString() {
        String orderToken = this.orderToken;
        int celebrityVideoId = this.celebrityVideoId;
        String receiverPhoneNumber = this.receiverPhoneNumber;
        return "CelebrityInteractionRequest(orderToken=" + orderToken + ", celebrityVideoId=" + celebrityVideoId +
                ", receiverPhoneNumber=" + receiverPhoneNumber + ")";
    }

    @Override
    public int hashCode() {
        String orderToken = this.orderToken;
        int orderTokenHash;
        if (orderToken == null) {
            orderTokenHash = 0;
        } else {
            orderTokenHash = orderToken.hashCode();
        }

        // orderToken is null-guarded, while the phone number is dereferenced directly because the
        // constructor guarantees it. Example: a null token and id 5 give (0*31 + 5)*31 + phoneHash
        // = 155 + phoneHash.
        return (orderTokenHash * 31 + this.celebrityVideoId) * 31 + this.receiverPhoneNumber.hashCode();
    }
}
