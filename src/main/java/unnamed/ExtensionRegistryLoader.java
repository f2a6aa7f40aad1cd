/*
 * Gets a protobuf extension registry by reflection on the full ExtensionRegistry class when it is
 * present, and otherwise falls back to the lite registry's field d. The class is looked up once,
 * in a static initializer, and invokeFactoryMethod calls a named static no-argument method on it.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.lang.reflect.Method;

public final class ExtensionRegistryLoader {
    /**
     * Null when the class is absent, in which case every factory call returns null.
     */
    public static final Class<?> registryClass = ExtensionRegistryLoader.loadRegistryClass();

    public static ExtensionRegistryLite getEmptyRegistry() {
        ExtensionRegistryLite registry = ExtensionRegistryLoader.invokeFactoryMethod("getEmptyRegistry");
        // Falls back to the lite registry when the full registry class is unavailable
        return registry == null ? ExtensionRegistryLite.d : registry;
    }

    public static final ExtensionRegistryLite invokeFactoryMethod(String methodName) {
        Class<?> clazz = registryClass;
        if (clazz == null) {
            return null;
        }
        try {
            Method method = clazz.getDeclaredMethod(methodName, new Class[0]);
            Object object = method.invoke(null, new Object[0]);
            return (ExtensionRegistryLite) object;
        }
        catch (Exception exception) {
            return null;
        }
    }

    public static Class<?> loadRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        }
        catch (ClassNotFoundException ignored) {
            return null;
        }
    }
}
