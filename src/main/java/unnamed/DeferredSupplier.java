package unnamed;

/**
 * A supplier of a {@link Observable}.
 *
 * @param <T> Type of the supplied value
 */
public interface DeferredSupplier<T> {

  /**
   * Retrieves the single.
   *
   * @return the single
   */
  Observable<T> supply();
}
