/*
 * Feeds HTTP status codes and raw response bodies to the Kotlin companion factory
 * ApiError.Companion.fromJson and checks the fields that screens read. The status passes through
 * unchanged as the type, and the texts come from the nested error object. A body without that
 * object yields empty strings, and a body that is not JSON propagates JSONException to the caller.
 */
package com.rallemex.corev2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How an error body from the shop's server becomes the ApiError that screens show. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorTest {

    @Test
    public void readsTheErrorObjectAndKeepsTheHttpCode() {
        ApiError error = ApiError.Companion.fromJson(401,
                "{\"error\":{\"message\":\"Please log in\",\"title\":\"Session\",\"returnUrl\":\"shopapp://4/LOGIN\"}}");

        assertEquals(401, error.getType());
        assertEquals("Please log in", error.getMessage());
        assertEquals("Session", error.getTitle());
        assertEquals("shopapp://4/LOGIN", error.getReturnUrl());
        // The body has no requiredBack key, and the flag reads false.
        assertFalse(error.getRequiredBack());
    }

    @Test
    public void aBodyWithoutErrorGivesEmptyTexts() {
        ApiError error = ApiError.Companion.fromJson(500, "{\"result\":null}");

        assertEquals(500, error.getType());
        // An absent error key gives empty strings, not null, so callers can show them without null
        // checks.
        assertEquals("", error.getMessage());
        assertEquals("", error.getTitle());
        assertEquals("", error.getReturnUrl());
    }

    @Test(expected = JSONException.class)
    public void aBodyThatIsNotJsonFails() {
        // An HTML error page, as a gateway may send, is not parsed leniently; the exception
        // reaches the caller.
        ApiError.Companion.fromJson(502, "<html>Bad gateway</html>");
    }
}
