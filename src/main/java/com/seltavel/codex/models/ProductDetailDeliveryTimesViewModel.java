/*
 * One selectable delivery time slot read from JSON, with display text, a numeric value, and
 * disabled and selected flags. After parsing, only selected can be changed.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ProductDetailDeliveryTimesViewModel {
    @SerializedName("disabled")
    private Boolean disabled = null;
    @SerializedName("selected")
    private Boolean selected = null;
    @SerializedName("text")
    private String text = null;
    @SerializedName("value")
    private Integer value = null;

    public Boolean getSelected() {
        return this.selected;
    }

    public String getText() {
        return this.text;
    }

    public Integer getValue() {
        return this.value;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
