/*
 * Receives a message response, its payload and the send result together.
 */
package unnamed;

public interface Callback2 {

  void handle(MessageResponse response, MessagePayload payload,
      SendMessageResult class_sendmsgr);
}
