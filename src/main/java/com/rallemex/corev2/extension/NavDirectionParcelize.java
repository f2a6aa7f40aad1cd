/*
 * Holds a navigation action id with its argument bundle so the pair can travel through a Parcel.
 * writeToParcel and createFromParcel must agree on order: the int first, then the bundle.
 */
package com.rallemex.corev2.extension;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NavDirectionParcelize implements Parcelable {
  /**
   * Parcelable lookup finds this static CREATOR by name, and it rebuilds instances through the
   * two-argument constructor.
   */
  public static final Parcelable.Creator<NavDirectionParcelize> CREATOR = new NavDirectionParcelize.Creator();
  private final int actionId;
  private final Bundle args;

  public NavDirectionParcelize(int actionId, Bundle args) {
    Intrinsics.checkNotNullParameter(args, "args");
    this.actionId = actionId;
    this.args = args;
  }

  // Default-arguments constructor: bit 2 of the mask selects an empty bundle for args.
  public NavDirectionParcelize(int actionId, Bundle args, int mask, DefaultConstructorMarker constructorMarker) {
    this(actionId, (mask & 2) != 0 ? new Bundle() : args);
  }

  public final int getActionId() {
    return this.actionId;
  }

  public final Bundle getArgs() {
    return this.args;
  }

  /**
   * Zero: the contents declare no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeInt(this.actionId);
    out.writeBundle(this.args);
  }

  public static final class Creator implements Parcelable.Creator<NavDirectionParcelize> {
    public final NavDirectionParcelize createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Bundle contents are resolved with this class's loader, so custom Parcelable values inside
      // args can be unmarshalled.
      return new NavDirectionParcelize(parcel.readInt(), parcel.readBundle(NavDirectionParcelize.class.getClassLoader()));
    }

    public final NavDirectionParcelize[] newArray(int size) {
      return new NavDirectionParcelize[size];
    }
  }
}
