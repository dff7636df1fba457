/*
 * Base for a reported event: who and what (userId, traceId, action), the outcome (succeed and
 * state), start and stop times, and a list of typed extensions. Subclasses supply the event key,
 * the Parcelable creator for their extension type and the rest of the map. toMap adds the shared
 * keys, then hands the map to the subclass's toMap(Map). writeToParcel and readFromParcel move the
 * same ten fields in the same order; netType and netConnect are not parceled.
 */
package com.netease.nimlib.apm.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.Config;
import com.netease.nimlib.report.model.TaskState;
import com.netease.nimlib.util.NetworkTypeUtils;
import com.netease.nimlib.network.NetworkStateUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class BaseEventModel<T extends BaseEventExtension> implements Parcelable, Serializable {

    public static final long PRIORITY_DEFAULT = 0L;
    private String userId = null;
    private String traceId;
    private String action = null; // 业务action
    private boolean succeed = false; // 任务是否成功
    /**
     * Kept in step with succeed: setState derives succeed, and setSucceed derives state as
     * kSucceed or kFailed.
     */
    private Integer state = null; // 任务终态，此字段取值于[TaskState]
    private List<T> extension; // 扩展字段
    private long startTime = 0; // 一条任务的开始时间
    private long stopTime = 0; // 一条任务的结束时间
    /**
     * Stored and parceled, but not part of equals or hashCode.
     */
    private boolean isNtpTime = false; // 本条数据的开始、结束时间是否基于ntp校对后的时间
    private NetworkType netType = NetworkType.STAT_NET_TYPE_UNKNOWN; // 网络类型
    private Boolean netConnect = null; // 网络连接状态
    /**
     * Stays null until setV2Mode is called; toMap omits the v2 key while it is null.
     */
    private Boolean isV2Mode;

    /**
     * 返回本Event的优先级，可重写此接口进行定制化
     */
    public long getPriority() {
        return PRIORITY_DEFAULT;
    }

    public abstract String getEventKey();

    public BaseEventModel() {

    }

    /**
     * readFromParcel calls the abstract getCreator before the subclass constructor body and field
     * initializers run, so getCreator must not depend on subclass instance fields.
     */
    protected BaseEventModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Fills only netType and netConnect; neither is parceled nor compared in equals.
     */
    protected void attachCurrentNetworkInfo() {
        Context context = Config.getContext();
        netType = NetworkType.fromNetworkType(NetworkTypeUtils.getNetworkType(context));
        netConnect = NetworkStateUtils.isConnected(context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        BaseEventModel<?> that = (BaseEventModel<?>) obj;
        return !(succeed != that.succeed ||
                startTime != that.startTime ||
                stopTime != that.stopTime ||
                !Objects.equals(userId, that.userId) ||
                !Objects.equals(traceId, that.traceId) ||
                !Objects.equals(action, that.action) ||
                !Objects.equals(state, that.state) ||
                !Objects.equals(extension, that.extension) ||
                !Objects.equals(isV2Mode, that.isV2Mode));
    }

    public String getAction() {
        return action;
    }

    /**
     * Meaningful only once both times are set; for example start 1000 and stop 0 gives -1000.
     */
    public long getDuration() {
        return stopTime - startTime;
    }

    public List<T> getExtension() {
        return extension;
    }

    public Boolean getNetConnect() {
        return netConnect;
    }

    public NetworkType getNetType() {
        return netType;
    }

    public long getStartTime() {
        return startTime;
    }

    public Integer getState() {
        return state;
    }

    public long getStopTime() {
        return stopTime;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, traceId, action, succeed, state, extension, startTime, stopTime, isV2Mode);
    }

    /**
     * Equal times count as unfinished, so two zero timestamps give false.
     */
    public boolean isFinished() {
        return stopTime > startTime;
    }

    public boolean isNtpTime() {
        return isNtpTime;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public Boolean isV2Mode(){
        return isV2Mode;
    }

    public abstract Parcelable.Creator<T> getCreator();

    public void readFromParcel(Parcel in) {
        userId = in.readString();
        traceId = in.readString();
        action = in.readString();
        succeed = in.readByte() != 0;
        state = (Integer) in.readValue(Integer.class.getClassLoader());
        startTime = in.readLong();
        stopTime = in.readLong();
        // The creator chosen by the subclass rebuilds each extension, so it must read what that
        // extension's writeToParcel wrote.
        extension = in.createTypedArrayList(getCreator());
        isNtpTime = in.readByte() != 0;
        // readValue restores null as well as true or false, so an unset v2 mode stays unset across
        // the parcel.
        isV2Mode = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setExtension(List<T> extension) {
        this.extension = extension;
    }

    public void setNetConnect(Boolean value) {
        netConnect = value;
    }

    public void setNetType(NetworkType type) {
        netType = type;
    }

    public void setNtpTime(boolean value) {
        isNtpTime = value;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public void setState(int state) {
        this.state = state;
        // Any state other than kSucceed, including kFailed and any other TaskState value, makes
        // succeed false.
        this.succeed = state == TaskState.kSucceed.getValue();
    }

    public void setStopTime(long time) {
        stopTime = time;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
        // Overwrites any earlier state: true becomes kSucceed, false becomes kFailed.
        this.state = (succeed ? TaskState.kSucceed : TaskState.kFailed).getValue();
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setV2Mode(boolean isV2Mode){
        this.isV2Mode = isV2Mode;
    }

    /**
     * Template step: user_id, trace_id and v2 go in here when non-null, then the subclass adds its
     * own keys and returns the map.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        if (getUserId() != null) map.put("user_id", getUserId());
        if (getTraceId() != null) map.put("trace_id", getTraceId());

        Boolean isV2Mode = isV2Mode();
        if(isV2Mode != null){
            map.put("v2", isV2Mode);
        }
        return toMap(map);
    }

    public abstract Map<String, Object> toMap(Map<String, Object> map);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(traceId);
        dest.writeString(action);
        dest.writeByte(succeed ? (byte) 1 : 0);
        // writeValue keeps a null state distinct from any integer, matching the readValue in
        // readFromParcel.
        dest.writeValue(state);
        dest.writeLong(startTime);
        dest.writeLong(stopTime);
        dest.writeTypedList(extension);
        dest.writeByte(isNtpTime ? (byte) 1 : 0);
        dest.writeValue(isV2Mode);
    }
}
