package unnamed;

/**
 * Key for the element of [CoroutineContext].
 * [B] is the base type of the element with this key.
 * [E] is the actual type of the element with this key.
 */
public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> rootKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // A key built on another AbstractKey takes over that key's root, so every key in a chain
        // matches the same top-level key.
        this.rootKey = baseKey instanceof AbstractKey ? ((AbstractKey<?,?>) baseKey).rootKey : baseKey;
    }

    /**
     * Checks if the given [key] is this key or its root key.
     */
    public final boolean matches$kotlinx_coroutines_core(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Reference comparison: only this exact key or the root matches.
        return (key == this) || (this.rootKey == key);
    }

    /**
     * Casts the given [element] to [E] type.
     */
    public final E cast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return safeCast.invoke(element);
    }
}
