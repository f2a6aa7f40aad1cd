/*
 * Value event holding a name and a mail string that can travel through Android's Parcel mechanism
 * and is compared by content. writeToParcel and the Parcel constructor must stay in step, both
 * handling name before mail. The static CREATOR lets the platform rebuild single instances and
 * arrays.
 */
package com.rallemex.rallemex.order.event;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickRegisterEvent implements Parcelable {
    private final String name;
    private final String mail;

    public QuickRegisterEvent(String name, String mail) {
        this.name = name;
        this.mail = mail;
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; either string may come back
     * null.
     */
    public QuickRegisterEvent(Parcel parcel) {
        name = parcel.readString();
        mail = parcel.readString();
    }

    /**
     * Android looks up a public static field named CREATOR on Parcelable classes, so this field
     * must keep that name.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws if the parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.mail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickRegisterEvent)) {
            return false;
        }
        QuickRegisterEvent quickRegisterEvent = (QuickRegisterEvent) obj;
        return Intrinsics.areEqual(this.name, quickRegisterEvent.name) && Intrinsics.areEqual(this.mail, quickRegisterEvent.mail);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. For example, name "a" (hash 97) with a null mail gives 97 * 31
        // + 0 = 3007.
        return (((this.name == null ? 0 : this.name.hashCode()) * 31) + (this.mail != null ? this.mail.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "QuickRegisterEvent(name=" + this.name + ", mail=" + this.mail + ')';
    }

    public static final class CREATOR implements Creator<QuickRegisterEvent> {
        public CREATOR() {
        }

        /**
         * Takes a marker argument only so it can delegate to the no-argument constructor; the
         * field initializer above passes null for it.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public QuickRegisterEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new QuickRegisterEvent(parcel);
        }

        @Override
        public QuickRegisterEvent[] newArray(int i) {
            return new QuickRegisterEvent[i];
        }
    }
}
