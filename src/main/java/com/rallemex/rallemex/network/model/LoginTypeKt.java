/*
 * Helpers on LoginType: type tests for Facebook and Google, and a builder that turns each login
 * variant into its request body. Email and password become a LoginRequest with the tracking uuid
 * and order id. Facebook and Google tokens both become a SocialLoginRequest of the same shape.
 */
package com.rallemex.rallemex.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginTypeKt {
    /**
     * Pure type tests; a null loginType throws from the null check instead of returning false.
     */
    public static final boolean isFacebook(LoginType loginType) {
        Intrinsics.checkNotNullParameter(loginType, "<this>");
        return loginType instanceof LoginType.Facebook;
    }

    public static final boolean isGoogle(LoginType loginType) {
        Intrinsics.checkNotNullParameter(loginType, "<this>");
        return loginType instanceof LoginType.Google;
    }

    public static final LoginRequest getRequestModel(LoginType.EmailAndPassword emailAndPassword) {
        Intrinsics.checkNotNullParameter(emailAndPassword, "<this>");
        // The uuid is wrapped in a CustomerTrackingRequest, and the order id is passed through
        // unchanged.
        return new LoginRequest(emailAndPassword.getEmail(), emailAndPassword.getPassword(), new CustomerTrackingRequest(emailAndPassword.getUuid()), emailAndPassword.getOrderId());
    }

    public static final SocialLoginRequest getRequestModel(LoginType.Facebook facebook) {
        Intrinsics.checkNotNullParameter(facebook, "<this>");
        // Neither an order id nor a QR code goes with a social login.
        return new SocialLoginRequest(facebook.getToken(), new CustomerTrackingRequest(facebook.getUuid()), (String) null, (String) null);
    }

    public static final SocialLoginRequest getRequestModel(LoginType.Google google) {
        Intrinsics.checkNotNullParameter(google, "<this>");
        // The request holds only the token and uuid, so nothing in it records whether the token
        // came from Google or Facebook.
        return new SocialLoginRequest(google.getToken(), new CustomerTrackingRequest(google.getUuid()), (String) null, (String) null);
    }
}
