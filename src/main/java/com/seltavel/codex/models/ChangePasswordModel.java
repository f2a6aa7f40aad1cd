/*
 * Holds an old password, a new password and its confirmation, each of which may be null. The
 * three-argument constructor sets them directly. The mask constructor swaps in null for each
 * argument whose bit is set, and the no-argument constructor passes mask 7, so all three start
 * null. equals, hashCode and toString cover all three fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordModel {
    private String oldPassword;
    private String newPassword;
    private String passwordConfirm;

    public ChangePasswordModel(String oldPassword, String newPassword, String passwordConfirm) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.passwordConfirm = passwordConfirm;
    }

    /**
     * Bit 1 controls oldPassword, bit 2 newPassword and bit 4 passwordConfirm; a set bit discards
     * the passed value and uses null. For example, mask 5 keeps only str2.
     */
    public ChangePasswordModel(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }

    public ChangePasswordModel() {
        // 7 is 1|2|4, so every field defaults to null and the passed nulls are never used.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePasswordModel)) {
            return false;
        }
        ChangePasswordModel changePasswordModel = (ChangePasswordModel) o;
        if (!Intrinsics.areEqual(this.oldPassword, changePasswordModel.oldPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, changePasswordModel.newPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordConfirm, changePasswordModel.passwordConfirm)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields count as 0, with multiplier 31 in declaration order; all three null gives
     * (0*31+0)*31+0 = 0.
     */
    @Override
    public int hashCode() {
        String oldPassword = this.oldPassword;
        int i = 0;
        int hashCode = (oldPassword == null ? 0 : oldPassword.hashCode()) * 31;
        String newPassword = this.newPassword;
        int hashCode2 = (hashCode + (newPassword == null ? 0 : newPassword.hashCode())) * 31;
        String passwordConfirm = this.passwordConfirm;
        if (passwordConfirm != null) {
            i = passwordConfirm.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        String oldPassword = this.oldPassword;
        String newPassword = this.newPassword;
        String passwordConfirm = this.passwordConfirm;
        return "ChangePasswordModel(oldPassword=" + oldPassword + ", newPassword=" + newPassword + ", passwordConfirm=" + passwordConfirm + ")";
    }
}
