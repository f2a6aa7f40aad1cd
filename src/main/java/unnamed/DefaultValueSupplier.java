package unnamed;

import java.util.List;

/**
 * Proveedor del valor por defecto de los ConfigFlags
 * */
public final class DefaultValueSupplier implements Supplier {
  public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

  /**
   * The result is always DefaultLists.empty(), whatever ConfigFlags.flags holds.
   */
  public final Object get() {
    List flags = ConfigFlags.flags;
    return DefaultLists.empty();
  }

  public DefaultValueSupplier() {
  }
}
