/*
 * Gson-mapped application settings: cache time, contract flags, feature switches, URLs, numeric
 * limits and lists read from JSON, plus a local timeStamp set through setTimeStamp. Most getters
 * return the stored value as is, so absent Integer and Boolean keys come back as null; getIsRateUs
 * and getExternalDiscountEnabled are the only ones that turn null into false. A chain of field
 * initializers gives eleven Boolean flags a default of false.
 */
package com.seltavel.codex.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Settings {
    @SerializedName("cacheTime")
    private Integer cacheTime = null;
    @SerializedName("hasTermsOfServiceContract")
    private Boolean hasTermsOfServiceContract = null;
    @SerializedName("hasPrivacyPolicyContract")
    private Boolean hasPrivacyPolicyContract = null;
    @SerializedName("zopimApplicationId")
    private String zopimApplicationId = null;
    @SerializedName("channelName")
    private String channelName = null;
    @SerializedName("customizeProductUploadUrl")
    private String customizeProductUploadUrl = null;
    @SerializedName("thanksPageArFocusDayCount")
    private Integer thanksPageArFocusDayCount = null;
    @SerializedName("arVersion")
    private String arVersion = null;
    /**
     * Separate Android and iOS values of the same setting; only the Android one has a getter.
     */
    @SerializedName("arMessageTimeAndroid")
    private Integer arMessageTimeAndroid = null;
    @SerializedName("arMessageTimeIos")
    private Integer arMessageTimeIos = null;
    @SerializedName("externalDiscountEnabled")
    private Boolean externalDiscountEnabled = null;
    @SerializedName("isRateUs")
    private Boolean isRateUs = null;
    /**
     * No initializer, so this list is null until Gson fills it or setCategoryQueryParams replaces
     * it.
     */
    @SerializedName("categoryQueryParams")
    private List<String> categoryQueryParams;
    @SerializedName("rateUsDeliveryTypes")
    private List<Integer> rateUsDeliveryTypes;
    @SerializedName("googleMapRefreshTime")
    private Integer googleMapRefreshTime = null;
    /**
     * The Java field is isShowQuickGift but the JSON key is showQuickGift; it defaults to false
     * and heads the chain of defaults below.
     */
    @SerializedName("showQuickGift")
    private Boolean isShowQuickGift = Boolean.valueOf(false);
    @SerializedName("isPostalCodeNumericKeyboard")
    private Boolean isPostalCodeNumericKeyboard = null;
    @SerializedName("showCustomerCards")
    private Boolean showCustomerCards = null;
    /**
     * Initializers run in declaration order, so this copies the false in isShowQuickGift; each
     * later flag in the chain copies the one before it, ending at showInvoiceRequest, and all come
     * out false. Referring to a field declared further down would read null instead, so reordering
     * these lines changes the defaults.
     */
    @SerializedName("showStateInfo")
    private Boolean showStateInfo = this.isShowQuickGift;
    @SerializedName("showDeliveryCountryInfo")
    private Boolean showDeliveryCountryInfo = this.showStateInfo;
    @SerializedName("csCargoCampaignMinPrice")
    private Double csCargoCampaignMinPrice = null;
    @SerializedName("registerCustomerCardEnabled")
    private Boolean registerCustomerCardEnabled = this.showDeliveryCountryInfo;
    /**
     * No initializer, so this is null when the key is absent, and getNumberOfDigitsToVerification
     * passes that null through.
     */
    @SerializedName("numberOfDigitsToVerification")
    private Integer numberOfDigitsToVerification;
    /**
     * Has no SerializedName, so Gson maps it under its own name; otherwise it is 0 until
     * setTimeStamp stores a value.
     */
    private long timeStamp = 0;
    @SerializedName("ivrAssistantDomainUrl")
    private String ivrAssistantDomainUrl = null;
    @SerializedName("isShowIvrAssistantWidget")
    private Boolean isShowIvrAssistantWidget = null;
    /**
     * Continues the chain from registerCustomerCardEnabled, skipping the fields declared between
     * them, so the default is false.
     */
    @SerializedName("isShowOrderTrackingIvr")
    private Boolean isShowOrderTrackingIvr = this.registerCustomerCardEnabled;
    @SerializedName("isShowUseOfInvoice")
    private Boolean isShowUseOfInvoice = this.isShowOrderTrackingIvr;
    @SerializedName("isGoogleLoginActive")
    private Boolean isGoogleLoginActive = this.isShowUseOfInvoice;
    @SerializedName("isFacebookLoginActive")
    private Boolean isFacebookLoginActive = this.isGoogleLoginActive;
    @SerializedName("isVoucherEnabled")
    private Boolean isVoucherEnabled = this.isFacebookLoginActive;
    @SerializedName("isLegalPermissionEnabledOnVouchers")
    private Boolean isLegalPermissionEnabledOnVouchers = this.isVoucherEnabled;
    /**
     * Last link of the chain: false unless the showInvoiceRequest key supplies another value.
     */
    @SerializedName("showInvoiceRequest")
    private Boolean showInvoiceRequest = this.isLegalPermissionEnabledOnVouchers;
    @SerializedName("defaultCouponType")
    private Integer defaultCouponType = null;

    /**
     * Maps an absent isRateUs to Boolean.FALSE, so callers can unbox the result without a null
     * check.
     */
    public Boolean getIsRateUs() {
        Boolean isRateUs = this.isRateUs;
        return isRateUs == null ? Boolean.FALSE : isRateUs;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Integer getArMessageTimeAndroid() {
        return this.arMessageTimeAndroid;
    }

    public String getArVersion() {
        return this.arVersion;
    }

    public Integer getCacheTime() {
        return this.cacheTime;
    }

    public List<String> getCategoryQueryParams() {
        return this.categoryQueryParams;
    }

    public Double getCsCargoCampaignMinPrice() {
        return this.csCargoCampaignMinPrice;
    }

    public String getCustomizeProductUploadUrl() {
        return this.customizeProductUploadUrl;
    }

    public Integer getDefaultCouponType() {
        return this.defaultCouponType;
    }

    /**
     * Same null-to-false rule as getIsRateUs, but the primitive from booleanValue() or the false
     * literal is boxed again to fit the Boolean return type.
     */
    public Boolean getExternalDiscountEnabled() {
        Boolean externalDiscountEnabled = this.externalDiscountEnabled;
        return externalDiscountEnabled == null ? false : externalDiscountEnabled.booleanValue();
    }

    public Boolean getIsFacebookLoginActive() {
        return this.isFacebookLoginActive;
    }

    public Boolean getIsGoogleLoginActive() {
        return this.isGoogleLoginActive;
    }

    public Integer getGoogleMapRefreshTime() {
        return this.googleMapRefreshTime;
    }

    public String getIvrAssistantDomainUrl() {
        return this.ivrAssistantDomainUrl;
    }

    public Boolean getIsLegalPermissionEnabledOnVouchers() {
        return this.isLegalPermissionEnabledOnVouchers;
    }

    public Integer getNumberOfDigitsToVerification() {
        return this.numberOfDigitsToVerification;
    }

    public List<Integer> getRateUsDeliveryTypes() {
        return this.rateUsDeliveryTypes;
    }

    public Boolean getRegisterCustomerCardEnabled() {
        return this.registerCustomerCardEnabled;
    }

    public Boolean getShowDeliveryCountryInfo() {
        return this.showDeliveryCountryInfo;
    }

    public Boolean getShowInvoiceRequest() {
        return this.showInvoiceRequest;
    }

    public Boolean getIsShowIvrAssistantWidget() {
        return this.isShowIvrAssistantWidget;
    }

    public Boolean getIsShowQuickGift() {
        return this.isShowQuickGift;
    }

    public Boolean getShowStateInfo() {
        return this.showStateInfo;
    }

    public Boolean getIsShowUseOfInvoice() {
        return this.isShowUseOfInvoice;
    }

    public Integer getThanksPageArFocusDayCount() {
        return this.thanksPageArFocusDayCount;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    /**
     * Replaces the list reference as given; a null argument makes getCategoryQueryParams return
     * null.
     */
    public void setCategoryQueryParams(List<String> categoryQueryParams) {
        this.categoryQueryParams = categoryQueryParams;
    }
}
