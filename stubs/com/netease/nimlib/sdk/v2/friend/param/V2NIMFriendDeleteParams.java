// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams (not served):
// whether deleting a friend also deletes the alias; by default it does not.
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendDeleteParams {

    private final boolean deleteAlias;

    private V2NIMFriendDeleteParams(boolean deleteAlias) {
        this.deleteAlias = deleteAlias;
    }

    public boolean isDeleteAlias() {
        return deleteAlias;
    }

    public static final class V2NIMFriendDeleteParamsBuilder {

        private boolean deleteAlias;

        public static V2NIMFriendDeleteParamsBuilder builder() {
            return new V2NIMFriendDeleteParamsBuilder();
        }

        public V2NIMFriendDeleteParamsBuilder withDeleteAlias(boolean deleteAlias) {
            this.deleteAlias = deleteAlias;
            return this;
        }

        public V2NIMFriendDeleteParams build() {
            return new V2NIMFriendDeleteParams(deleteAlias);
        }
    }
}
