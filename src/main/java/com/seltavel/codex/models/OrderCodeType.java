/*
 * Two order code kinds; @Keep preserves them through code shrinking.
 */
package com.seltavel.codex.models;

import androidx.annotation.Keep;

@Keep
public enum OrderCodeType {
    OrderProductId,
    OrderId
}
