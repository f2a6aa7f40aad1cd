/*
 * Checks that a phone field holds exactly the configured number of characters, passes any input
 * when phone validation is switched off in the configuration, and reports the expected length in
 * its message.
 */
package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import com.rallemex.lolaflora.R;
import com.mobsandgeeks.saripaar.QuickRule;

import unnamed.ValidationConfig;

public class PhoneNumberRule extends QuickRule<EditText> {

    public PhoneNumberRule(int sequence) {
        super(sequence);
    }

    @Override
    public boolean isValid(EditText phone) {
        Integer nPhoneNumberLength = phone.getText().length();
        if (!ValidationConfig.isPhoneEnabled()) {
            return true;
        }
        return nPhoneNumberLength.equals(ValidationConfig.phoneLength());
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.valid_dynamic_phone, ValidationConfig.phoneLength());
    }
}
