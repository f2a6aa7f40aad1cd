/*
 * Pairs each alert outcome with a fixed integer code, read back through getType.
 */
package com.rallemex.corev2.data;

public enum ErrorType {
    ALERT_SUCCESS(800),
    ALERT_FAILED(801);
    
    private final int type;

    private ErrorType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
