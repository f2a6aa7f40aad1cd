/*
 * Adapts a Kotlin Function1 call by unboxing its Number argument to an int. It passes that int
 * with the bound fragment to RegisterFragment.onRegisterPrivacy and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivacyContractAdapter extends FunctionReferenceImpl implements Function1 {
    public PrivacyContractAdapter(Object receiver) {
        super(1, receiver, RegisterFragment.class, "getRegisterPrivacyContract", "getRegisterPrivacyContract(I)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Number throws ClassCastException here.
        invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int p1) {
        RegisterFragment.onRegisterPrivacy((RegisterFragment) this.receiver, p1);
    }
}
