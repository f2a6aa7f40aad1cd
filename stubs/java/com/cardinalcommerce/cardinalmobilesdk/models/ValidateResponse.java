// A stand-in for the Cardinal Mobile SDK (3-D Secure, com.cardinalcommerce), which no registry
// serves; braintree three-d-secure calls it. It has no 3-D Secure engine: setup and challenges
// end with the ERROR action code.
package com.cardinalcommerce.cardinalmobilesdk.models;

import java.io.Serializable;

/** Outcome of a setup or a challenge. */
public class ValidateResponse implements Serializable {
    private final CardinalActionCode actionCode;
    private final String errorDescription;

    public ValidateResponse(CardinalActionCode actionCode, String errorDescription) {
        this.actionCode = actionCode;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() {
        return actionCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
