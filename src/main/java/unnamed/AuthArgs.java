/*
 * Holds the sign-in screen's arguments as an immutable value and converts them to and from a
 * Bundle. toBundle and Companion.fromBundle use the same keys, so a round trip gives back an equal
 * object. Missing values are filled with the same defaults the mask constructor uses. The four
 * non-nullable strings are checked at construction, which lets equals and hashCode use them
 * without null checks.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import com.rallemex.corev2.extension.NavDirectionParcelize;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the sign-in pager and its login/register pages.
 * message: text shown over the pager when it opens (non-empty also turns on the shared element
 * transition); email/password prefill the login form; nextPage is handed back with the auth
 * result; requiredLogin, when present, shows the "login required" hint; processName tags the auth
 * result for the screen that asked for it; startWithRegister opens the register tab;
 * successDirection is followed after a successful login.
 */
public final class AuthArgs implements NavArgs {
  /**
   * Shared holder of fromBundle, reached from Java through the static wrapper below.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  private final String message;
  private final String email;
  private final int nextPage;
  private final String requiredLogin;
  private final String processName;
  private final boolean startWithRegister;
  private final String password;
  private final NavDirectionParcelize successDirection;

  public AuthArgs(String message, String email, int nextPage, String requiredLogin, String processName,
      boolean startWithRegister, String password, NavDirectionParcelize successDirection) {
    // These four must not be null, and the call throws if one is; requiredLogin and
    // successDirection may be null.
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(processName, "processName");
    Intrinsics.checkNotNullParameter(password, "password");
    this.message = message;
    this.email = email;
    this.nextPage = nextPage;
    this.requiredLogin = requiredLogin;
    this.processName = processName;
    this.startWithRegister = startWithRegister;
    this.password = password;
    this.successDirection = successDirection;
  }

  /** Default-arguments constructor: each set bit of mask (bit 0 = message ... bit 7 = successDirection) takes the default. */
  public AuthArgs(String message, String email, int nextPage, String requiredLogin, String processName,
      boolean startWithRegister, String password, NavDirectionParcelize successDirection, int mask,
      DefaultConstructorMarker marker) {
    // Example: mask 5 sets bits 0 and 2, so message becomes an empty string and nextPage -1, while
    // the other arguments are kept.
    this((mask & 1) != 0 ? "" : message,
        (mask & 2) != 0 ? "" : email,
        (mask & 4) != 0 ? -1 : nextPage,
        (mask & 8) != 0 ? null : requiredLogin,
        (mask & 16) != 0 ? "" : processName,
        (mask & 32) != 0 ? false : startWithRegister,
        (mask & 64) != 0 ? "" : password,
        (mask & 128) != 0 ? null : successDirection);
  }

  public AuthArgs() {
    // Mask 255 sets all eight bits, so every field takes its default: empty strings, nextPage -1,
    // no requiredLogin, startWithRegister false and no successDirection.
    this(null, null, 0, null, null, false, null, null, 255, null);
  }

  public static final AuthArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final String getMessage() {
    return this.message;
  }

  public final String getEmail() {
    return this.email;
  }

  public final int getNextPage() {
    return this.nextPage;
  }

  public final String getRequiredLogin() {
    return this.requiredLogin;
  }

  public final String getProcessName() {
    return this.processName;
  }

  public final boolean getStartWithRegister() {
    return this.startWithRegister;
  }

  /** The register tab is the last of the pager's tabs. */
  public final boolean shouldSelectLastTab() {
    return this.startWithRegister;
  }

  public final String getPassword() {
    return this.password;
  }

  public final NavDirectionParcelize getSuccessDirection() {
    return this.successDirection;
  }

  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("message", this.message);
    bundle.putString("email", this.email);
    bundle.putInt("nextPage", this.nextPage);
    bundle.putString("requiredLogin", this.requiredLogin);
    bundle.putString("processName", this.processName);
    // Two keys differ from the field names, isStartWithRegister and direction. fromBundle reads
    // the same keys, so renaming one side alone loses the value.
    bundle.putBoolean("isStartWithRegister", this.startWithRegister);
    bundle.putString("password", this.password);
    bundle.putParcelable("direction", this.successDirection);
    return bundle;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AuthArgs)) {
      return false;
    }
    AuthArgs other = (AuthArgs) obj;
    // Compares all eight fields, password included, with null-aware equality for the object
    // fields.
    return Intrinsics.areEqual(this.message, other.message)
        && Intrinsics.areEqual(this.email, other.email)
        && this.nextPage == other.nextPage
        && Intrinsics.areEqual(this.requiredLogin, other.requiredLogin)
        && Intrinsics.areEqual(this.processName, other.processName)
        && this.startWithRegister == other.startWithRegister
        && Intrinsics.areEqual(this.password, other.password)
        && Intrinsics.areEqual(this.successDirection, other.successDirection);
  }

  public int hashCode() {
    // Non-null fields are hashed directly, and nullable ones add 0 when null, in the same order
    // equals compares them.
    int result = this.message.hashCode();
    result = result * 31 + this.email.hashCode();
    result = result * 31 + this.nextPage;
    result = result * 31 + (this.requiredLogin == null ? 0 : this.requiredLogin.hashCode());
    result = result * 31 + this.processName.hashCode();
    result = result * 31 + (this.startWithRegister ? 1 : 0);
    result = result * 31 + this.password.hashCode();
    return result * 31 + (this.successDirection == null ? 0 : this.successDirection.hashCode());
  }

  public String toString() {
    // The password is left out of the text, though equals and hashCode include it.
    return "AuthArgs(message=" + this.message + ", email=" + this.email + ", nextPage=" + this.nextPage
        + ", requiredLogin=" + this.requiredLogin + ", processName=" + this.processName
        + ", startWithRegister=" + this.startWithRegister + ", successDirection=" + this.successDirection + ")";
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * The marker argument is unused; this form only delegates.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /** Missing keys, and strings stored as null, take the defaults. */
    public final AuthArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets the class loader so the bundle can unmarshal the NavDirectionParcelize stored under
      // direction.
      bundle.setClassLoader(AuthArgs.class.getClassLoader());
      String message = bundle.getString("message");
      String email = bundle.getString("email");
      String processName = bundle.getString("processName");
      String password = bundle.getString("password");
      // A missing nextPage gives -1 and a missing flag gives false, while a missing requiredLogin
      // or direction stays null.
      return new AuthArgs(
          message != null ? message : "",
          email != null ? email : "",
          bundle.getInt("nextPage", -1),
          bundle.getString("requiredLogin"),
          processName != null ? processName : "",
          bundle.getBoolean("isStartWithRegister", false),
          password != null ? password : "",
          (NavDirectionParcelize) bundle.getParcelable("direction"));
    }
  }
}
