/*
 * Coupon kinds; CouponModel.isProductType accepts only Product and CsBranch.
 */
package com.seltavel.codex.models;

public enum CouponsCouponType {
    None,
    Cs,
    Branch,
    Category,
    Product,
    CsCategory,
    CsBranch
}
