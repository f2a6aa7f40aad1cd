/*
 * Wraps one fixed instance and returns it from get(), serving as both Factory2 and Lazy2. of()
 * rejects null, while EMPTY wraps null directly through the constructor.
 */
package unnamed;

public final class InstanceFactory2<T> implements Factory2<T>, Lazy2<T> {
    public static final InstanceFactory2<Object> EMPTY;
    public final T instance;

    static {
        EMPTY = new InstanceFactory2<>(null);
    }

    public InstanceFactory2(T t) {
        this.instance = t;
    }

    public static <T> Factory2<T> of(T t) {
        return new InstanceFactory2<>(Preconditions2.requireNotNullMessage(t, "instance cannot be null"));
    }

    @Override
    public T get() {
        return this.instance;
    }
}
