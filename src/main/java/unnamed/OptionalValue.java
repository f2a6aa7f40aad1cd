/*
 * Holds a value that may be absent. of rejects null with NullPointerException, while ofNullable
 * turns null into an empty instance. get throws NoSuchElementException when empty, so callers
 * check isPresent first. value is final, so the state never changes after construction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class OptionalValue<T> {
    public final T value;

    public T get() {
        T t = this.value;
        if (t != null) {
            return t;
        }
        throw new NoSuchElementException("No value present");
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public OptionalValue(T value) {
        if (value != null) {
            this.value = value;
            return;
        }
        throw new NullPointerException("value for optional is empty.");
    }

    public OptionalValue() {
        this.value = null;
    }

    /**
     * Each call builds a new empty instance, so empties are not shared and must be compared with
     * isPresent, not identity.
     */
    public static <T> OptionalValue<T> empty() {
        return new OptionalValue<>();
    }

    public static <T> OptionalValue<T> ofNullable(T value) {
        if (value == null) {
            return empty();
        }
        return of(value);
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }
}
