/*
 * Empty class with no state, so only its type tells one instance apart from other events.
 */
package com.rallemex.rallemex.productdetail.event;

public class CommentEvent {

}
