// A stand-in for the Cardinal Mobile SDK (3-D Secure, com.cardinalcommerce), which no registry
// serves; braintree three-d-secure calls it. It has no 3-D Secure engine: setup and challenges
// end with the ERROR action code.
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

public final class Cardinal {
    private static final String UNAVAILABLE = "3-D Secure is not available in this build";
    private static final Cardinal INSTANCE = new Cardinal();

    private Cardinal() {
    }

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
    }

    /** Reports at once that setup could not be done. */
    public void init(String jwt, CardinalInitService service) {
        service.onValidated(new ValidateResponse(CardinalActionCode.ERROR, UNAVAILABLE), null);
    }

    /** Reports at once that the challenge could not be shown. */
    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        receiver.onValidated(activity, new ValidateResponse(CardinalActionCode.ERROR, UNAVAILABLE), null);
    }
}
