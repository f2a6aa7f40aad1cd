package unnamed;

import javax.inject.Provider;

/**
 * Supplies an instance of T on each get(), as the generated factories and members injectors of
 * the object graph use it. It is a javax.inject.Provider, so Dagger's providers and factories
 * can be handed on wherever one is asked for.
 */
public interface Provider2<T> extends Provider<T> {
    @Override
    T get();
}
