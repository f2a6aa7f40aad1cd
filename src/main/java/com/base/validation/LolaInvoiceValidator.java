/*
 * Validates the invoice request form. Company, address and zip code use Required, the spinner uses
 * Saripaar's Select, and @Order sets the order of the checks. The tax number has no annotation, so
 * it is checked only after putRfcRule attaches a quick rule to it. Validation runs in immediate
 * mode, and outcomes go to the listener and to the view-validated action.
 */
package com.base.validation;

import androidx.appcompat.widget.AppCompatSpinner;

import com.rallemex.lolaflora.R;
import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Select;

public final class LolaInvoiceValidator {
    @Required(
        min = 3,
        emptyTextResId = R.string.valid_require_field,
        messageResId = R.string.valid_min_3_required
    ) @Order(1) private final TextInputEditText mInvoiceRequestEtCompany;
    /**
     * Without an annotation this field is not validated until putRfcRule is called.
     */
    @Order(2) private final TextInputEditText mInvoiceRequestEtTaxNo;
    @Required(
        min = 10,
        emptyTextResId = R.string.valid_require_field,
        messageResId = R.string.valid_min_address
    ) @Order(3) private final TextInputEditText mInvoiceRequestEtAddress;
    /**
     * Uses error_required_field for empty input, unlike the other required fields, which use
     * valid_require_field.
     */
    @Required(
        min = 5,
        emptyTextResId = R.string.error_required_field,
        messageResId = R.string.valid_zipcode
    ) @Order(4) private final TextInputEditText mInvoiceRequestEtZipCode;
    /**
     * Select reports an error when the spinner stays on the library's default position, which is
     * the first entry unless the annotation sets another.
     */
    @Select(messageResId = R.string.valid_require_field) @Order(5) private final AppCompatSpinner mInvoiceRequestSpUseOfInvoice;
    private final Validator mValidator;

    public LolaInvoiceValidator(TextInputEditText mInvoiceRequestEtCompany, TextInputEditText mInvoiceRequestEtTaxNo,
            TextInputEditText mInvoiceRequestEtAddress, TextInputEditText mInvoiceRequestEtZipCode,
            AppCompatSpinner mInvoiceRequestSpUseOfInvoice, Validator.ValidationListener validationListener,
            Validator.ViewValidatedAction action) {
        this.mInvoiceRequestEtCompany = mInvoiceRequestEtCompany;
        this.mInvoiceRequestEtTaxNo = mInvoiceRequestEtTaxNo;
        this.mInvoiceRequestEtAddress = mInvoiceRequestEtAddress;
        this.mInvoiceRequestEtZipCode = mInvoiceRequestEtZipCode;
        this.mInvoiceRequestSpUseOfInvoice = mInvoiceRequestSpUseOfInvoice;
        mValidator = new Validator(this);
        mValidator.setValidationListener(validationListener);
        // Saripaar calls this action for each view that passes its rules.
        mValidator.setViewValidatedAction(action);
        // In immediate mode the validator stops at the first failing view and reports only that
        // failure.
        mValidator.setValidationMode(Validator.Mode.IMMEDIATE);
    }

    /**
     * Has to be called before validate for the tax number to be checked at all.
     */
    public final void putRfcRule() {
        mValidator.put(mInvoiceRequestEtTaxNo, new RfcQuickRule(true));
    }

    public final void validate() {
        mValidator.validate();
    }
}
