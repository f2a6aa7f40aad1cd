/*
 * Spinner selection listener that ignores all events. The sub-reason spinner uses it because its
 * position is only read when a refund is submitted.
 */
package com.rallemex.rallemex.order;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
