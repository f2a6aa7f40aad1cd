/*
 * Exposes one shared function from Context to an alert builder, backed by the
 * ContextConstructorRef singleton; the cast through raw Function1 lets its AlertDialogBuilder
 * result be stored under this field's type.
 */
package unnamed;

import android.content.Context;

public final class AppBarFactoryHolder {
    public static final Function1<Context, AlertBuilder<androidx.appcompat.app.a>> factory =
            (Function1<Context, AlertBuilder<androidx.appcompat.app.a>>) (Function1) ContextConstructorRef.INSTANCE;

    public static final Function1<Context, AlertBuilder<androidx.appcompat.app.a>> getFactory() {
        return factory;
    }
}
