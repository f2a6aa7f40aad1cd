/*
 * Adapts a Kotlin Function1 call to AuthViewModel.contract on the receiver captured at
 * construction. The generic invoke casts its argument to ContractType and returns Unit, so the
 * object fits Kotlin callback slots.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.rallemex.rallemex.ui.auth.widget.ContractsComponent;

public final class ContractClickAdapter extends FunctionReferenceImpl implements Function1 {
    public ContractClickAdapter(Object receiver) {
        super(1, receiver, AuthViewModel.class, "contract", "contract(Lcom/rallemex/rallemex/ui/auth/widget/ContractsComponent$ContractType;)V", 0);
    }

    public final void invoke(ContractsComponent.ContractType p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((AuthViewModel) receiver).contract(p0);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ContractsComponent.ContractType) p1);
        return Unit.INSTANCE;
    }
}
