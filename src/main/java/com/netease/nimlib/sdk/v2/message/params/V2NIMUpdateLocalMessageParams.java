/*
 * Describes a change to a message stored only on the device: a new subtype, text, attachment,
 * local extension or sending state. Fields are mutable and can be set through the public
 * constructors, the setters or the nested builder, whose build() passes all five values to the
 * full constructor. isValid rejects a negative subtype or an unsupported sending state, then
 * requires at least one field to be non-null.
 */
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;

public class V2NIMUpdateLocalMessageParams {

    private Integer subType;
    private String text;
    private V2NIMMessageAttachment attachment;
    private String localExtension;
    private V2NIMMessageSendingState sendingState;

    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    public String getLocalExtension() {
        return localExtension;
    }

    public V2NIMMessageSendingState getSendingState() {
        return sendingState;
    }

    public Integer getSubType() {
        return subType;
    }

    public String getText() {
        return text;
    }

    /**
     * 判断本地消息更新参数是否合法
     */
    public boolean isValid() {
        if (subType != null && subType < 0) {
            return false;
        }
        // Only the two final outcomes, succeeded and failed, may be written; any other state makes
        // the whole change invalid even when other fields are set.
        if (sendingState != null && sendingState != V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED && sendingState != V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED) {
            return false;
        }
        // Example: sendingState FAILED with every other field null passes both checks and returns
        // true at the final line, while all fields null returns false.
        if (subType != null) {
            return true;
        }
        if (text != null) {
            return true;
        }
        if (attachment != null) {
            return true;
        }
        if (localExtension != null) {
            return true;
        }
        return sendingState != null;
    }

    public void setAttachment(V2NIMMessageAttachment attachment) {
        this.attachment = attachment;
    }

    public void setLocalExtension(String localExtension) {
        this.localExtension = localExtension;
    }

    public void setSendingState(V2NIMMessageSendingState sendingState) {
        this.sendingState = sendingState;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Leaves every field null, so isValid returns false until a setter supplies at least one
     * value.
     */
    public V2NIMUpdateLocalMessageParams() {
    }

    public V2NIMUpdateLocalMessageParams(
            Integer subType,
            String text,
            V2NIMMessageAttachment attachment,
            String localExtension,
            V2NIMMessageSendingState sendingState
    ) {
        this.subType = subType;
        this.text = text;
        this.attachment = attachment;
        this.localExtension = localExtension;
        this.sendingState = sendingState;
    }

    /**
     * Unlike the other builders in this package it is not final; each setter returns this for
     * chaining.
     */
    public static class V2NIMUpdateLocalMessageParamsBuilder {
        private Integer subType;
        private String text;
        private V2NIMMessageAttachment attachment;
        private String localExtension;
        private V2NIMMessageSendingState sendingState;

        private V2NIMUpdateLocalMessageParamsBuilder() {
        }

        public static V2NIMUpdateLocalMessageParamsBuilder builder() {
            return new V2NIMUpdateLocalMessageParamsBuilder();
        }

        public V2NIMUpdateLocalMessageParams build() {
            return new V2NIMUpdateLocalMessageParams(
                    subType,
                    text,
                    attachment,
                    localExtension,
                    sendingState
            );
        }

        public V2NIMUpdateLocalMessageParamsBuilder withAttachment(V2NIMMessageAttachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public V2NIMUpdateLocalMessageParamsBuilder withLocalExtension(String localExtension) {
            this.localExtension = localExtension;
            return this;
        }

        public V2NIMUpdateLocalMessageParamsBuilder withSendingState(V2NIMMessageSendingState sendingState) {
            this.sendingState = sendingState;
            return this;
        }

        /**
         * Accepts a boxed Integer, so passing null clears a subtype set earlier on this builder.
         */
        public V2NIMUpdateLocalMessageParamsBuilder withSubType(Integer subType) {
            this.subType = subType;
            return this;
        }

        public V2NIMUpdateLocalMessageParamsBuilder withText(String text) {
            this.text = text;
            return this;
        }
    }
}
