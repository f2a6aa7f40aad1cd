package unnamed;

/**
 * A mutable boolean holder. The field is public and can be changed directly.
 */
public class BooleanValue {
  public boolean value;

  public BooleanValue(boolean value) {
    this.value = value;
  }
  public boolean getValue() {
    return value;
  }
}
