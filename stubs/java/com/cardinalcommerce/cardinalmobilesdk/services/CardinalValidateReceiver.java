// A stand-in for the Cardinal Mobile SDK (3-D Secure, com.cardinalcommerce), which no registry
// serves; braintree three-d-secure calls it. It has no 3-D Secure engine: setup and challenges
// end with the ERROR action code.
package com.cardinalcommerce.cardinalmobilesdk.services;

import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public interface CardinalValidateReceiver {
    void onValidated(Context context, ValidateResponse response, String serverJwt);
}
