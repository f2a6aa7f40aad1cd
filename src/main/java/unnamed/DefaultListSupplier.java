/*
 * A shared supplier that returns the result of ItemLists.create on each call to get.
 */
package unnamed;

import java.util.List;

public final class DefaultListSupplier implements Supplier {
  public static final DefaultListSupplier INSTANCE =
      new DefaultListSupplier();

  @Override
  public final Object get() {
    List defaults = DefaultLists.VALUES;
    return ItemLists.create();
  }
}
