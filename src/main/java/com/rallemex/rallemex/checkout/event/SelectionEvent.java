/*
 * Wraps one int selection id, fixed at construction and exposed only through its getter.
 */
package com.rallemex.rallemex.checkout.event;

public class SelectionEvent {

    int selectionId;

    public SelectionEvent(int selectionId) {
        this.selectionId = selectionId;
    }

    public int getSelectionId() {
        return selectionId;
    }
}
