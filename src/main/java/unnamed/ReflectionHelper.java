/*
 * Static reflection helpers that never throw to the caller. Each method returns null at once when
 * CorExtKt reports this class disabled. Otherwise it checks its arguments, then performs a class
 * lookup, method lookup or invocation, and turns the expected reflection failures into a silent
 * null. Any other Throwable, including one raised by the argument checks, goes to
 * CorExtKt.reportError and also yields null. A null result alone therefore does not tell the
 * caller which case happened.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectionHelper {
    public static final ReflectionHelper INSTANCE = new ReflectionHelper();

    public static final Class<?> loadClass(String className) {
        if (CorExtKt.isDisabled(ReflectionHelper.class)) {
            return null;
        }
        try {
            ParameterChecks.checkNotNullParameter(className, "className");
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException ignored) {
                return null;
            }
        } catch (Throwable throwable) {
            CorExtKt.reportError(throwable, ReflectionHelper.class);
            return null;
        }
    }

    public static final Method findMethod(Class<?> clazz, String methodName, Class<?>... args) {
        if (CorExtKt.isDisabled(ReflectionHelper.class)) {
            return null;
        }
        try {
            ParameterChecks.checkNotNullParameter(clazz, "clazz");
            ParameterChecks.checkNotNullParameter(methodName, "methodName");
            ParameterChecks.checkNotNullParameter(args, "args");
            try {
                return clazz.getMethod(methodName, Arrays.copyOf(args, args.length));
            } catch (NoSuchMethodException ignored) {
                return null;
            }
        } catch (Throwable throwable) {
            CorExtKt.reportError(throwable, ReflectionHelper.class);
            return null;
        }
    }

    public static final Object invokeMethod(Class<?> clazz, Method method, Object target, Object... args) {
        if (CorExtKt.isDisabled(ReflectionHelper.class)) {
            return null;
        }
        try {
            ParameterChecks.checkNotNullParameter(clazz, "clazz");
            ParameterChecks.checkNotNullParameter(method, "method");
            ParameterChecks.checkNotNullParameter(args, "args");
            if (target != null) {
                // A target of the wrong type makes cast throw ClassCastException, which the outer
                // catch reports. A null target is left as is, for static methods.
                target = clazz.cast(target);
            }
            try {
                return method.invoke(target, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException | InvocationTargetException ignored) {
                return null;
            }
        } catch (Throwable throwable) {
            CorExtKt.reportError(throwable, ReflectionHelper.class);
            return null;
        }
    }
}
