// Stand-in for the NetEase IM SDK message pin record (not served): which message is pinned, and by
// whom, with what extension, when.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.MessageKey;

public class MessagePinInfo {

    public static class PinOption {
        private final String account;
        private final String ext;
        private final long createTime;
        private final long updateTime;

        public PinOption(String account, String ext, long createTime, long updateTime) {
            this.account = account;
            this.ext = ext;
            this.createTime = createTime;
            this.updateTime = updateTime;
        }

        public String getAccount() {
            return account;
        }

        public String getExt() {
            return ext;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }

    private final MessageKey key;
    private final PinOption pinOption;

    public MessagePinInfo(MessageKey key, PinOption pinOption) {
        this.key = key;
        this.pinOption = pinOption;
    }

    public MessageKey getKey() {
        return key;
    }

    public PinOption getPinOption() {
        return pinOption;
    }
}
