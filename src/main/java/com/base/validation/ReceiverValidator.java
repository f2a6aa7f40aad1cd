/*
 * Validates a recipient form of four text fields through Saripaar. The constructor stores the
 * fields, creates a Validator over this object so that it reads their annotations, and hands
 * results to the given listener. Order values 1 to 4 put name, phone, company-or-school and
 * address in sequence for each validate call.
 */
package com.base.validation;

import com.rallemex.lolaflora.R;
import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Order;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverValidator {

    private final Validator mValidator;

    public ReceiverValidator(TextInputEditText etName,
                             TextInputEditText etPhone,
                             TextInputEditText companyOrSchool,
                             TextInputEditText etAddress,
                             Validator.ValidationListener validationListener) {

        Intrinsics.checkNotNullParameter(etName, "etName");
        Intrinsics.checkNotNullParameter(etPhone, "etPhone");
        Intrinsics.checkNotNullParameter(companyOrSchool, "companyOrSchool");
        Intrinsics.checkNotNullParameter(etAddress, "etAddress");

        // The fields must be set before validate runs, since Saripaar reads these annotated fields
        // from this object.
        this.etName = etName;
        this.etPhone = etPhone;
        this.companyOrSchool = companyOrSchool;
        this.etAddress = etAddress;



        mValidator = new Validator(this);
        mValidator.setValidationListener(validationListener);
    }

    /**
     * RequiredRule handles this field: blank text gives the empty-field message, and a value whose
     * trimmed length is under 5, such as " ab ", gives the minimum-length message.
     */
    @Order(1)
    @Required(
            sequence = 1,
            min = 5,
            messageResId = R.string.valid_min_5_required,
            emptyTextResId = R.string.valid_require_field)
    private final TextInputEditText etName;


    /**
     * isPhone is false, so only the trimmed 6-character minimum is checked here and no phone
     * pattern is applied.
     */
    @Order(2)
    @Required(
            min = 6,
            isPhone = false,
            messageResId = R.string.valid_phonenumber,
            emptyTextResId = R.string.valid_require_field)
    private final TextInputEditText etPhone;


    @Order(3)
    @AllowEmpty(
            messageResId = R.string.valid_min_3_required,
            min = 3
    )
    private final TextInputEditText companyOrSchool;

    @Order(4)
    @Required(
            min = 10,
            messageResId = R.string.valid_min_10_required,
            emptyTextResId = R.string.valid_require_field)
    private final TextInputEditText etAddress;

    public final void validate() {
        mValidator.validate();
    }
}
