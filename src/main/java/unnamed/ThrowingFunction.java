package unnamed;

/** A function that accepts one argument, returns a result and might throw. */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {

  /**
   * Perform the function and associated work and return a result.
   *
   * @param input the operation's input
   * @return a result
   * @throws TException in case of failure
   */
  TResult apply(TInput input) throws TException;
}
