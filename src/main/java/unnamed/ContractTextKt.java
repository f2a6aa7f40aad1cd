/*
 * Maps a contract type to the matching text field of a contract model, falling back to an empty
 * string when the model or the field is null.
 */
package unnamed;

import com.rallemex.rallemex.ui.auth.widget.ContractsComponent;
import com.rallemex.data.models.CsContractModel;

import kotlin.NoWhenBranchMatchedException;

public final class ContractTextKt {
    // Picks the contract text for the given type, or an empty string when it is missing
    public static final String getContractText(ContractsComponent.ContractType contractType, CsContractModel csContractModel) {
        String text = "";
        String value;
        // Each case reads a different getter: CONTRACT reads customer text, SECRET_POLICY reads
        // the privacy contract, PRIVACY reads permission, and REGISTRATION_PRIVACY reads the
        // registration privacy content. For example, CONTRACT with a null model returns "".
        switch (contractType) {
            case CONTRACT:
                value = csContractModel != null ? csContractModel.getCustomer() : null;
                text = value != null ? value : text;
                break;
            case SECRET_POLICY:
                value = csContractModel != null ? csContractModel.getPrivacyContract() : null;
                text = value != null ? value : text;
                break;
            case PRIVACY:
                value = csContractModel != null ? csContractModel.getPermission() : null;
                text = value != null ? value : text;
                break;
            case REGISTRATION_PRIVACY:
                value = csContractModel != null ? csContractModel.getRegistrationPrivacyContent() : null;
                text = value != null ? value : text;
                break;
            // Reached only by a type value with no case above, which throws instead of returning
            // text.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return text;
    }
}
