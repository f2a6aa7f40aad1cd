/*
 * Holds a delivery call's reply as a DateInformation and a PopupInfo. The class declares no
 * constructor or setter, so values arrive only through Gson's field access and are otherwise null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryResponse {
   @SerializedName("dateInformation")
   private DateInformation dateInformation;
   /**
    * The JSON key is popUpInfo with a capital U, while the field and its getter use popupInfo.
    */
   @SerializedName("popUpInfo")
   private PopupInfo popupInfo;

   public final DateInformation getDateInformation() {
      return this.dateInformation;
   }

   public final PopupInfo getPopupInfo() {
      return this.popupInfo;
   }

   @Override
   public boolean equals(java.lang.Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof DeliveryResponse)) {
         return false;
      } else {
         DeliveryResponse other = (DeliveryResponse)obj;
         if (!Intrinsics.areEqual(this.dateInformation, other.dateInformation)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.popupInfo, other.popupInfo);
         }
      }
   }

   @Override
   public int hashCode() {
      DateInformation information = this.dateInformation;
      int popupHash = 0;
      int informationHash;
      if (information == null) {
         informationHash = 0;
      } else {
         informationHash = information.hashCode();
      }

      PopupInfo popup = this.popupInfo;
      if (popup != null) {
         popupHash = popup.hashCode();
      }

      // Each null field hashes to 0, so a response with neither part set hashes to 0; otherwise
      // the result is informationHash*31 + popupHash.
      return informationHash * 31 + popupHash;
   }

   @Override
   public String toString() {
      return "DeliveryResponse(dateInformation=" + this.dateInformation + ", popupInfo=" + this.popupInfo + ')';
   }
}
