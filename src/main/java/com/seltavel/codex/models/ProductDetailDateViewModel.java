/*
 * Describes the delivery date options of a product detail as filled from JSON by Gson. It covers a
 * start date, selectable delivery time slots, special hour and minute choices with a minimum
 * minute, delivery points and quick-order data. The class exposes only getters, so its values come
 * from deserialization. List fields start as empty lists, so a response that omits those keys
 * leaves an empty list rather than null.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductDetailDateViewModel {
    @SerializedName("startDate")
    private Date startDate = null;
    @SerializedName("timeRequired")
    private Boolean timeRequired = null;
    @SerializedName("times")
    private List<ProductDetailDeliveryTimesViewModel> times = new ArrayList();
    @SerializedName("quickOrderMessage")
    private String quickOrderMessage = null;
    @SerializedName("specialHours")
    private List<BaseItemModel> specialHours = new ArrayList();
    @SerializedName("specialMinutes")
    private List<BaseItemModel> specialMinutes = new ArrayList();
    @SerializedName("specialTimeMessage")
    private String specialTimeMessage = null;
    @SerializedName("deliveryPoints")
    private List<EasyPointViewModel> mEasyPointViewModel = new ArrayList();
    @SerializedName("minSpecialMinute")
    private Integer minSpecialMinute = null;
    @SerializedName("quickOrder")
    private QuickOrder quickOrder = null;

    public List<EasyPointViewModel> getDeliveryPoints() {
        // Returns the stored list itself, so a caller that modifies it changes this model.
        return this.mEasyPointViewModel;
    }

    public Integer getMinSpecialMinute() {
        return this.minSpecialMinute;
    }

    public QuickOrder getQuickOrder() {
        return this.quickOrder;
    }

    public List<BaseItemModel> getSpecialHours() {
        return this.specialHours;
    }

    public List<BaseItemModel> getSpecialMinutes() {
        return this.specialMinutes;
    }

    public String getSpecialTimeMessage() {
        return this.specialTimeMessage;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public List<ProductDetailDeliveryTimesViewModel> getTimes() {
        return this.times;
    }
}
