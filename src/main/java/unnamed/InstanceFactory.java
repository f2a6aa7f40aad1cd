/*
 * Factory whose get returns the same stored instance on every call; create rejects null through
 * Preconditions, while NULL_INSTANCE and the public constructor accept null.
 */
package unnamed;

public final class InstanceFactory<T> implements Factory<T> {
    public static final InstanceFactory<Object> NULL_INSTANCE = new InstanceFactory<>(null);
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> Factory<T> create(T instance) {
        return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
