/*
 * Checks PayCardValidator.isValid against fixed card numbers. A known prefix must pass both the
 * length and the checksum test, an unknown prefix needs only the checksum, and empty or null input
 * returns false rather than throwing.
 */
package com.base.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The card-number rule that the checkout's payment form applies (PayCardRule). */
public class PayCardValidatorTest {

    private final PayCardValidator validator = new PayCardValidator();

    @Test
    public void acceptsKnownCardsWhoseLengthAndChecksumFit() {
        assertTrue(validator.isValid("4111111111111111"));
        assertTrue(validator.isValid("5500000000000004"));
        assertTrue(validator.isValid("371449635398431"));
    }

    @Test
    public void aKnownPrefixRejectsAFailedChecksumOrAWrongLength() {
        // Differs from the first accepted number only in its last digit, so the checksum alone
        // rejects it.
        assertFalse(validator.isValid("4111111111111112"));
        // Passes the checksum, but a card starting with 4 has 13 to 16 digits.
        assertFalse(validator.isValid("411111111117"));
    }

    @Test
    public void aNumberWithNoKnownPrefixNeedsOnlyTheChecksum() {
        assertTrue(validator.isValid("79927398713"));
        // The accepted number with its last digit changed, so only the checksum separates the two
        // cases.
        assertFalse(validator.isValid("79927398710"));
    }

    @Test
    public void nothingTypedIsNotACard() {
        assertFalse(validator.isValid(""));
        assertFalse(validator.isValid(null));
    }
}
