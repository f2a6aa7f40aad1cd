/*
 * Dispatches connection-lifecycle messages for a ConnectionClient on a Looper thread. Each message
 * carries a connection generation in arg1, and a message whose generation differs from the
 * client's is ignored, except that a callback message has its holder cancelled and unregistered.
 * Failure messages record or build a ConnectionResult and report it to both progressCallbacks and
 * onConnectionFailed. A suspend message (what 6) sets state 5, notifies listeners and then calls
 * replaceState with 5 and 1. Callback messages (what 1, 2 or 7) either deliver their MessageHolder
 * or are finished without delivery.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ClientMessageHandler extends Handler2 {
    /**
     * Shared with the client's own methods; its connectionGeneration is read on every message.
     */
    public final ConnectionClient client;

    public ClientMessageHandler(ConnectionClient connectionClient, Looper looper) {
        super(looper);
        this.client = connectionClient;
    }

    /**
     * Cancels and then unregisters the MessageHolder in obj, for messages that will not be
     * delivered; it assumes obj is a MessageHolder.
     */
    public static final void finishMessage(Message message) {
        MessageHolder messageHolder = (MessageHolder) message.obj;
        messageHolder.cancel();
        messageHolder.unregister();
    }

    /**
     * Only what values 1, 2 and 7 are treated as carrying a MessageHolder in obj.
     */
    public static final boolean isCallbackMessage(Message message) {
        int i = message.what;
        return i == 2 || i == 1 || i == 7;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        PendingIntent intent;
        ConnectionClient connectionClient = this.client;
        // Messages from an earlier connection generation are dropped
        if (connectionClient.connectionGeneration.get() != message.arg1) {
            if (isCallbackMessage(message)) {
                finishMessage(message);
                return;
            }
            return;
        }
        int i = message.what;
        // Messages 1, 7 and 5, and message 4 when usesLocalFallback is false, are dispatched only
        // while the client is connecting; otherwise they skip to finishMessage below. Every other
        // what value always goes to the dispatch.
        if ((i != 1 && i != 7 && ((i != 4 || connectionClient.usesLocalFallback()) && i != 5)) || this.client.isConnecting()) {
            int i2 = message.what;
            if (i2 == 4) {
                // The error code in arg2 is stored as the client's last result before anything is
                // reported.
                ConnectionClient.setLastResult(this.client, new ConnectionResult(message.arg2));
                // If a retry is allowed and has not yet happened, the client moves to state 3 and
                // no failure is reported.
                if (ConnectionClient.canRetry(this.client) && !ConnectionClient.hasRetried(this.client)) {
                    ConnectionClient.setState(this.client, 3, null);
                    return;
                }
                // Falls back to a result with code 8 when no last result is stored.
                ConnectionResult lastResult = ConnectionClient.getLastResult(this.client) != null ? ConnectionClient.getLastResult(this.client) : new ConnectionResult(8);
                this.client.progressCallbacks.onResult(lastResult);
                this.client.onConnectionFailed(lastResult);
                return;
            } else if (i2 == 5) {
                ConnectionResult lastResult2 = ConnectionClient.getLastResult(this.client) != null ? ConnectionClient.getLastResult(this.client) : new ConnectionResult(8);
                this.client.progressCallbacks.onResult(lastResult2);
                this.client.onConnectionFailed(lastResult2);
                return;
            } else if (i2 == 3) {
                // obj may hold a PendingIntent that goes into the result; anything else becomes
                // null.
                Object obj = message.obj;
                if (obj instanceof PendingIntent) {
                    intent = (PendingIntent) obj;
                } else {
                    intent = null;
                }
                ConnectionResult connectionResult = new ConnectionResult(message.arg2, intent);
                this.client.progressCallbacks.onResult(connectionResult);
                this.client.onConnectionFailed(connectionResult);
                return;
            } else if (i2 == 6) {
                // Listeners run while the client is in state 5; replaceState with 5 and 1 is
                // called only after both suspension callbacks return.
                ConnectionClient.setState(this.client, 5, null);
                if (ConnectionClient.getConnectionCallbacks(this.client) != null) {
                    ConnectionClient.getConnectionCallbacks(this.client).onSuspended(message.arg2);
                }
                this.client.onConnectionSuspended(message.arg2);
                ConnectionClient.replaceState(this.client, 5, 1, null);
                return;
            } else if (i2 == 2 && !connectionClient.isConnected()) {
                finishMessage(message);
                return;
            } else if (isCallbackMessage(message)) {
                ((MessageHolder) message.obj).deliver();
                return;
            } else {
                // Unknown what values are logged with a fresh Exception so the log shows the call
                // stack, and the message is otherwise dropped.
                int i3 = message.what;
                StringBuilder sb = new StringBuilder(45);
                sb.append("Don't know how to handle message: ");
                sb.append(i3);
                Log.wtf("GmsClient", sb.toString(), new Exception());
                return;
            }
        }
        finishMessage(message);
    }
}
