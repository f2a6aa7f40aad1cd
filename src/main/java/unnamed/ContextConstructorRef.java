/*
 * Function object standing for the AlertDialogBuilder constructor that takes a Context: invoke
 * builds a new builder on every call, and the name, owner and signature methods describe that
 * constructor for Kotlin reflection.
 */
package unnamed;

import android.content.Context;

public final class ContextConstructorRef extends BaseFunctionReference implements Function1<Context, AlertDialogBuilder> {
    public static final ContextConstructorRef INSTANCE = new ContextConstructorRef();

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AlertDialogBuilder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Landroid/content/Context;)V";
    }

    public ContextConstructorRef() {
        // Arity 1, for the single Context parameter.
        super(1);
    }

    @Override
    public final AlertDialogBuilder invoke(Context context) {
        Context p1 = context;
        // A null context is rejected here before any builder is made.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return new AlertDialogBuilder(p1);
    }
}
