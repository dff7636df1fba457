/*
 * Holds a list of conversations together with an offset and a finished flag. All three are filled
 * through setters and returned unchanged by the getters. toString uses the detailed log setting to
 * choose between full output and ID-only output.
 */
package com.netease.nimlib.v2.conversation.impl;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;
import com.netease.nimlib.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class ConversationResultImpl implements V2NIMConversationResult {

    private long offset;
    private boolean finished;
    private List<V2NIMConversation> conversationList;

    @Override
    public List<V2NIMConversation> getConversationList() {
        return conversationList;
    }

    @Override
    public long getOffset() {
        return offset;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public String toString() {
        if (LogConfig.isDetailedLogEnabled()) {
            // With detailed logging on, each conversation is printed through its own toString.
            return "V2NIMConversationResultImpl{" +
                    "offset=" + offset +
                    ", finished=" + finished +
                    ", conversationList=" + conversationList +
                    '}';
        } else {
            // Without detailed logging, each conversation is reduced to its ID. Two conversations
            // then log as conversationList=[id1, id2] instead of their full field dumps.
            ArrayList<String> list = CollectionUtils2.mapToList(conversationList, V2NIMConversation::getConversationId);
            return "V2NIMConversationResultImpl{" +
                    "offset=" + offset +
                    ", finished=" + finished +
                    ", conversationList=" + list +
                    '}';
        }
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setConversationList(List<V2NIMConversation> conversationList) {
        this.conversationList = conversationList;
    }
}
