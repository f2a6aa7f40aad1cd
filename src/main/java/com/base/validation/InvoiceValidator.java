/*
 * Declares the invoice form's input fields together with their validation rules. The Saripaar
 * Validator is built with this object, reads the annotated fields and checks them in @Order
 * sequence when validate is called. The results go only to the listener supplied by the caller.
 * Name, phone and address use Required; tax number, tax office and company use AllowEmpty, so
 * those three may be left blank.
 */
package com.base.validation;

import com.rallemex.lolaflora.R;
import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Order;

public final class InvoiceValidator {
    @Required(
        min = 5,
        emptyTextResId = R.string.valid_require_field,
        messageResId = R.string.valid_min_5_required
    ) @Order(1) private final TextInputEditText etName;
    @Required(
        min = 6,
        isPhone = false,
        emptyTextResId = R.string.valid_require_field,
        messageResId = R.string.valid_phonenumber
    ) @Order(2) private final TextInputEditText etPhone;
    /**
     * Optional field. When filled, the trimmed text must have at least 10 characters, all digits.
     * "123456789" fails the length check with valid_min_10_required, and "12345abcde" fails the
     * digit check with valid_only_number.
     */
    @AllowEmpty(
        min = 10,
        isNumeric = true,
        messageResId = R.string.valid_min_10_required,
        characterResId = R.string.valid_only_number
    ) @Order(3) private final TextInputEditText etTaxNo;
    /**
     * Optional field. When filled, it needs at least 3 trimmed characters including a letter: "A"
     * fails the length check, and "123" fails the letter check.
     */
    @AllowEmpty(
        min = 3,
        isAlpha = true,
        messageResId = R.string.valid_min_3_required,
        characterResId = R.string.valid_only_alpha
    ) @Order(4) private final TextInputEditText etTaxOffice;
    @AllowEmpty(
        min = 3,
        isAlpha = true,
        messageResId = R.string.valid_min_3_required,
        characterResId = R.string.valid_only_alpha
    ) @Order(5) private final TextInputEditText etCompany;
    @Required(
        min = 10,
        emptyTextResId = R.string.valid_require_field,
        messageResId = R.string.valid_min_address
    ) @Order(6) private final TextInputEditText etAddress;
    private final Validator mValidator;

    public InvoiceValidator(TextInputEditText etName, TextInputEditText etPhone, TextInputEditText etTaxNo,
            TextInputEditText etTaxOffice, TextInputEditText etCompany, TextInputEditText etAddress,
            Validator.ValidationListener validationListener) {
        this.etName = etName;
        this.etPhone = etPhone;
        this.etTaxNo = etTaxNo;
        this.etTaxOffice = etTaxOffice;
        this.etCompany = etCompany;
        this.etAddress = etAddress;
        // The validator takes its rules from this object's field annotations, so the fields have
        // to be assigned before this line.
        mValidator = new Validator(this);
        mValidator.setValidationListener(validationListener);
    }

    /**
     * Returns nothing; the result arrives through the listener given to the constructor.
     */
    public final void validate() {
        mValidator.validate();
    }
}
