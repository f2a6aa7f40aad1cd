/*
 * Holds an account identifier and an account name, checks both when constructed, and writes them
 * to a parcel. Equality and hashing use both fields. writeToParcel puts the two strings inside one
 * object header as fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class AccountInfo extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();

    public final String accountId;

    public final String accountName;

    public AccountInfo(@RecentlyNonNull String accountId, @RecentlyNonNull String accountName) {
        // The identifier is null-checked, then trimmed, and the empty check runs on the trimmed
        // string, so " abc " is stored as "abc" and "   " is rejected; the name goes through
        // checkNotEmpty only and is stored untrimmed.
        this.accountId = Checks.checkNotEmptyWithMessage(((String) Checks.checkNotNullWithMessage(accountId, "Account identifier cannot be null")).trim(), "Account identifier cannot be empty");
        this.accountName = Checks.checkNotEmpty(accountName);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        // Any AccountInfo, including a subclass instance, is equal when both identifier and name
        // match, which keeps equals consistent with hashCode below.
        return EqualityHelper.equal(this.accountId, accountInfo.accountId) && EqualityHelper.equal(this.accountName, accountInfo.accountName);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hash(this.accountId, this.accountName);
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // beginObjectHeader returns a position that finishObjectHeader needs, so every field write
        // must sit between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, getAccountId(), false);
        SafeParcelWriter.writeString(parcel, 2, getAccountName(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @RecentlyNonNull
    public String getAccountId() {
        return this.accountId;
    }

    @RecentlyNonNull
    public String getAccountName() {
        return this.accountName;
    }
}
