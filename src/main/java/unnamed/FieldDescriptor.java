package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a field by its name and a set of properties,
 * keyed by their annotation type.
 */
public final class FieldDescriptor {

    public final String name;
    /**
     * Keys are annotation types and each value is the annotation of that type, as the Builder
     * stores them.
     */
    public final Map<Class<?>, Object> properties;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor that = (FieldDescriptor) o;

        // A null name throws NullPointerException here and in hashCode().
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    /**
     * Keeps the given map itself, so later changes to it show through this descriptor and change
     * its hash.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates new instance of {@link Builder} for {@code FieldDescriptor} class.
     *
     * @param name Name of the field.
     * @return An instance of {@link Builder}.
     */
    public static Builder builder(String name) {
        return new Builder(name);
    }

    /**
     * Shortcut method to create simple instance of field descriptor with no properties.
     *
     * @param name Name of the field.
     * @return An instance of field descriptor.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /**
     * Returns name of the field.
     *
     * @return Name of the field.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns property of the defined type. Types must be
     * subtypes of annotation, because internally properties
     * are stored as annotations.
     *
     * @param type   Type of the property.
     * @param <TYPE> Type of property, must be subtype of annotation.
     * @return Property or {@code null} if not set.
     */
    public <TYPE extends Annotation> TYPE getProperty(Class<TYPE> type) {
        // The cast is unchecked: a value whose class does not match its key fails at the caller's
        // use, not here. Absent keys give null.
        return (TYPE) properties.get(type);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }

    public static final class Builder {
        public final String name;
        public Map<Class<?>, Object> properties = null;

        public Builder(String name) {
            this.name = name;
        }

        /**
         * Builds a new instance of {@link FieldDescriptor}.
         *
         * @return Built {@link FieldDescriptor}.
         */
        public FieldDescriptor build() {
            // Copies into an unmodifiable map, so further addProperty calls on this Builder do not
            // reach descriptors already built.
            return new FieldDescriptor(name, properties == null ? Collections.emptyMap()
                    : Collections.unmodifiableMap(new HashMap<Class<?>, Object>(properties)));
        }

        /**
         * Adds concrete field property to the field descriptor.
         * A new property will replace the old property of the
         * same type.
         *
         * @param annotation Instance of the field property.
         * @return This {@code Builder} instance.
         */
        public <TYPE extends Annotation> Builder addProperty(TYPE annotation) {
            if (properties == null) {
                properties = new HashMap<>();
            }
            // Keyed by annotationType(), not getClass(), because annotation instances are proxies
            // whose class differs from the annotation type.
            properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }

}
