package unnamed;

/**
 * A supplier of a {@link BaseSingle}.
 *
 * @param <T> Type of the supplied value
 */
public interface DeferredSupplier<T> {

  /**
   * Retrieves the single.
   *
   * @return the single
   */
  BaseSingle<T> supply();
}
