package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reference to a view-binding property, as the binding delegates receive it when the property is
 * read. It names the owner class, the property and its getter signature.
 */
public final class ViewBindingPropertyReference extends PropertyReference1Impl {
    public ViewBindingPropertyReference(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
