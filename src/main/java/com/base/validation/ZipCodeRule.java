/*
 * Passes a zip code field when its character count equals the configured length, or always when
 * zip code validation is disabled; the failure message is one fixed string without the expected
 * length.
 */
package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import com.rallemex.lolaflora.R;
import com.mobsandgeeks.saripaar.QuickRule;

import unnamed.ValidationConfig;

public class ZipCodeRule extends QuickRule<EditText> {

    public ZipCodeRule(int sequence) {
        super(sequence);
    }

    @Override
    public boolean isValid(EditText zipCode) {
        Integer nZipCodeLength = zipCode.getText().length();
        if (!ValidationConfig.isZipCodeEnabled()) {
            return true;
        }
        return nZipCodeLength.equals(ValidationConfig.zipCodeLength());
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.valid_zipcode);
    }
}
