/*
 * Holds invoice data for an order product: a link, a PDF link, the invoice text and whether that
 * text should be shown. The data is passed between Android components in a Parcel. The constructor
 * requires all three strings, so both direct construction and createFromParcel fail on a null.
 * equals and hashCode compare all four fields in declaration order, and the parcel stores them in
 * the same order with the flag as an int.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductInvoiceView implements Parcelable {
   private final String link;
   private final String pdfLink;
   private final String invoiceText;
   private final boolean showInvoiceText;
   public static final Parcelable.Creator<OrderProductInvoiceView> CREATOR = new OrderProductInvoiceView.Creator();

   public OrderProductInvoiceView(String link, String pdfLink, String invoiceText, boolean showInvoiceText) {
      Intrinsics.checkNotNullParameter(link, "link");
      Intrinsics.checkNotNullParameter(pdfLink, "pdfLink");
      Intrinsics.checkNotNullParameter(invoiceText, "invoiceText");
      this.link = link;
      this.pdfLink = pdfLink;
      this.invoiceText = invoiceText;
      this.showInvoiceText = showInvoiceText;
   }

   public final String getLink() {
      return this.link;
   }

   public final String getPdfLink() {
      return this.pdfLink;
   }

   public final String getInvoiceText() {
      return this.invoiceText;
   }

   public final boolean getShowInvoiceText() {
      return this.showInvoiceText;
   }

   @Override
   public String toString() {
      return "OrderProductInvoiceView(link=" + this.link + ", pdfLink=" + this.pdfLink + ", invoiceText=" + this.invoiceText + ", showInvoiceText=" + this.showInvoiceText + ")";
   }

   @Override
   public int hashCode() {
      // Each string adds its hashCode and the flag adds 1 or 0. Two views that differ only in
      // showInvoiceText therefore have hashes exactly one apart.
      int linkHash = this.link.hashCode();
      int pdfLinkHash = this.pdfLink.hashCode();
      int invoiceTextHash = this.invoiceText.hashCode();
      int showInvoiceText = this.showInvoiceText ? 1 : 0;

      return ((linkHash * 31 + pdfLinkHash) * 31 + invoiceTextHash) * 31 + showInvoiceText;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderProductInvoiceView)) {
         return false;
      } else {
         OrderProductInvoiceView view = (OrderProductInvoiceView)other;
         if (!Intrinsics.areEqual(this.link, view.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pdfLink, view.pdfLink)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceText, view.invoiceText)) {
            return false;
         } else {
            // The flag is compared last, after the three strings have matched, and its result is
            // the final answer.
            return this.showInvoiceText == view.showInvoiceText;
         }
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.link);
      out.writeString(this.pdfLink);
      out.writeString(this.invoiceText);
      // The flag is stored as 1 or 0, and the reader maps any nonzero int back to true.
      out.writeInt(this.showInvoiceText ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator<OrderProductInvoiceView> {
      @Override
      public final OrderProductInvoiceView createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads the three strings and then the flag, in the order they were written. A null for
         // any string makes the constructor throw.
         return new OrderProductInvoiceView(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
      }

      @Override
      public final OrderProductInvoiceView[] newArray(int size) {
         return new OrderProductInvoiceView[size];
      }
   }
}
