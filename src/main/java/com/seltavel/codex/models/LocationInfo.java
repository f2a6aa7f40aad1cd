/*
 * Value pairing a location name with a country code, both possibly null, with equality, hash and
 * text form over both fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInfo {
  /**
   * No constructor or setter assigns these fields, so they stay null unless written reflectively.
   */
  private String locationName;
  private String countryCode;

  public boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LocationInfo)) {
      return false;
    } else {
      LocationInfo info = (LocationInfo)other;
      if (!Intrinsics.areEqual(this.locationName, info.locationName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.countryCode, info.countryCode)) {
        return false;
      } else {
        return true;
      }
    }
  }

  public int hashCode() {
    int result = this.locationName == null ? 0 : this.locationName.hashCode();
    // Null fields hash as 0, so two null fields give 0*31+0 = 0.
    return result * 31 + (this.countryCode == null ? 0 : this.countryCode.hashCode());
  }

  public java.lang.String toString() {
    return "LocationInfo(locationName=" + this.locationName + ", countryCode=" + this.countryCode + ")";
  }
}
