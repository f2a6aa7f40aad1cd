/*
 * Holds the response to a pay call, read through getters only: content, a 3-D Secure flag,
 * redirect type, completion and blocked flags, an order token, an external payment identifier,
 * PayPal parameters, a saved card id, and nested models for card sign-up, wallet data, a coupon
 * error popup and a segment. The class has the implicit no-argument constructor, so Gson runs the
 * field initializers, and any key missing from the JSON keeps its initial value.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class PayResponseViewModel
{

    @SerializedName("content")
    private String content = null;

    @SerializedName("threeDsRequired")
    private Boolean threeDsRequired = null;

    @SerializedName("redirectType")
    private Integer redirectType = null;

    @SerializedName("completed")
    private Boolean completed = null;

    @SerializedName("orderToken")
    private String orderToken = null;

    /**
     * The JSON key and the field share the spelling externalPaymentIdetifier; the key has to match
     * the server's key exactly or the value stays null.
     */
    @SerializedName("externalPaymentIdetifier")
    private String externalPaymentIdetifier = null;

    @SerializedName("payPalParameters")
    private PayPalParameters payPalParameters = null;

    @SerializedName("blocked")
    private Boolean blocked = null;

    /**
     * Starts as false rather than null, so getShowRegisterCard returns false when the key is
     * absent, and null only if the JSON sends an explicit null.
     */
    @SerializedName("showRegisterCard")
    private Boolean showRegisterCard = false;

    /**
     * The key registerCardSignup differs in case from the field name registerCardSignUp; the
     * annotation is what links them.
     */
    @SerializedName("registerCardSignup")
    private RegisterCardSignup registerCardSignUp = null;

    @SerializedName("savedCardId")
    private Integer savedCardId = null;

    /**
     * The JSON key walletData fills the field walletPayResponse.
     */
    @SerializedName("walletData")
    private WalletPayResponse walletPayResponse = null;

    @SerializedName("voucherErrorPopup")
    private CouponsErrorPopupModel couponsErrorPopupModel = null;

    @SerializedName("segment")
    private PaySegmentModel segment = null;

    public Boolean getBlocked()
    {
        return blocked;
    }

    public String getContent()
    {
        return content;
    }

    public CouponsErrorPopupModel getCouponsErrorPopupModel()
    {
        return couponsErrorPopupModel;
    }

    public String getExternalPaymentIdetifier()
    {
        return externalPaymentIdetifier;
    }

    public String getOrderToken()
    {
        return orderToken;
    }

    public PayPalParameters getPayPalParameters()
    {
        return payPalParameters;
    }

    public Integer getRedirectType()
    {
        return redirectType;
    }

    public RegisterCardSignup getRegisterCardSignUp()
    {
        return registerCardSignUp;
    }

    public Integer getSavedCardId()
    {
        return savedCardId;
    }

    public PaySegmentModel getSegment()
    {
        return segment;
    }

    public Boolean getShowRegisterCard()
    {
        return showRegisterCard;
    }

    public Boolean getThreeDsRequired()
    {
        return threeDsRequired;
    }

    public WalletPayResponse getWalletPayResponse()
    {
        return walletPayResponse;
    }
}
