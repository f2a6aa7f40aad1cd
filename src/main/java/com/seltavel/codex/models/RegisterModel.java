/*
 * Holds the values for creating an account: name, email, password, a permission flag, an optional
 * order id, customer tracking data, campaign fields and a saved card id. An instance can be built
 * with every value at once, or with the no-argument constructor and then filled through the
 * setters, which assign fields with no checks. The mask constructor lets callers pass only some
 * values, with the rest set to defaults. equals, hashCode and toString all cover the same ten
 * fields in declaration order, so two instances with the same values compare equal and hash alike.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterModel {
    private String name;
    private String email;
    private String password;
    /**
     * Boxed types let these fields hold null. savedCardId is a primitive, so its default is 0
     * instead.
     */
    private Boolean permission;
    private Integer orderId;
    private CustomerTrackingRequest customerTracking;
    private Boolean hasFacebookCampaign;
    private String utmSource;
    private String utmCampaign;
    private int savedCardId;

    /**
     * Stores every argument exactly as given; no argument is checked for null.
     */
    public RegisterModel(String name, String email, String password, Boolean permission, Integer orderId, CustomerTrackingRequest customerTracking, Boolean hasFacebookCampaign, String utmSource, String utmCampaign, int savedCardId) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.permission = permission;
        this.orderId = orderId;
        this.customerTracking = customerTracking;
        this.hasFacebookCampaign = hasFacebookCampaign;
        this.utmSource = utmSource;
        this.utmCampaign = utmCampaign;
        this.savedCardId = savedCardId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public RegisterModel(String name, String email, String password, Boolean permission, Integer orderId, CustomerTrackingRequest customerTracking, Boolean hasFacebookCampaign, String utmSource, String utmCampaign, int savedCardId, int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 8 map to name through utmCampaign and default to null; bit 9 maps to
        // savedCardId and defaults to 0. For example, mask 6 sets bits 1 and 2, so email and
        // password become null and every other argument is kept. The marker argument is never
        // read.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : email, (mask & 4) != 0 ? null : password, (mask & 8) != 0 ? null : permission, (mask & 16) != 0 ? null : orderId, (mask & 32) != 0 ? null : customerTracking, (mask & 64) != 0 ? null : hasFacebookCampaign, (mask & 128) != 0 ? null : utmSource, (mask & 256) != 0 ? null : utmCampaign, (mask & 512) != 0 ? 0 : savedCardId);
    }

    public RegisterModel() {
        // 1023 sets all ten bits, so the values passed here are ignored and every field starts
        // null, with savedCardId at 0.
        this(null, null, null, null, null, null, null, null, null, 0, 1023, null);
    }

    /**
     * Each setter replaces one field with no validation, so a blank instance can be filled one
     * step at a time in any order.
     */
    public final void setCustomerTracking(CustomerTrackingRequest customerTracking) {
        this.customerTracking = customerTracking;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setHasFacebookCampaign(Boolean hasFacebookCampaign) {
        this.hasFacebookCampaign = hasFacebookCampaign;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterModel)) {
            return false;
        }
        RegisterModel registerModel = (RegisterModel) obj;
        // Intrinsics.areEqual is null-safe: two nulls are equal, and null never equals a value.
        // savedCardId is compared with == because it is a primitive.
        return Intrinsics.areEqual(this.name, registerModel.name) && Intrinsics.areEqual(this.email, registerModel.email) && Intrinsics.areEqual(this.password, registerModel.password) && Intrinsics.areEqual(this.permission, registerModel.permission) && Intrinsics.areEqual(this.orderId, registerModel.orderId) && Intrinsics.areEqual(this.customerTracking, registerModel.customerTracking) && Intrinsics.areEqual(this.hasFacebookCampaign, registerModel.hasFacebookCampaign) && Intrinsics.areEqual(this.utmSource, registerModel.utmSource) && Intrinsics.areEqual(this.utmCampaign, registerModel.utmCampaign) && this.savedCardId == registerModel.savedCardId;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPermission(Boolean permission) {
        this.permission = permission;
    }

    public final void setSavedCardId(int savedCardId) {
        this.savedCardId = savedCardId;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Folds the fields in the same order as equals, multiplying by 31 at each step and
        // counting null as 0, so equal objects hash alike. Integer overflow simply wraps. Worked
        // case: every field null and savedCardId 5 gives 0·31 … + 5 = 5.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        String password = this.password;
        int hashCode3 = (hashCode2 + (password == null ? 0 : password.hashCode())) * 31;
        Boolean permission = this.permission;
        int hashCode4 = (hashCode3 + (permission == null ? 0 : permission.hashCode())) * 31;
        Integer orderId = this.orderId;
        int hashCode5 = (hashCode4 + (orderId == null ? 0 : orderId.hashCode())) * 31;
        CustomerTrackingRequest customerTracking = this.customerTracking;
        int hashCode6 = (hashCode5 + (customerTracking == null ? 0 : customerTracking.hashCode())) * 31;
        Boolean hasFacebookCampaign = this.hasFacebookCampaign;
        int hashCode7 = (hashCode6 + (hasFacebookCampaign == null ? 0 : hasFacebookCampaign.hashCode())) * 31;
        String utmSource = this.utmSource;
        int hashCode8 = (hashCode7 + (utmSource == null ? 0 : utmSource.hashCode())) * 31;
        String utmCampaign = this.utmCampaign;
        return ((hashCode8 + (utmCampaign != null ? utmCampaign.hashCode() : 0)) * 31) + this.savedCardId;
    }

    public final void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public final void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order, printing null fields as "null".
        return "RegisterModel(name=" + this.name + ", email=" + this.email + ", password=" + this.password + ", permission=" + this.permission + ", orderId=" + this.orderId + ", customerTracking=" + this.customerTracking + ", hasFacebookCampaign=" + this.hasFacebookCampaign + ", utmSource=" + this.utmSource + ", utmCampaign=" + this.utmCampaign + ", savedCardId=" + this.savedCardId + ')';
    }
}
