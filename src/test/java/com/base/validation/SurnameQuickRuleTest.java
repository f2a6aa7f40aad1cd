/*
 * Runs SurnameQuickRule under Robolectric on real EditText fields built from the app context.
 * isValid both judges the field and rewrites its text. getMessage reports the message of the
 * latest failure, so each message check must directly follow its isValid call. A null fourth
 * constructor argument keeps the built-in pattern, and a non-null one replaces it.
 */
package com.base.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.rallemex.lolaflora.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-name rule of the receiver, invoice and user-info forms, with the app's messages. */
@RunWith(RobolectricTestRunner.class)
public class SurnameQuickRuleTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The three resource ids are the messages for empty, too short and one-word input, in that
     * order, as eachFailureGivesItsOwnMessage confirms.
     */
    private final SurnameQuickRule rule =
            new SurnameQuickRule(R.string.valid_require_field, R.string.valid_min_5_required, R.string.valid_surname, null);

    private EditText field(String text) {
        EditText field = new EditText(context);
        field.setText(text);
        return field;
    }

    @Test
    public void aNameAndSurnamePassAndTheFieldIsTidied() {
        EditText field = field("  Ada    Lovelace ");

        assertTrue(rule.isValid(field));
        // Leading, trailing and repeated inner spaces are collapsed in the field itself, not just
        // ignored while checking.
        assertEquals("Ada Lovelace", field.getText().toString());
    }

    @Test
    public void eachFailureGivesItsOwnMessage() {
        assertFalse(rule.isValid(field("   ")));
        assertEquals(context.getString(R.string.valid_require_field), rule.getMessage(context));

        assertFalse(rule.isValid(field("Ada")));
        // "Ada" is not empty but fails the length check before the surname check is reached.
        assertEquals(context.getString(R.string.valid_min_5_required), rule.getMessage(context));

        assertFalse(rule.isValid(field("Adalovelace")));
        // "Adalovelace" is long enough but has no space, so only the surname check fails.
        assertEquals(context.getString(R.string.valid_surname), rule.getMessage(context));
    }

    @Test
    public void aPatternFromTheSettingsReplacesTheBuiltInOne() {
        SurnameQuickRule oneWord = new SurnameQuickRule(R.string.valid_require_field, R.string.valid_min_5_required,
                R.string.valid_surname, "^[A-Za-z]+$");

        assertTrue(oneWord.isValid(field("Lovelace")));
        assertFalse(oneWord.isValid(field("Ada Lovelace")));
    }
}
