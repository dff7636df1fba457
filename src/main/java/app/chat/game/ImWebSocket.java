/*
 * Extends the websocket library's client so each of its four callbacks is passed to the current
 * listener when one is set and dropped when none is.
 */
package app.chat.game;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * A websocket client whose events go to one listener, which can be swapped or cleared (null)
 * before the socket is closed.
 */
public class ImWebSocket extends WebSocketClient {

    public interface ImWebSocketListener {
        void onOpen(ServerHandshake handshake);

        void onMessage(String message);

        void onError(Exception e);

        void onClose(int code, String reason, boolean remote);
    }

    /**
     * Volatile, so a listener set or cleared on one thread is seen by the socket's callback thread
     * without any locking.
     */
    private volatile ImWebSocketListener listener;

    public ImWebSocket(URI serverUri) {
        super(serverUri);
    }

    public void setListener(ImWebSocketListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        // Reading the field once into a local means a setListener(null) arriving between the check
        // and the call cannot cause a NullPointerException; each callback below follows the same
        // pattern.
        ImWebSocketListener l = listener;
        if (l != null) {
            l.onOpen(handshake);
        }
    }

    @Override
    public void onMessage(String message) {
        ImWebSocketListener l = listener;
        if (l != null) {
            l.onMessage(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        ImWebSocketListener l = listener;
        if (l != null) {
            l.onClose(code, reason, remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        ImWebSocketListener l = listener;
        if (l != null) {
            l.onError(ex);
        }
    }
}
