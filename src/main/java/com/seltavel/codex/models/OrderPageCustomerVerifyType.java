/*
 * Customer verification states; @Keep preserves the constant names through shrinking.
 */
package com.seltavel.codex.models;

import androidx.annotation.Keep;

@Keep
public enum OrderPageCustomerVerifyType {
    Verified,
    Stranger,
    UnverifiedGuest,
    NeedUpdateApp,
    Unknown
}
