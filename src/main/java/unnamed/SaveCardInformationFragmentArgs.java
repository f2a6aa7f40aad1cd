/*
 * Carries navigation arguments: a required contract and an optional message. toBundle writes them
 * under the keys "contract" and "message", and Factory.fromBundle reads them back. Both check at
 * run time whether the contract model is Parcelable or Serializable to choose how it is stored.
 * equals, hashCode and toString cover both fields, so arguments with an equal contract and message
 * compare equal.
 */
package unnamed;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.seltavel.codex.models.CustomerContractModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveCardInformationFragmentArgs implements NavArgs {
   @NotNull
   public final CustomerContractModel contract;
   @Nullable
   public final String message;
   /**
    * Static entry point in the manner of a companion object; the static fromBundle delegates to
    * it.
    */
   @NotNull
   public static final SaveCardInformationFragmentArgs.Factory Companion = new SaveCardInformationFragmentArgs.Factory((DefaultConstructorMarker)null);

   // Bit 2 of the mask marks an omitted message, which then defaults to null.
   public SaveCardInformationFragmentArgs(CustomerContractModel contract, String message, int mask, DefaultConstructorMarker marker) {
      // Example: mask 2 with message "x" gives a null message, and mask 0 keeps "x".
      this(contract, (mask & 2) != 0 ? null : message);
   }

   public SaveCardInformationFragmentArgs(@NotNull CustomerContractModel contract, @Nullable String message) {
      Intrinsics.checkNotNullParameter(contract, "contract");
      this.contract = contract;
      this.message = message;
   }

   @NotNull
   public final CustomerContractModel getContract() {
      return this.contract;
   }

   @Nullable
   public final String getMessage() {
      return this.message;
   }

   @NotNull
   public final Bundle toBundle() {
      Bundle result = new Bundle();
      // Parcelable storage is preferred and Serializable is the fallback. A model that implements
      // neither makes toBundle throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CustomerContractModel.class)) {
         result.putParcelable("contract", (Parcelable)this.contract);
      } else {
         if (!Serializable.class.isAssignableFrom(CustomerContractModel.class)) {
            String className = CustomerContractModel.class.getName();
            throw new UnsupportedOperationException(className + " must implement Parcelable or Serializable or must be an Enum.");
         }

         result.putSerializable("contract", (Serializable)(Object)this.contract);
      }

      // A null message is still written, so the key exists and fromBundle reads it back as null.
      result.putString("message", this.message);
      return result;
   }

   public static final SaveCardInformationFragmentArgs fromBundle(@NotNull Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public int hashCode() {
      int result = this.contract.hashCode();
      String message = this.message;
      // A null message adds 0, so arguments with a null message hash to contract.hashCode() * 31.
      return result * 31 + (message == null ? 0 : message.hashCode());
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SaveCardInformationFragmentArgs)) {
         return false;
      } else {
         SaveCardInformationFragmentArgs that = (SaveCardInformationFragmentArgs)other;
         if (!Intrinsics.areEqual(this.contract, that.contract)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, that.message);
         }
      }
   }

   @NotNull
   public String toString() {
      return "SaveCardInformationFragmentArgs(contract=" + this.contract + ", message=" + this.message + ')';
   }

   public static final class Factory {
      public Factory() {
      }

      @NotNull
      public final SaveCardInformationFragmentArgs fromBundle(@NotNull Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Setting the class loader first lets the bundle unmarshal the contract model's class
         // when it is read.
         bundle.setClassLoader(SaveCardInformationFragmentArgs.class.getClassLoader());
         // A missing "contract" key throws IllegalArgumentException, because the contract has no
         // default value.
         if (!bundle.containsKey("contract")) {
            throw new IllegalArgumentException("Required argument \"contract\" is missing and does not have an android:defaultValue");
         } else {
            boolean matches = Parcelable.class.isAssignableFrom(CustomerContractModel.class);
            Object defaultMessage = null;
            CustomerContractModel contract;
            Object value;
            // Both branches read the value the same way with bundle.get. They differ only in
            // rejecting a model that is neither Parcelable nor Serializable. A stored null is
            // rejected in both, because the contract is non-null.
            if (matches) {
               value = bundle.get("contract");
               if (value == null) {
                  throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
               }

               contract = (CustomerContractModel)value;
            } else {
               if (!Serializable.class.isAssignableFrom(CustomerContractModel.class)) {
                  String className = CustomerContractModel.class.getName();
                  throw new UnsupportedOperationException(className + " must implement Parcelable or Serializable or must be an Enum.");
               }

               value = bundle.get("contract");
               if (value == null) {
                  throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
               }

               contract = (CustomerContractModel)value;
            }

            String message;
            // A missing "message" key falls back to null, the same result as an explicitly stored
            // null.
            matches = bundle.containsKey("message");
            if (matches) {
               message = bundle.getString("message");
            } else {
               message = (String)defaultMessage;
            }

            return new SaveCardInformationFragmentArgs(contract, message);
         }
      }

      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
