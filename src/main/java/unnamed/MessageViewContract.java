/*
 * Adds lookups for a message's button views by index and for its close-button view.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface MessageViewContract extends MessageViewBase {

  List<View> getMessageButtonViews(int index);

  View getMessageCloseButtonView();
}
