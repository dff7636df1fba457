/*
 * Describes one logged-in client session and serves it through both OnlineClient and
 * V2NIMLoginClient; several getters are aliases over the same fields. fromPacket builds an
 * instance from a PushPacket by numbered tags and fills defaults for optional tags. Every field
 * except loginType is fixed after construction.
 */
package com.netease.nimlib.v2.login.model;

import com.netease.nimlib.push.OnlineClient;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;

import java.io.Serializable;

public class LoginClient implements OnlineClient, V2NIMLoginClient, Serializable {
    private final V2NIMLoginClientType type;
    private final String os;
    private final long timestamp;
    private final String customTag;
    private final int customClientType;
    private final String clientId;
    private final String consId;
    private final String clientIP;
    private final int clientPort;
    private final int pushType;
    /**
     * True only when the packet's tag 11 equals 1; a missing tag or any other value gives false.
     */
    private final boolean tokenPreviously;
    /**
     * The only mutable field, changed through setLoginType after construction.
     */
    private int loginType;

    public LoginClient(V2NIMLoginClientType type, String os, long timestamp, String customTag, int customClientType, String clientId,
                       String consId, String clientIP, int clientPort, int pushType, boolean tokenPreviously, int loginType) {
        this.type = type;
        this.os = os;
        this.timestamp = timestamp;
        this.customTag = customTag;
        this.customClientType = customClientType;
        this.clientId = clientId;
        this.consId = consId;
        this.clientIP = clientIP;
        this.clientPort = clientPort;
        this.pushType = pushType;
        this.tokenPreviously = tokenPreviously;
        this.loginType = loginType;
    }

    @Override
    public int getTokenPreviouslyFlag() {
        // Converts the boolean back into the 1/0 form the OnlineClient side expects.
        return hasTokenPreviously() ? 1 : 0;
    }

    @Override
    public String getDeviceId() {
        // Device id, connection id and login time are aliases for clientId, consId and timestamp,
        // so both interfaces report the same values.
        return getClientId();
    }

    @Override
    public int getPushType() {
        return pushType;
    }

    @Override
    public String getConnectionId() {
        return getConsId();
    }

    @Override
    public String getIpAddress() {
        // Reads the same field as getClientIP.
        return clientIP;
    }

    @Override
    public long getLoginTime() {
        return getTimestamp();
    }

    public String getConsId() {
        return consId;
    }

    @Override
    public String getClientIP() {
        return clientIP;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public int getCustomClientType() {
        return customClientType;
    }

    @Override
    public String getCustomTag() {
        return customTag;
    }

    @Override
    public String getOs() {
        return os;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public V2NIMLoginClientType getType() {
        return type;
    }

    public boolean hasTokenPreviously() {
        return tokenPreviously;
    }

    public int getLoginType() {
        return loginType;
    }

    @Override
    public String toString() {
        return "V2NIMLoginClientImpl{" +
                "type=" + type +
                ", os='" + os + '\'' +
                ", timestamp=" + timestamp +
                ", customTag='" + customTag + '\'' +
                ", customClientType=" + customClientType +
                ", deviceId='" + clientId + '\'' +
                ", consid='" + consId + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", clientPort=" + clientPort +
                ", pushType=" + pushType +
                ", hasTokenPreviously=" + tokenPreviously +
                ", loginType=" + loginType +
                '}';
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public static LoginClient fromPacket(PushPacket packet) {
        // Tags 1 to 5, 7 and 9 are read without a has check; only tags 6, 8 and 10 to 12 are
        // treated as optional.
        String os = packet.getString(9);
        long timestamp = packet.getLong(7);
        // When optional tags are missing, the values fall back to a null custom tag, custom client
        // type 0, push type -1, previous-use flag -1 and login type 3.
        String customTag = packet.has(8) ? packet.getString(8) : null;
        int customClientType = packet.has(6) ? packet.getInt(6) : 0;
        String clientId = packet.getString(1);
        String consId = packet.getString(2);
        String clientIP = packet.getString(3);
        int clientPort = packet.getInt(4);
        int type = packet.getInt(5);
        int pushType = packet.has(10) ? packet.getInt(10) : -1;
        int accountPrevUse = packet.has(11) ? packet.getInt(11) : -1;
        int loginType = packet.has(12) ? packet.getInt(12) : 3;
        // typeOfValue maps the raw tag-5 number onto the client type enum.
        return new LoginClient(V2NIMLoginClientType.typeOfValue(type), os, timestamp, customTag, customClientType, clientId, consId, clientIP, clientPort, pushType, accountPrevUse == 1, loginType);
    }
}
