/*
 * Story click event whose constructor takes no arguments and sets nothing.
 */
package com.rallemex.rallemex.productlist.event;

public class StoryClickEvent {

    private String link;

    public StoryClickEvent() {
    }
}
