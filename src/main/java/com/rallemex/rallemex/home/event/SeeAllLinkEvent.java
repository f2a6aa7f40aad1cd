/*
 * Event type declaring a single private link string.
 */
package com.rallemex.rallemex.home.event;

public class SeeAllLinkEvent {

    private String link;
}
