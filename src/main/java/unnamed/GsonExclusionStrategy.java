/*
 * Decides which classes and fields are skipped during JSON writing and reading, based on a version
 * number, a modifier mask, inner-class and @Expose settings, and separate rule lists for each
 * direction. Class checks combine excludeClass with matchesRule, and field checks run through
 * excludeField. create applies the class checks to a whole type and wraps it in an adapter that
 * writes null or skips input for an excluded direction, and otherwise defers to a delegate adapter
 * that is fetched lazily. Settings live in public fields, and clone gives a shallow copy to
 * adjust.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

public final class GsonExclusionStrategy implements TypeAdapterFactory, Cloneable {
    /**
     * Single shared instance reached through a static field, so changing its public fields changes
     * the settings for every holder of DEFAULT; clone it before adjusting.
     */
    public static final GsonExclusionStrategy DEFAULT = new GsonExclusionStrategy();

    public double version = -1.0d;
    /**
     * Bit mask tested against a field's modifiers: a field carrying any one of these flags is
     * excluded, so by default transient and static fields are skipped.
     */
    public int modifiers = Modifier.TRANSIENT | Modifier.STATIC;
    public boolean serializeInnerClasses = true;
    public boolean requireExpose;
    /**
     * Consulted when writing; deserializationRules below are consulted when reading.
     */
    public List<ExclusionStrategy> serializationRules = Collections.emptyList();
    public List<ExclusionStrategy> deserializationRules = Collections.emptyList();

    @Override
    public GsonExclusionStrategy clone() {
        try {
            // Object.clone copies field by field, so both copies share the same rule lists until
            // one of them is replaced.
            return (GsonExclusionStrategy) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reachable in practice, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public boolean shouldSkipClass(Class<?> clazz, boolean serialize) {
        return excludeClass(clazz) || matchesRule(clazz, serialize);
    }

    public final boolean excludeClass(Class<?> clazz) {
        if (version != -1.0d && !isVersionValid(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
            return true;
        }

        if (!serializeInnerClasses && isInnerClass(clazz)) {
            return true;
        }

        // Anonymous and local classes are excluded in both directions, whatever the other settings
        // are.
        if (isAnonymousOrLocal(clazz)) {
            return true;
        }

        return false;
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean skipClass = excludeClass(rawType);
        // Each direction is decided separately: a class matched only by a serialization rule is
        // written as null but still read normally.
        final boolean skipSerialize = skipClass || matchesRule(rawType, true);
        final boolean skipDeserialize = skipClass || matchesRule(rawType, false);

        if (!skipSerialize && !skipDeserialize) {
            // Neither direction is excluded, so no wrapping adapter is made for this type.
            return null;
        }

        return new TypeAdapter<T>() {
            /** Created lazily on first use. */
            public TypeAdapter<T> delegate;

            @Override
            public T read(JsonReader in) throws IOException {
                if (skipDeserialize) {
                    // The whole value, including nested objects, is consumed so the reader stays
                    // on the next token.
                    in.skipValue();
                    return null;
                }
                return delegate().read(in);
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (skipSerialize) {
                    out.nullValue();
                    return;
                }
                delegate().write(out, value);
            }

            public final TypeAdapter<T> delegate() {
                TypeAdapter<T> d = delegate;
                // The delegate is requested only on first real use, so a type skipped in both
                // directions never asks for one.
                return d != null ? d : (delegate = gson.getDelegateAdapter(GsonExclusionStrategy.this, type));
            }
        };
    }

    public final boolean matchesRule(Class<?> clazz, boolean serialize) {
        List<ExclusionStrategy> exclusionRules = serialize ? serializationRules : deserializationRules;

        for (ExclusionStrategy exclusionRule : exclusionRules) {
            if (exclusionRule.shouldSkipClass(clazz)) {
                return true;
            }
        }

        return false;
    }

    public boolean excludeField(Field f, boolean serialize) {
        // A field declared transient has Modifier.TRANSIENT set, which overlaps the default mask
        // and excludes it.
        if ((modifiers & f.getModifiers()) != 0) {
            return true;
        }

        if (version != -1.0d && !isVersionValid(f.getAnnotation(Since.class), f.getAnnotation(Until.class))) {
            return true;
        }

        if (f.isSynthetic()) {
            return true;
        }

        if (requireExpose) {
            Expose annotation = f.getAnnotation(Expose.class);
            // A missing @Expose excludes the field; @Expose(serialize = false) excludes it only
            // when writing.
            if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
                return true;
            }
        }

        // This check and the next look at the field's declared type, not at the class that
        // declares the field.
        if (!serializeInnerClasses && isInnerClass(f.getType())) {
            return true;
        }

        if (isAnonymousOrLocal(f.getType())) {
            return true;
        }

        List<ExclusionStrategy> exclusionRules = serialize ? serializationRules : deserializationRules;
        // FieldAttributes is built only when there is at least one rule to ask.
        if (!exclusionRules.isEmpty()) {
            FieldAttributes fieldAttributes = new FieldAttributes(f);
            for (ExclusionStrategy exclusionRule : exclusionRules) {
                if (exclusionRule.shouldSkipField(fieldAttributes)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enums are exempt because, per the language, an enum constant with its own body is an
        // anonymous class, and such enums must still be handled.
        return !Enum.class.isAssignableFrom(clazz) &&
                (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public final boolean isSinceValid(Since annotation) {
        // With version 2.0, @Since(2.0) passes and @Since(2.1) fails.
        return annotation == null || !(annotation.value() > version);
    }

    public final boolean isUntilValid(Until annotation) {
        // Until is exclusive: with version 2.0, @Until(2.0) fails and @Until(2.1) passes.
        return annotation == null || !(annotation.value() <= version);
    }

    public final boolean isInnerClass(Class<?> clazz) {
        // Only non-static member classes count; static nested, local and top-level classes do not.
        return clazz.isMemberClass() && !isStatic(clazz);
    }

    public final boolean isStatic(Class<?> clazz) {
        return (clazz.getModifiers() & Modifier.STATIC) != 0;
    }

    public final boolean isVersionValid(Since since, Until until) {
        return isSinceValid(since) && isUntilValid(until);
    }
}
