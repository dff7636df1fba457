package host;

import com.chat.common.bean.ImSendResult;

/**
 * Told whether an IM message or file was sent, with the server's reply on success (null on
 * failure).
 */
public interface SendResultCallback {
    void onResult(boolean success, ImSendResult result);
}
