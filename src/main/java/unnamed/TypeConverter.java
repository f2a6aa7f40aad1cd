/*
 * Single-method contract that turns a reflected Type into a value of T.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeConverter<T> {
    public T convert(Type defaultType);
}
