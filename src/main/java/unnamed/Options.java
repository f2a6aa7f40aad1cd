/*
 * Holds typed option values in an indexed map. Each key writes its own value into a MessageDigest,
 * and equality and hashing come from the map alone.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * A set of option values keyed by {@link OptionKey}.
 */
public final class Options implements Request2 {

    public final IndexedMap<OptionKey<?>, Object> values = new CachingIndexedMap<>();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            OptionKey<?> key = values.keyAt(i);

            Object value = values.valueAt(i);

            applyToDigest(key, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> void applyToDigest(OptionKey<T> key, Object value, MessageDigest messageDigest) {
        // The unchecked cast relies on set() having stored a value of the key's type.
        key.update((T) value, messageDigest);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(OptionKey<T> option) {
        // containsKey is checked instead of testing get() for null, so an explicitly stored null
        // is returned rather than the key's default.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue();
    }

    public void putAll(Options options) {
        values.putAll(options.values);
    }

    public <T> Options set(OptionKey<T> option, T value) {
        values.put(option, value);
        // Returns this so calls can be chained.
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
