/*
 * Holds one shopping-cart product line as 35 private, mutable fields: product identity and
 * variant, prices, delivery date and time text, receiver address, region and city, subscription
 * settings, display texts and a nested segment. Eighteen getters give read access to part of them.
 * equals, hashCode and toString all walk the 35 fields in one shared order. equals compares each
 * field with null-safe equality, hashCode folds the same fields with the multiplier 31, and
 * toString prints them as name=value pairs. Nested types such as PriceViewModel and
 * ShoppingCartProductSegmentModel take part through their own equals, hashCode and toString.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * The fields have no initializers, so a new instance holds null references, 0 in every int field
 * and false in isClap until something assigns them.
 */
public final class ShoppingCartItemProduct {
   private Integer axProductGroupId;
   private BranchTextModel branchText;
   private ShoppingCartCardMessageViewModel cardMessage;
   private CargoTextModel cargoText;
   /**
    * The int fields (cityId, districtId, productType, regionId, subscriptionFrequency) cannot be
    * null; equals compares them with != and hashCode adds their raw values.
    */
   private int cityId;
   private String cityName;
   private ClapCartResponse clap;
   private String date;
   private String dateBasedDiscountText;
   private PriceViewModel deliveryPrice;
   private int districtId;
   private String freeDeliveryText;
   private String image;
   private boolean isClap;
   /**
    * isQuickOrder, isSameDay and isSubscription are boxed Booleans, so each may be null as well as
    * true or false, and equals treats null as different from false.
    */
   private Boolean isQuickOrder;
   private Boolean isSameDay;
   private Boolean isSubscription;
   private String productCategory;
   private String productCode;
   private Integer productGroupId;
   private String productLink;
   private String productName;
   private PriceViewModel productPrice;
   private int productType;
   private Integer quantity;
   private ShippingAddressesRequest receiverAddress;
   private int regionId;
   private String regionName;
   /**
    * When Gson reads or writes this class, this field uses the JSON key segment; the unannotated
    * fields use their own field names.
    */
   @SerializedName("segment")
   private ShoppingCartProductSegmentModel segment;
   private int subscriptionFrequency;
   private String subscriptionFrequencyText;
   private String timeText;
   private String variantCode;
   /**
    * equals and hashCode include this list, so two products match only when their variant detail
    * lists hold equal elements in the same order.
    */
   private List<VariantDetailModel> variantDetails;
   private Integer variantId;

   public final Integer getAxProductGroupId() {
      return this.axProductGroupId;
   }

   public final ClapCartResponse getClap() {
      return this.clap;
   }

   public final String getDate() {
      return this.date;
   }

   public final PriceViewModel getDeliveryPrice() {
      return this.deliveryPrice;
   }

   public final String getFreeDeliveryText() {
      return this.freeDeliveryText;
   }

