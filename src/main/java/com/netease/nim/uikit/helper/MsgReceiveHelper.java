/*
 * Fans out incoming chat messages to any number of keyed listeners. On the first getInstance call,
 * the private constructor registers one receive-message observer with the SDK. That observer
 * passes each received batch to every listener in the map at that moment. Listeners are stored
 * under string keys such as the three page constants, so adding under an existing key replaces the
 * old listener.
 */
package com.netease.nim.uikit.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgReceiveHelper {
    public static MsgReceiveHelper helper;
    private final Map<String, OnReceiveMsgListener> msgListenerMap = new HashMap<>();

    public static final String MAIN_ACTIVITY = "MAIN_ACTIVITY";
    public static final String MAIN_MSG_PAGE = "MAIN_MSG_PAGE";
    public static final String MAIN_MSG_LIST = "MAIN_MSG_LIST";

    private MsgReceiveHelper() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(list -> {
            for (Map.Entry<String, OnReceiveMsgListener> entry : msgListenerMap.entrySet()) {
                OnReceiveMsgListener l = entry.getValue();
                l.onMsgList(list);
            }
        }, true);
    }

    public static MsgReceiveHelper getInstance() {
        if (helper == null) {
            helper = new MsgReceiveHelper();
        }
        return helper;
    }

    public void addOnReceiveMsgListener(String key, OnReceiveMsgListener l) {
        msgListenerMap.put(key, l);
    }

    public void removeOnReceiveMsgListener(String key) {
        msgListenerMap.remove(key);
    }

    /**
     * Clears the listeners but keeps the SDK observer and the singleton, so later batches reach no
     * one until listeners are added again.
     */
    public void release() {
        if (msgListenerMap != null) {
            msgListenerMap.clear();
        }
    }

    public interface OnReceiveMsgListener {
        void onMsgList(List<IMMessage> msg);
    }
}
