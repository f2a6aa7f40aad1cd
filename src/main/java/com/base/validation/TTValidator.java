/*
 * Runs Saripaar over two annotated text fields, a code and a phone number, and sends the outcome
 * to the listener given at construction.
 */
package com.base.validation;

import android.widget.EditText;

import com.rallemex.lolaflora.R;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Order;

public class TTValidator {

    /**
     * Checked first: empty text gives the required message, and a code whose trimmed length is
     * below 5, such as "abcd", gives the minimum-length message.
     */
    @Order(1)
    @Required(
            min = 5,
            messageResId = R.string.valid_min_5_required,
            emptyTextResId = R.string.valid_require_field)
    private EditText mCode;

    @Order(2)
    @Required(
            min = 6,
            isPhone = false,
            messageResId = R.string.valid_phonenumber,
            emptyTextResId = R.string.valid_require_field)
    private EditText mPhoneNumber;

    private Validator mValidator;

    public TTValidator(	EditText mCode,
                        EditText mPhoneNumber,
                        Validator.ValidationListener validationListener) {
        this.mCode = mCode;
        this.mPhoneNumber = mPhoneNumber;

        mValidator = new Validator(this);
        mValidator.setValidationListener(validationListener);
    }

    public void validate() {
        mValidator.validate();
    }
}
