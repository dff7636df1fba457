/*
 * Friend entry for one account: the account id is fixed at construction, while alias, extensions,
 * times, source, flag, beflag and bits can be changed through setters, and the user profile is
 * attached separately. Getters expose the account id, alias, extensions, times and profile;
 * source, flag, beflag and bits are read only by toString in this class.
 */
package com.netease.nimlib.v2.friend.application;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class FriendImpl implements V2NIMFriend {

    /**
     * The only final field and the only one without a setter, so it stays the same for the
     * object's lifetime.
     */
    private final String accountId;
    private String alias;
    private String serverExtension;
    private String customerExtension;
    private long createTime;
    private long updateTime;
    /**
     * Stored as a byte; the constructor and setSource take a byte, so int values must be cast, as
     * the one-argument constructor does.
     */
    private byte source;
    private int flag;
    private int beflag;
    private long bits;

    /**
     * Neither constructor sets this, so it stays null until setUserProfile is called.
     */
    private V2NIMUser userProfile;

    public FriendImpl(String accountId) {
        // Account-only form: strings null and every number 0.
        this(accountId, null, null, null, 0, 0, (byte) 0, 0, 0, 0);
    }

    public FriendImpl(String accountId, String alias, String serverExtension,
                      String customerExtension, long createTime, long updateTime, byte source,
                      int flag, int beflag, long bits) {
        this.accountId = accountId;
        this.alias = alias;
        this.serverExtension = serverExtension;
        this.customerExtension = customerExtension;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.source = source;
        this.flag = flag;
        this.beflag = beflag;
        this.bits = bits;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setBits(long bits) {
        this.bits = bits;
    }

    public void setSource(byte source) {
        this.source = source;
    }

    public void setBeflag(int beflag) {
        this.beflag = beflag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setCustomerExtension(String customerExtension) {
        this.customerExtension = customerExtension;
    }

    public void setUserProfile(V2NIMUser userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public String getAccountId() {
        return this.accountId;
    }

    @Override
    public String getAlias() {
        return this.alias;
    }

    @Override
    public long getCreateTime() {
        return this.createTime;
    }

    @Override
    public String getCustomerExtension() {
        return this.customerExtension;
    }

    @Override
    public String getServerExtension() {
        return this.serverExtension;
    }

    @Override
    public long getUpdateTime() {
        return this.updateTime;
    }

    @Override
    public V2NIMUser getUserProfile() {
        return this.userProfile;
    }

    @Override
    public String toString() {
        // With debug logging on, alias and both extensions are printed; otherwise they are left
        // out altogether rather than encoded, and only the account id, times, source, flag, beflag
        // and bits appear.
        return LogConfig.isDebugEnabled()
                ? "V2NIMFriend{" +
                "accountId='" + this.accountId + '\'' +
                ", alias='" + this.alias + '\'' +
                ", serverExtension='" + this.serverExtension + '\'' +
                ", customerExtension='" + this.customerExtension + '\'' +
                ", createTime=" + this.createTime +
                ", updateTime=" + this.updateTime +
                ", source=" + this.source +
                ", flag=" + this.flag +
                ", beflag=" + this.beflag +
                ", bits=" + this.bits +
                '}'
                : "V2NIMFriend{" +
                "accountId='" + this.accountId + '\'' +
                ", createTime=" + this.createTime +
                ", updateTime=" + this.updateTime +
                ", source=" + this.source +
                ", flag=" + this.flag +
                ", beflag=" + this.beflag +
                ", bits=" + this.bits +
                '}';
    }
}
