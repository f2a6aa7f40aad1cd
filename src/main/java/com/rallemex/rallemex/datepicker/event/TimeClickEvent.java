/*
 * Immutable event carrying an integer id and a time string, read back unchanged through its two
 * getters.
 */
package com.rallemex.rallemex.datepicker.event;

public class TimeClickEvent {

    private final int mId;

    private final String mTime;

    public TimeClickEvent(int id, String time) {
        mId = id;
        mTime = time;
    }

    public int getId() {
        return mId;
    }

    public String getTime() {
        return mTime;
    }
}
