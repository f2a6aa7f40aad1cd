/*
 * A singleton source: each subscriber gets an immediate completion with no items, and call()
 * returns null.
 */
package unnamed;

public final class NullCallable extends Observable<Object> implements CallableSource<Object> {

  public static final Observable<Object> INSTANCE = new NullCallable();

  @Override
  public void subscribe(DownstreamObserver<? super Object> downstream) {
    EmptyDisposable.complete(downstream);
  }

  @Override
  public Object call() {
    return null;
  }
}
