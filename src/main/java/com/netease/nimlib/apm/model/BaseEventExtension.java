/*
 * Holds the network state and recent device context attached to a reported event, and turns it
 * into a map or a parcel. The constructor snapshots recent foreground/background records, network
 * infos, link properties and both binder-death event arrays. attachCurrentNetworkInfo separately
 * fills the network type, connection and capability fields from the current context. toMap
 * flattens the scalar fields and nests the snapshots under base_context through getBaseContext.
 * writeToParcel and readFromParcel must keep the same field order, and only some fields cross the
 * parcel.
 */
package com.netease.nimlib.apm.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.app.foreground.ForegroundRecord;
import com.netease.nimlib.apm.util.ForegroundHistoryJson;
import com.netease.nimlib.Config;
import com.netease.nimlib.ipc.binder.BinderDeadEvents;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.network.LinkPropertiesManager;
import com.netease.nimlib.network.NetworkManager;
import com.netease.nimlib.network.model.LinkPropertiesInfo;
import com.netease.nimlib.network.model.NetworkInfo2;
import com.netease.nimlib.report.time.ServerTimeUtil;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.util.NetworkTypeUtils;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.network.NetworkStateUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseEventExtension implements Parcelable, Serializable {
    private static final String TAG = "BaseEventExtension";
    private NetworkType netType = NetworkType.STAT_NET_TYPE_UNKNOWN; // 网络类型
    private Boolean netConnect = null; // 网络连接状态
    /**
     * This flag and netCapabilityInternet stay null until attachCurrentNetworkInfo runs; neither
     * is parceled or compared in equals, so an unparceled copy holds null and toMap leaves the key
     * out.
     */
    private Boolean netCapabilityValidated = null; // 网络连接状态
    private Boolean netCapabilityInternet = null; // 网络连接状态
    /**
     * Set only through setDetectTaskId or readFromParcel; toMap omits it while null.
     */
    private String detectTaskId = null;
    // 全局扩展变量
    @Nullable
    private List<ForegroundRecord> contextRecentForebackgroundHistory = null;
    @Nullable
    private List<NetworkInfo2> contextNetworkInfos = null;
    @Nullable
    private List<LinkPropertiesInfo> recentLinkProperties = null;
    @Nullable
    private JSONArray contextUiBinderDeadEvents = null;
    @Nullable
    private JSONArray contextPushBinderDeadEvents = null;
    // 常量
    public static final String KEY_NET_TYPE = "net_type";
    public static final String KEY_NET_CONNECT = "net_connect";
    public static final String KEY_NET_VALIDATED = "net_validated";
    public static final String KEY_NET_INTERNET = "net_internet";
    public static final String KEY_DETECT_TASK_ID = "detect_task_id";
    public static final String KEY_BASE_CONTEXT = "base_context";
    public static final String KEY_BASE_CONTEXT_FOREBACKGROUND = "forebackground";
    public static final String KEY_BASE_CONTEXT_FOREBACKGROUND_FOREGROUND = "foreground";
    public static final String KEY_BASE_CONTEXT_FOREBACKGROUND_TIME = "time";
    public static final String KEY_BASE_CONTEXT_NETWORK_INFOS = "network_infos";
    public static final String KEY_BASE_CONTEXT_LINK_PROPERTIES = "link_properties";
    public static final String KEY_BASE_CONTEXT_UI_BINDER_DEAD_EVENTS = "ui_binder_dead_events";
    public static final String KEY_BASE_CONTEXT_PUSH_BINDER_DEAD_EVENTS = "push_binder_dead_events";

    /**
     * Every snapshot is taken once, when the object is built, so an extension reflects the context
     * at creation time; subclass parcel constructors also pass through here before readFromParcel
     * overwrites the fields.
     */
    protected BaseEventExtension() {
        contextRecentForebackgroundHistory = AppForegroundWatcherCompat.getRecentRecords(ServerTimeUtil.isServerTimeReady());
        contextNetworkInfos = NetworkManager.getInstance().getNetworkInfos();
        recentLinkProperties = LinkPropertiesManager.getInstance().getLinkProperties();
        contextUiBinderDeadEvents = BinderDeadEvents.getUiBinderDeadEvents();
        contextPushBinderDeadEvents = BinderDeadEvents.getPushBinderDeadEvents();
    }

    /**
     * Must be called explicitly to fill the network fields; it reads Config.getContext(), so that
     * context has to be available by then.
     */
    public void attachCurrentNetworkInfo() {
        Context context = Config.getContext();
        netType = NetworkType.fromNetworkType(NetworkTypeUtils.getNetworkType(context));
        netConnect = NetworkStateUtils.isConnected(context);
        netCapabilityValidated = NetworkStateUtils.isValidated();
        netCapabilityInternet = NetworkStateUtils.hasInternet();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        BaseEventExtension that = (BaseEventExtension) obj;
        // Equivalent to all of these comparisons holding; the lists must match element by element
        // in order. The two capability flags are left out, so extensions differing only there are
        // equal, matching hashCode, which hashes the same eight fields.
        return !(!Objects.equals(netType, that.netType) ||
                !Objects.equals(netConnect, that.netConnect) ||
                !Objects.equals(detectTaskId, that.detectTaskId) ||
                !CollectionUtils2.equalsInOrder(contextRecentForebackgroundHistory, that.contextRecentForebackgroundHistory) ||
                !CollectionUtils2.equalsInOrder(contextNetworkInfos, that.contextNetworkInfos) ||
                !CollectionUtils2.equalsInOrder(recentLinkProperties, that.recentLinkProperties) ||
                !Objects.equals(contextUiBinderDeadEvents, that.contextUiBinderDeadEvents) ||
                !Objects.equals(contextPushBinderDeadEvents, that.contextPushBinderDeadEvents));
    }

    protected JSONObject getBaseContext() {
        // Always returns a non-null object, possibly empty; each snapshot is added only when it is
        // non-null.
        JSONObject map = new JSONObject();
        try {
            if (contextRecentForebackgroundHistory != null) {
                map.put(KEY_BASE_CONTEXT_FOREBACKGROUND, ForegroundHistoryJson.toJsonArray(contextRecentForebackgroundHistory));
            }
            if (contextNetworkInfos != null) {
                // The network infos and link properties are serialized with the server-time
                // readiness at the moment of this call, not at construction.
                map.put(KEY_BASE_CONTEXT_NETWORK_INFOS, NetworkInfo2.toJsonArray(ServerTimeUtil.isServerTimeReady(), contextNetworkInfos));
            }
            if (recentLinkProperties != null) {
                map.put(KEY_BASE_CONTEXT_LINK_PROPERTIES, LinkPropertiesInfo.toJsonArray(ServerTimeUtil.isServerTimeReady(), recentLinkProperties));
            }
            if (contextUiBinderDeadEvents != null) {
                map.put(KEY_BASE_CONTEXT_UI_BINDER_DEAD_EVENTS, contextUiBinderDeadEvents);
            }
            if (contextPushBinderDeadEvents != null) {
                map.put(KEY_BASE_CONTEXT_PUSH_BINDER_DEAD_EVENTS, contextPushBinderDeadEvents);
            }
        } catch (Exception e) {
            // A failure is only logged, so the returned object keeps whatever entries were put
            // before the exception.
            Logger.warn(TAG, "BaseEventExtension toJson error. " + e);
        }
        return map;
    }

    public String getDetectTaskId() {
        return detectTaskId;
    }

    public Boolean getNetCapabilityInternet(){
        return netCapabilityInternet;
    }

    public Boolean getNetCapabilityValidated(){
        return netCapabilityValidated;
    }

    public Boolean getNetConnect() {
        return netConnect;
    }

    public NetworkType getNetType() {
        return netType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(netType, netConnect, detectTaskId, contextRecentForebackgroundHistory,
                contextNetworkInfos, recentLinkProperties, contextUiBinderDeadEvents, contextPushBinderDeadEvents);
    }

    /**
     * 判等, 本类中需要判等的字段列举在此。
     */
    public boolean isSame(BaseEventExtension other) {
        // Checks equals first; if that fails it compares net type, connection, task id, foreground
        // history, network infos and both binder arrays. Neither recentLinkProperties nor the
        // runtime class is checked here, so this can return true when equals returned false.
        if (other == null) {
            return false;
        }
        // 首先尝试使用 equals 判别。
        if (equals(other)) {
            return true;
        }
        // 先判断全局 extension 是否相同
        boolean equals = Objects.equals(netType, other.netType) &&
                Objects.equals(netConnect, other.netConnect) &&
                Objects.equals(detectTaskId, other.detectTaskId) &&
                CollectionUtils2.equalsInOrder(contextRecentForebackgroundHistory, other.contextRecentForebackgroundHistory) &&
                CollectionUtils2.equalsInOrder(contextNetworkInfos, other.contextNetworkInfos);
        return equals && Objects.equals(contextUiBinderDeadEvents, other.contextUiBinderDeadEvents) &&
                Objects.equals(contextPushBinderDeadEvents, other.contextPushBinderDeadEvents);
    }

    public void readFromParcel(Parcel in) {
        // Reads in exactly the order writeToParcel writes: int type, byte connection, string id,
        // three typed lists, then two strings.
        netType = NetworkType.fromValue(in.readInt());
        // Any positive byte reads as true, so a null connection that was written as 0 comes back
        // as false, never null.
        netConnect = in.readByte() > 0;
        detectTaskId = in.readString();
        contextRecentForebackgroundHistory = in.createTypedArrayList(ForegroundRecord.CREATOR);
        contextNetworkInfos = in.createTypedArrayList(NetworkInfo2.CREATOR);
        recentLinkProperties = in.createTypedArrayList(LinkPropertiesInfo.CREATOR);
        String uiBinderDeadEventsStr = in.readString();
        String pushBinderDeadEventsStr = in.readString();
        try {
            // An empty string leaves the field as it was before this call; for an object built
            // through a parcel constructor that is the value the base constructor captured. Both
            // parses share one try, so if the first throws, the second array is not parsed.
            if (LongUtils.isNotEmpty(uiBinderDeadEventsStr)) {
                contextUiBinderDeadEvents = new JSONArray(uiBinderDeadEventsStr);
            }
            if (LongUtils.isNotEmpty(pushBinderDeadEventsStr)) {
                contextPushBinderDeadEvents = new JSONArray(pushBinderDeadEventsStr);
            }
        } catch (Exception e) {
            Logger.error(TAG, "read binder dead events from parcel failed. ", e);
        }
    }

    public void setDetectTaskId(String taskId) {
        detectTaskId = taskId;
    }

    public void setNetConnect(Boolean value) {
        netConnect = value;
    }

    public void setNetType(NetworkType type) {
        netType = type;
    }

    /**
     * Null scalars are skipped. For example, with netType STAT_NET_TYPE_UNKNOWN, netConnect true
     * and the rest null, the map holds net_type (that constant's getValue()), net_connect true and
     * base_context.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        if (netType != null) map.put(KEY_NET_TYPE, netType.getValue());
        if (netConnect != null) map.put(KEY_NET_CONNECT, netConnect);
        if (netCapabilityValidated != null) map.put(KEY_NET_VALIDATED, netCapabilityValidated);
        if (netCapabilityInternet != null) map.put(KEY_NET_INTERNET, netCapabilityInternet);
        if (detectTaskId != null) map.put(KEY_DETECT_TASK_ID, detectTaskId);
        JSONObject baseContext = getBaseContext();
        // getBaseContext never returns null, so base_context is always present, possibly as an
        // empty object.
        if (baseContext != null) {
            map.put(KEY_BASE_CONTEXT, baseContext);
        }
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as STAT_NET_TYPE_UNKNOWN's value, so readFromParcel always gets a
        // valid int.
        NetworkType temp = netType != null ? netType : NetworkType.STAT_NET_TYPE_UNKNOWN;
        dest.writeInt(temp.getValue());
        dest.writeByte((byte) (Boolean.TRUE.equals(netConnect) ? 1 : 0));
        dest.writeString(detectTaskId);
        dest.writeTypedList(contextRecentForebackgroundHistory);
        dest.writeTypedList(contextNetworkInfos);
        dest.writeTypedList(recentLinkProperties);
        // A null array is written as an empty string, which readFromParcel skips rather than
        // parsing.
        dest.writeString(contextUiBinderDeadEvents == null ? "" : contextUiBinderDeadEvents.toString());
        dest.writeString(contextPushBinderDeadEvents == null ? "" : contextPushBinderDeadEvents.toString());
    }
}
