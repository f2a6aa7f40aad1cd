/*
 * Read-only value carrying one confirmation flag; its equality, hash and string form depend on
 * that flag alone.
 */
package com.seltavel.codex.models;

public final class LegalPermissionConfirmedResponse {
  /**
   * No constructor or setter assigns it, so it stays false unless written reflectively by field
   * name.
   */
  private boolean isLegalPermissionConfirmed;

  public final boolean isLegalPermissionConfirmed() {
    return isLegalPermissionConfirmed;
  }

  public boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LegalPermissionConfirmedResponse)) {
      return false;
    } else {
      LegalPermissionConfirmedResponse response = (LegalPermissionConfirmedResponse)other;
      if (this.isLegalPermissionConfirmed != response.isLegalPermissionConfirmed) {
        return false;
      } else {
        return true;
      }
    }
  }

  public int hashCode() {
    // true hashes to 1 and false to 0.
    return this.isLegalPermissionConfirmed ? 1 : 0;
  }

  @Override
  public java.lang.String toString() {
    return "LegalPermissionConfirmedResponse(isLegalPermissionConfirmed=" + isLegalPermissionConfirmed + ")";
  }
}
