/*
 * Answers whether a class is supported and looks up a ProtoMessageSource for it.
 */
package unnamed;

public interface ClassRegistry {
    boolean isSupported(Class<?> cls);

    ProtoMessageSource lookup(Class<?> cls);
}
