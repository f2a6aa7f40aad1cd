/*
 * Contract for a store that saves string pairs, reports a user id, fetches a token as a task and
 * takes a listener.
 */
package unnamed;

import java.io.IOException;

public interface CredentialStore {
   void setListener(CredentialStore.Listener listener);

   void store(String key, String value) throws IOException;

   String getUserId();

   Task1<String> fetchToken();

   public interface Listener {
   }
}
