/*
 * Holds a fixed set of option values that are always false or null, exposed as public final
 * fields, with one shared DEFAULT instance built in the static initializer. Equality and hashing
 * are computed from constants only, so neither looks at the fields of the objects involved.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * Options whose values are always the defaults; the constructor ignores its arguments.
 */
public final class AccountOptions implements com.google.android.gms.common.api.a.d {

  /** The default {@link AccountOptions}. */
  @RecentlyNonNull
  public static final AccountOptions DEFAULT;
  public final boolean allowAutoSignIn;
  public final boolean forceRefresh;
  public final String accountName;
  public final boolean enableLogging;
  public final boolean showDialog;
  public final String scopeHint;
  public final String packageName;
  public final Long startTime;
  public final Long endTime;

  static {
    new AccountOptions.Builder();
    // DEFAULT is built once when the class loads; the arguments match the constants the
    // constructor assigns anyway.
    DEFAULT =
        new AccountOptions(false,
            false,
            null,
            false,
            null,
            null,
            false,
            null,
            null);
  }

  /**
   * Constructs an {@link AccountOptions}; every field gets its default value.
   */
  public AccountOptions(boolean allowAutoSignIn,
                        boolean forceRefresh,
                        String accountName,
                        boolean enableLogging,
                        String scopeHint,
                        String packageName,
                        boolean showDialog,
                        Long startTime,
                        Long endTime) {
    this.allowAutoSignIn = false;
    this.forceRefresh = false;
    this.accountName = null;
    this.enableLogging = false;
    this.showDialog = false;
    this.scopeHint = null;
    this.packageName = null;
    this.startTime = null;
    this.endTime = null;
  }

  @Override
  public final boolean equals(Object other) {
    // The identity shortcut returns true without reaching any of the comparisons below.
    if (other == this) {
      return true;
    }
    // The instanceof test rejects null and every other type before the cast below can run.
    if (!(other instanceof AccountOptions)) {
      return false;
    }
    AccountOptions otherOptions = (AccountOptions) other;
    // Every check compares null with null and never reads this or otherOptions, so the outcome is
    // the same for any pair of AccountOptions.
    return EqualityUtils.equal(null, null)
        && EqualityUtils.equal(null, null)
        && EqualityUtils.equal(null, null)
        && EqualityUtils.equal(null, null)
        && EqualityUtils.equal(null, null);
  }

  @Override
  public final int hashCode() {
    // Only constant arguments are passed, never this object's fields, which keeps the hash
    // consistent with equals ignoring the fields as well.
    return EqualityUtils.hash(false,
        false,
        null,
        false,
        false,
        null,
        null,
        null,
        null);
  }

  public static final class Builder {
  }
}
