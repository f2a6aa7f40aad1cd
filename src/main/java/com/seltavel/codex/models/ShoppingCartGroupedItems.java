/*
 * Groups cart items under one branch. It holds the branch's id, name and logo, the branch and
 * cargo text models, the voucher discount amount and text, and the ShoppingCartItemViewModel list.
 * Every field is nullable. equals, hashCode and toString all visit the eight fields in one fixed
 * order, treating null as equal to null and as hash 0.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartGroupedItems {
    /**
     * branchId, voucherDiscountAmount and branchText have no getter; they take part only in
     * equals, hashCode and toString.
     */
    private Integer branchId;
    private String branchLogo;
    private String branchName;
    private BranchTextModel branchText;
    private CargoTextModel cargoText;
    private List<ShoppingCartItemViewModel> shoppingCartItems;
    private String voucherDiscountAmount;
    private String voucherDiscountText;

    public final String getBranchLogo() {
        return this.branchLogo;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final CargoTextModel getCargoText() {
        return this.cargoText;
    }

    public final List<ShoppingCartItemViewModel> getShoppingCartItems() {
        return this.shoppingCartItems;
    }

    public final String getVoucherDiscountText() {
        return this.voucherDiscountText;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingCartGroupedItems)) {
            return false;
        }
        ShoppingCartGroupedItems shoppingCartGroupedItems = (ShoppingCartGroupedItems) other;
        // Compares the same eight fields that hashCode mixes; a field mixed into hashCode but left
        // out here would let equal objects hash differently.
        return Intrinsics.areEqual(branchId, shoppingCartGroupedItems.branchId) && Intrinsics.areEqual(branchName, shoppingCartGroupedItems.branchName) && Intrinsics.areEqual(branchLogo, shoppingCartGroupedItems.branchLogo) && Intrinsics.areEqual(voucherDiscountAmount, shoppingCartGroupedItems.voucherDiscountAmount) && Intrinsics.areEqual(voucherDiscountText, shoppingCartGroupedItems.voucherDiscountText) && Intrinsics.areEqual(branchText, shoppingCartGroupedItems.branchText) && Intrinsics.areEqual(cargoText, shoppingCartGroupedItems.cargoText) && Intrinsics.areEqual(shoppingCartItems, shoppingCartGroupedItems.shoppingCartItems);
    }

    @Override
    public int hashCode() {
        Integer branchId = this.branchId;
        // Each step adds a field's hash, or 0 for null, then multiplies by 31; the last field is
        // added without the multiply. With branchId 1 and every other field null, the result is
        // 31^7 = 27512614111, which wraps in int arithmetic to 1742810335.
        int hash1 = (branchId == null ? 0 : branchId.hashCode()) * 31;
        String branchName = this.branchName;
        int hash2 = (hash1 + (branchName == null ? 0 : branchName.hashCode())) * 31;
        String branchLogo = this.branchLogo;
        int hash3 = (hash2 + (branchLogo == null ? 0 : branchLogo.hashCode())) * 31;
        String voucherDiscountAmount = this.voucherDiscountAmount;
        int hash4 = (hash3 + (voucherDiscountAmount == null ? 0 : voucherDiscountAmount.hashCode())) * 31;
        String voucherDiscountText = this.voucherDiscountText;
        int hash5 = (hash4 + (voucherDiscountText == null ? 0 : voucherDiscountText.hashCode())) * 31;
        BranchTextModel branchText = this.branchText;
        int hash6 = (hash5 + (branchText == null ? 0 : branchText.hashCode())) * 31;
        CargoTextModel cargoText = this.cargoText;
        int hash7 = (hash6 + (cargoText == null ? 0 : cargoText.hashCode())) * 31;
        List<ShoppingCartItemViewModel> shoppingCartItems = this.shoppingCartItems;
        // The final null check is written the other way round but gives the same 0 for a null
        // list, so an all-null instance hashes to 0.
        return hash7 + (shoppingCartItems != null ? shoppingCartItems.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShoppingCartGroupedItems(branchId=" + branchId + ", branchName=" + branchName + ", branchLogo=" + branchLogo + ", voucherDiscountAmount=" + voucherDiscountAmount + ", voucherDiscountText=" + voucherDiscountText + ", branchText=" + branchText + ", cargoText=" + cargoText + ", shoppingCartItems=" + shoppingCartItems + ")";
    }
}
