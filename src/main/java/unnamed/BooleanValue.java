package unnamed;

/**
 * A mutable boolean holder. The field is public and can be changed directly. Posted on the app's
 * event bus it is the login state change (its value the new state).
 */
public class BooleanValue implements LoginStateChangeEvent {
  public boolean value;

  public BooleanValue(boolean value) {
    this.value = value;
  }
  public boolean getValue() {
    return value;
  }

  @Override
  public boolean isLoggedIn() {
    return value;
  }
}
