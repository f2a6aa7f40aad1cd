/*
 * Builds a T from a Context and lists the initializer classes it depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ContextInitializer<T> {
    List<Class<? extends ContextInitializer<?>>> dependencies();

    T create(Context context);
}