   /**
    * Returns true at once for the same reference and false for anything that is not a
    * ShoppingCartItemProduct, then stops at the first field that differs. Intrinsics.areEqual
    * treats two nulls as equal and a null against a non-null as unequal.
    */
   @Override
   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShoppingCartItemProduct)) {
         return false;
      } else {
         ShoppingCartItemProduct product = (ShoppingCartItemProduct)other;
         // Field order here matches hashCode and toString. A field added to the class must go into
         // both equals and hashCode so that equal objects keep equal hashes.
         if (!Intrinsics.areEqual(this.deliveryPrice, product.deliveryPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productCode, product.productCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productName, product.productName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.variantId, product.variantId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productCategory, product.productCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.variantCode, product.variantCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productGroupId, product.productGroupId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.axProductGroupId, product.axProductGroupId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.quantity, product.quantity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productPrice, product.productPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, product.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardMessage, product.cardMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, product.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeText, product.timeText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.receiverAddress, product.receiverAddress)) {
            return false;
         } else if (this.regionId != product.regionId) {
            return false;
         } else if (!Intrinsics.areEqual(this.regionName, product.regionName)) {
            return false;
         } else if (this.districtId != product.districtId) {
            return false;
         } else if (this.cityId != product.cityId) {
            return false;
         } else if (!Intrinsics.areEqual(this.cityName, product.cityName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isQuickOrder, product.isQuickOrder)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isSameDay, product.isSameDay)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subscriptionFrequencyText, product.subscriptionFrequencyText)) {
            return false;
         } else if (this.productType != product.productType) {
            return false;
         } else if (!Intrinsics.areEqual(this.productLink, product.productLink)) {
            return false;
         } else if (this.subscriptionFrequency != product.subscriptionFrequency) {
            return false;
         } else if (!Intrinsics.areEqual(this.isSubscription, product.isSubscription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.freeDeliveryText, product.freeDeliveryText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.variantDetails, product.variantDetails)) {
            return false;
         } else if (!Intrinsics.areEqual(this.branchText, product.branchText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cargoText, product.cargoText)) {
            return false;
         } else if (this.isClap != product.isClap) {
            return false;
         } else if (!Intrinsics.areEqual(this.clap, product.clap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateBasedDiscountText, product.dateBasedDiscountText)) {
            return false;
         } else {
            // The last comparison's result is returned directly, so true means every earlier field
            // matched and segment matches as well.
            return Intrinsics.areEqual(this.segment, product.segment);
         }
      }
   }

   public final String getImage() {
      return this.image;
   }

   public final String getProductCategory() {
      return this.productCategory;
   }

   public final String getProductCode() {
      return this.productCode;
   }

   /**
    * Computes h = h*31 + fieldHash over the 35 fields in equals order, with a null reference
    * contributing 0. When every field is null, zero or false, each step multiplies 0 and adds 0,
    * so the result is 0. Overflow simply wraps the int.
    */
   @Override
   public int hashCode() {
      int segmentHash = 0;
      int result;
      if (this.deliveryPrice == null) {
         result = 0;
      } else {
         result = this.deliveryPrice.hashCode();
      }

      // Multiplying after each field shifts the running value before the next field is added. For
      // example, deliveryPrice hash 2 and productCode hash 3 give 2*31 + 3 = 65 before the next
      // multiply.
      result = result * 31;
      int fieldHash;
      if (this.productCode == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.productCode.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.productName == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.productName.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.variantId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.variantId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.productCategory == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.productCategory.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.variantCode == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.variantCode.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.productGroupId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.productGroupId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.axProductGroupId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.axProductGroupId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.quantity == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.quantity.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.productPrice == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.productPrice.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.image == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.image.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.cardMessage == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.cardMessage.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.date == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.date.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.timeText == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.timeText.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.receiverAddress == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.receiverAddress.hashCode();
      }

      // regionId joins as its raw int value with no null check. For example, regionId 5 adds 5
      // after the multiply.
      result = (result + fieldHash) * 31 + this.regionId;
      if (this.regionName == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.regionName.hashCode();
      }

      // Three fields are folded in one expression here. The grouping equals applying h*31 + value
      // to regionName, districtId and cityId in turn.
      result = ((result * 31 + fieldHash) * 31 + this.districtId) * 31 + this.cityId;
      if (this.cityName == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.cityName.hashCode();
      }

      result = (result * 31 + fieldHash) * 31;
      // A boxed Boolean contributes Boolean.hashCode, which is 1231 for true and 1237 for false; a
      // null one contributes 0.
      if (this.isQuickOrder == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.isQuickOrder.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.isSameDay == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.isSameDay.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.subscriptionFrequencyText == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.subscriptionFrequencyText.hashCode();
      }

      result = (result + fieldHash) * 31 + this.productType;
      if (this.productLink == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.productLink.hashCode();
      }

      result = ((result * 31 + fieldHash) * 31 + this.subscriptionFrequency) * 31;
      if (this.isSubscription == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.isSubscription.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.freeDeliveryText == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.freeDeliveryText.hashCode();
      }

      // A null variantDetails counts as 0, like the other reference fields.
      result = ((result + fieldHash) * 31 + (this.variantDetails == null ? 0 : this.variantDetails.hashCode())) * 31;
      if (this.branchText == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.branchText.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.cargoText == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.cargoText.hashCode();
      }

      result = (result + fieldHash) * 31;
      // The primitive isClap adds 1 when true and 0 when false, unlike the boxed Boolean fields
      // above.
      if (this.isClap) {
         result = result + 1;
      }

      result *= 31;
      if (this.clap == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.clap.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.dateBasedDiscountText == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.dateBasedDiscountText.hashCode();
      }

      result = (result + fieldHash) * 31;
      // segment's hash comes from ShoppingCartProductSegmentModel.hashCode, which folds its seven
      // fields the same way.
      if (this.segment != null) {
         segmentHash = this.segment.hashCode();
      }

      // The final field is added without a trailing multiply, matching the pattern h*31 +
      // lastHash.
      return result + segmentHash;
   }

   public final Integer getProductGroupId() {
      return this.productGroupId;
   }

   public final String getProductLink() {
      return this.productLink;
   }

   public final String getProductName() {
      return this.productName;
   }

   public final PriceViewModel getProductPrice() {
      return this.productPrice;
   }

   public final Integer getQuantity() {
      return this.quantity;
   }

   public final ShoppingCartProductSegmentModel getSegment() {
      return this.segment;
   }

   public final String getTimeText() {
      return this.timeText;
   }

   public final String getVariantCode() {
      return this.variantCode;
   }

   /**
    * Returns the stored list itself, so any change made through it, where the list allows one,
    * changes this product's equality and hash.
    */
   public final List<VariantDetailModel> getVariantDetails() {
      return this.variantDetails;
   }

   public final boolean isClap() {
      return this.isClap;
   }

   /**
    * Lists the fields in equals order. A null field prints as the text null, and nested objects
    * print through their own toString, so segment expands to its seven fields.
    */
   @Override
   public String toString() {
      return "ShoppingCartItemProduct(deliveryPrice=" + this.deliveryPrice + ", productCode=" + this.productCode + ", productName=" + this.productName + ", variantId=" + this.variantId + ", productCategory=" + this.productCategory + ", variantCode=" + this.variantCode + ", productGroupId=" + this.productGroupId + ", axProductGroupId=" + this.axProductGroupId + ", quantity=" + this.quantity + ", productPrice=" + this.productPrice + ", image=" + this.image + ", cardMessage=" + this.cardMessage + ", date=" + this.date + ", timeText=" + this.timeText + ", receiverAddress=" + this.receiverAddress + ", regionId=" + this.regionId + ", regionName=" + this.regionName + ", districtId=" + this.districtId + ", cityId=" + this.cityId + ", cityName=" + this.cityName + ", isQuickOrder=" + this.isQuickOrder + ", isSameDay=" + this.isSameDay + ", subscriptionFrequencyText=" + this.subscriptionFrequencyText + ", productType=" + this.productType + ", productLink=" + this.productLink + ", subscriptionFrequency=" + this.subscriptionFrequency + ", isSubscription=" + this.isSubscription + ", freeDeliveryText=" + this.freeDeliveryText + ", variantDetails=" + this.variantDetails + ", branchText=" + this.branchText + ", cargoText=" + this.cargoText + ", isClap=" + this.isClap + ", clap=" + this.clap + ", dateBasedDiscountText=" + this.dateBasedDiscountText + ", segment=" + this.segment + ")";
   }
}
