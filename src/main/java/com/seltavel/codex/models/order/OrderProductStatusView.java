/*
 * Holds one order product's status: an int, a required message, eleven primitive boolean flags,
 * three nullable Boolean flags and two optional strings, all supplied through the constructor.
 * Equality, hashing and the string form each cover all eighteen fields in constructor order.
 * Instances travel through Android's Parcelable mechanism. writeToParcel flattens the fields into
 * a fixed sequence of ints and strings. The nested Creator, exposed as CREATOR, reads that
 * sequence back in the same order to rebuild an instance, so any change to one side must be
 * mirrored in the other.
 */
package com.seltavel.codex.models.order;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductStatusView implements Parcelable {
    
    /**
     * CREATOR is the static field the Parcelable contract looks up by name to rebuild instances,
     * so it must stay public, static and named exactly CREATOR.
     */
    public static final Parcelable.Creator<OrderProductStatusView> CREATOR = new OrderProductStatusView.Creator();
    
    /**
     * Optional label text with no null check, so it may be null; it travels as the last nullable
     * string in the parcel.
     */
    private final String messagingButtonName;
    
    public final String getMessagingButtonName() {
        return messagingButtonName;
    }
    
    
    /**
     * Passed through unchanged. It is the first slot compared in equals, the first hash slot and
     * the first value written to the parcel.
     */
    private final int             current;
    private final boolean         distanceSalesContractExists;
    private final boolean         isEditableCardMessage;
    private final boolean         isHalfOrder;
    private final boolean         isHideable;
    private final boolean         isPaid;
    private final boolean         isPayable;
    private final boolean         isRemovable;
    private final boolean         isSenderInfoUpdatable;
    private final boolean         showReminder;
    private final boolean         isUpdatable;
    private final boolean         hasCampaign;
    /**
     * The three Boolean wrappers are tri-state (null, true or false), and the parcel format keeps
     * null distinct from false by writing a presence flag.
     */
    private final Boolean         canMessagingBranch;
    /**
     * message is the only parameter the constructor checks for null, which is what lets hashCode
     * call message.hashCode() without a guard.
     */
    private final String          message;
    private final String          updatableCargoText;
    /**
     * Not declared final, unlike its neighbours, but within this class only the constructor
     * assigns it.
     */
    private       Boolean         isDeliveryDateUpdatable;
    private final Boolean         isUpdatableForCargo;
    
    
    /**
     * Stores every argument as given. Only message is validated: a null message throws from
     * checkNotNullParameter before any field is assigned. This parameter order is the order in
     * which createFromParcel must read values.
     */
    public OrderProductStatusView(
            int current,
            @androidx.annotation.NonNull String message,
            boolean isPaid,
            boolean isUpdatable,
            boolean isHalfOrder,
            boolean isPayable,
            boolean isRemovable,
            boolean distanceSalesContractExists,
            boolean isEditableCardMessage,
            boolean isSenderInfoUpdatable,
            boolean isHideable,
            boolean showReminder,
            boolean hasCampaign,
            Boolean canMessagingBranch,
            Boolean isDeliveryDateUpdatable,
            Boolean isUpdatableForCargo,
            String updatableCargoText,
            String messagingButtonName
    ) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.current = current;
        this.message = message;
        this.isPaid = isPaid;
        this.isUpdatable = isUpdatable;
        this.isHalfOrder = isHalfOrder;
        this.isPayable = isPayable;
        this.isRemovable = isRemovable;
        this.distanceSalesContractExists = distanceSalesContractExists;
        this.isEditableCardMessage = isEditableCardMessage;
        this.isSenderInfoUpdatable = isSenderInfoUpdatable;
        this.isHideable = isHideable;
        this.showReminder = showReminder;
        this.hasCampaign = hasCampaign;
        this.canMessagingBranch = canMessagingBranch;
        this.isDeliveryDateUpdatable = isDeliveryDateUpdatable;
        this.isUpdatableForCargo = isUpdatableForCargo;
        this.updatableCargoText = updatableCargoText;
        this.messagingButtonName = messagingButtonName;
    }
    
    
    public final Boolean getCanMessagingBranch() {
        return this.canMessagingBranch;
    }
    
    
    public final int getCurrent() {
        return this.current;
    }
    
    
    public final String getMessage() {
        return this.message;
    }
    
    
    public final boolean isDistanceSalesContractExists() {
        return this.distanceSalesContractExists;
    }
    
    
    public final String getUpdatableCargoText() {
        return this.updatableCargoText;
    }
    
    
    /**
     * Returns the wrapper as stored, so callers must handle null as well as false.
     */
    public final Boolean isDeliveryDateUpdatable() {
        return this.isDeliveryDateUpdatable;
    }
    
    
    public final boolean isHalfOrder() {
        return this.isHalfOrder;
    }
    
    
    public final boolean isPaid() {
        return this.isPaid;
    }
    
    
    public final boolean isPayable() {
        return this.isPayable;
    }
    
    
    public final boolean isRemovable() {
        return this.isRemovable;
    }
    
    
    public final boolean isSenderInfoUpdatable() {
        return this.isSenderInfoUpdatable;
    }
    
    
    public final boolean isUpdatable() {
        return this.isUpdatable;
    }
    
    
    public final Boolean isUpdatableForCargo() {
        return this.isUpdatableForCargo;
    }
    
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable() java.lang.Object other) {
        // Identity short-circuit: the same instance is equal without comparing any field.
        if (this == other) {
            return true;
        }
        // instanceof rejects null and every other type, so equals(null) returns false.
        if (!(other instanceof OrderProductStatusView)) {
            return false;
        }
        
        OrderProductStatusView view = (OrderProductStatusView)other;
        {
            
            // Primitive fields compare with != and reference fields with Intrinsics.areEqual,
            // which treats two nulls as equal and otherwise defers to equals. The first mismatch
            // returns false.
            if ((this.current != view.current)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.message, view.message)) {
                return false;
            }
            
            if (this.isPaid != view.isPaid) {
                return false;
            }
            
            if (this.isUpdatable != view.isUpdatable) {
                return false;
            }
            
            if (this.isHalfOrder != view.isHalfOrder) {
                return false;
            }
            
            if (this.isPayable != view.isPayable) {
                return false;
            }
            
            if (this.isRemovable != view.isRemovable) {
                return false;
            }
            
            if (this.distanceSalesContractExists != view.distanceSalesContractExists) {
                return false;
            }
            
            if (this.isEditableCardMessage != view.isEditableCardMessage) {
                return false;
            }
            
            if (this.isSenderInfoUpdatable != view.isSenderInfoUpdatable) {
                return false;
            }
            
            if (this.isHideable != view.isHideable) {
                return false;
            }
            
            if (this.showReminder != view.showReminder) {
                return false;
            }
            
            if (this.hasCampaign != view.hasCampaign) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.canMessagingBranch, view.canMessagingBranch)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.isDeliveryDateUpdatable, view.isDeliveryDateUpdatable)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.isUpdatableForCargo, view.isUpdatableForCargo)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.updatableCargoText, view.updatableCargoText)) {
                return false;
            }
            
            // Every earlier field already matched, so this last comparison alone decides the
            // result.
            return Intrinsics.areEqual(this.messagingButtonName, view.messagingButtonName);
        }
    }
    
    
    @java.lang.Override
    public final int hashCode() {
        // One slot per field in constructor order, so equal objects fill identical arrays;
        // booleans map to 1 or 0 and null references to 0.
        int[] ints = new int[18];
        {
            ints[0] = this.current;
            // No null guard is needed because the constructor rejects a null message.
            ints[1] = this.message.hashCode();
            ints[2] = this.isPaid ? 1 : 0;
            ints[3] = this.isUpdatable ? 1 : 0;
            ints[4] = this.isHalfOrder ? 1 : 0;
            ints[5] = this.isPayable ? 1 : 0;
            ints[6] = this.isRemovable ? 1 : 0;
            ints[7] = this.distanceSalesContractExists ?
                    1 :
                    0;
            ints[8] = this.isEditableCardMessage ? 1 : 0;
            ints[9] = this.isSenderInfoUpdatable ? 1 : 0;
            ints[10] = this.isHideable ? 1 : 0;
            ints[11] = this.showReminder ? 1 : 0;
            ints[12] = this.hasCampaign ? 1 : 0;
            // Null and a present value hash differently: null gives 0, while Boolean.hashCode
            // gives 1231 for true and 1237 for false.
            ints[13] = this.canMessagingBranch == null ?
                    0 :
                    this.canMessagingBranch.hashCode();
            ints[14] = this.isDeliveryDateUpdatable ==
                                    null ?
                    0 :
                    this.isDeliveryDateUpdatable.hashCode();
            ints[15] = this.isUpdatableForCargo == null ?
                    0 :
                    this.isUpdatableForCargo.hashCode();
            ints[16] = this.updatableCargoText == null ?
                    0 : this.updatableCargoText.hashCode();
            ints[17] = this.messagingButtonName == null ?
                    0 : this.messagingButtonName.hashCode();
        }
        // Fold the field hashes into a 31-based chain starting from zero
        int result = 0;
        // Each step multiplies the running total by 31 and adds the next slot, and int overflow
        // wraps silently. For slots 2 then 5 the result goes 0*31+2 = 2, then 2*31+5 = 67.
        for (int value : ints) {
            result = result * 31 + value;
        }
        return result;
    }
    
    
    public final boolean isShowReminder() {
        return this.showReminder;
    }
    
    
    @androidx.annotation.NonNull
    @Override
    public String toString() {
        // Lists every field as name=value in constructor order, and null references print as the
        // text null.
        return "OrderProductStatusView(" + "current=" + current + ", " + "message=" + message + ", " + "isPaid=" + isPaid + ", " + "isUpdatable=" + isUpdatable + ", " + "isHalfOrder=" + isHalfOrder + ", " + "isPayable=" + isPayable + ", " + "isRemovable=" + isRemovable + ", " + "distanceSalesContractExists=" + distanceSalesContractExists + ", " + "isEditableCardMessage=" + isEditableCardMessage + ", " + "isSenderInfoUpdatable=" + isSenderInfoUpdatable + ", " + "isHideable=" + isHideable + ", " + "showReminder=" + showReminder + ", " + "hasCampaign=" + hasCampaign + ", " + "canMessagingBranch=" + canMessagingBranch + ", " + "isDeliveryDateUpdatable=" + isDeliveryDateUpdatable + ", " + "isUpdatableForCargo=" + isUpdatableForCargo + ", " + "updatableCargoText=" + updatableCargoText + ", " + "messagingButtonName=" + messagingButtonName + ")";
    }
    
    
    /**
     * Returns 0 because no field holds a file descriptor, the only content flag the Parcelable
     * contract defines.
     */
    public final int describeContents() {
        return 0;
    }
    
    
    /**
     * The write order is the wire format: the int, the message string, eleven booleans as 1 or 0
     * ints, the three nullable Booleans, then two strings. flags is not consulted.
     */
    public final void writeToParcel(@androidx.annotation.NonNull() android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.current);
        out.writeString(this.message);
        out.writeInt((this.isPaid ? 1 : 0));
        out.writeInt((this.isUpdatable ? 1 : 0));
        out.writeInt((this.isHalfOrder ? 1 : 0));
        out.writeInt((this.isPayable ? 1 : 0));
        out.writeInt((this.isRemovable ? 1 : 0));
        out.writeInt((this.distanceSalesContractExists ? 1 : 0));
        out.writeInt((this.isEditableCardMessage ? 1 : 0));
        out.writeInt((this.isSenderInfoUpdatable ? 1 : 0));
        out.writeInt((this.isHideable ? 1 : 0));
        out.writeInt((this.showReminder ? 1 : 0));
        out.writeInt((this.hasCampaign ? 1 : 0));
        // Each nullable Boolean starts with a presence int: null writes only 0, while a value
        // writes 1 followed by 1 or 0. So TRUE writes 1,1, FALSE writes 1,0 and null writes 0, and
        // the reader must consume a second int only when the first is nonzero.
        if (this.canMessagingBranch == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.canMessagingBranch.booleanValue() ?
                                 1 : 0);
        }
        if (this.isDeliveryDateUpdatable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.isDeliveryDateUpdatable.booleanValue() ?
                                 1 : 0);
        }
        if (this.isUpdatableForCargo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.isUpdatableForCargo.booleanValue() ?
                                 1 : 0);
        }
        // writeString accepts null, so the two optional strings need no presence flag of their
        // own.
        out.writeString(this.updatableCargoText);
        out.writeString(this.messagingButtonName);
    }
    
    /**
     * Rebuilds instances from the sequence writeToParcel produced. Java evaluates constructor
     * arguments left to right, which keeps each read aligned with its matching write.
     */
    public static final class Creator
            implements android.os.Parcelable.Creator<OrderProductStatusView> {
        @androidx.annotation.NonNull()
        public final OrderProductStatusView createFromParcel(@androidx.annotation.NonNull() android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null message string in the parcel makes the constructor throw. Each nullable
            // Boolean reads its presence int and then a value int only when that int is nonzero.
            // The third one writes the test as != 0 with its branches swapped, which gives the
            // same result.
            return new OrderProductStatusView(parcel.readInt(), parcel.readString(), parcel.readInt() != 0,
                    (parcel.readInt() != 0), (parcel.readInt() != 0), (parcel.readInt() != 0),
                    (parcel.readInt() != 0), (parcel.readInt() != 0), (parcel.readInt() != 0),
                    (parcel.readInt() != 0), (parcel.readInt() != 0), (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    parcel.readInt() == 0 ?
                            null :
                            Boolean.valueOf((parcel.readInt() != 0)),
                    parcel.readInt() ==
                            0 ?
                            null :
                            Boolean.valueOf((parcel.readInt() != 0)),
                    parcel.readInt() !=
                            0 ?
                            Boolean.valueOf((parcel.readInt() != 0)) :
                            null, parcel.readString(), parcel.readString());
        }
        
        
        @androidx.annotation.NonNull()
        public final OrderProductStatusView[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects for typed array reads.
            return new OrderProductStatusView[size];
        }
    }
}
