/*
 * Watches TCP and HTTP network events for unknown-host failures and, when remote config enables
 * it, dispatches a DIG probe task for the failing hostname. Config is read once in the
 * constructor. Both accept paths then run the same chain: action check, first extension, connected
 * flag, error text match, cooldown, host extraction, dispatch. The cooldown timestamp is shared by
 * both paths, so one probe at most goes out per interval. A dispatched task id is written back
 * onto the event's extension, and that path still returns false; true comes only when the
 * extension is missing.
 */
package com.netease.nimlib.report.rule.event;

import android.text.TextUtils;

import com.netease.nimlib.abtest.RoomConfigManager;
import com.netease.nimlib.biz.TaskDispatcher;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.report.constant.ActionType;
import com.netease.nimlib.report.extension.NetExtension;
import com.netease.nimlib.report.model.NetEventModel;
import com.netease.nimlib.report.rule.event.filter.UnknownHostEventFilter;
import com.netease.nimlib.util.JsonHelper;
import com.netease.nimlib.util.LongUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class UnknownHostArtemisRule implements UnknownHostEventFilter {
    /**
     * Minimum gap between probes in seconds; 86400 is one day, and it is restored when an enabled
     * config asks for less than 3600.
     */
    private int probeIntervalSeconds = 86400;
    /**
     * Stays false unless config turns it on; while false, both accept paths return false at once.
     */
    private boolean artemisEnabled = false;
    /**
     * Wall-clock millis of the last allowed probe; starting at 0 lets the first qualifying event
     * pass the cooldown.
     */
    private final AtomicLong lastProbeTime = new AtomicLong(0);

    public UnknownHostArtemisRule() {
        loadRuleConfig();
    }

    /**
     * Matches any text that contains UnknownHostException, or one exact UnresolvedAddressException
     * message that also reports the network available, connected and the app in the foreground;
     * null or empty text never matches.
     */
    private boolean isUnknownHostError(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return false;
        }
        return desc.contains("java.net.UnknownHostException") ||
                desc.contains("java.nio.channels.UnresolvedAddressException isNetAvailable: true isNetworkConnected: true isAppForeground: true");
    }

    /**
     * Builds a task map holding a generated id prefixed with "DIG_" and the hostname, hands it to
     * TaskDispatcher and returns the id; it returns null for an empty hostname or when dispatch
     * throws.
     */
    private String triggerArtemis(String hostname) {
        String taskId = LongUtils.generateId() + "";
        taskId = "DIG_" + taskId;
        try {
            if (TextUtils.isEmpty(hostname)) {
                Logger.warn("ExceptionEventRuleUnknownHostTriggerArtemis", "host is illegal, host: " + hostname);
                return null;
            }
            Map<String, Object> task = new HashMap<>();
            task.put("task_id", taskId);
            task.put("task_type", com.netease.nimlib.report.constant.TaskType.DIG.getValue());
            task.put("hostname", hostname);
            TaskDispatcher.dispatch(task);
            Logger.info("ExceptionEventRuleUnknownHostTriggerArtemis", "doTriggerArtemis<DIG> task_id: " + taskId
                    + ", hostname: " + hostname);
            return taskId;
        } catch (Throwable t) {
            Logger.error("ExceptionEventRuleUnknownHostTriggerArtemis", "filter error: " + t.getMessage(), t);
            return null;
        }
    }

    @Override
    public boolean accept(NetEventModel event) {
        // Actions are compared as strings against the string form of the TCP and HTTP action
        // codes.
        if (!artemisEnabled || (!Objects.equals(event.getAction(), String.valueOf(ActionType.kTCP.getValue()))
                && !Objects.equals(event.getAction(), String.valueOf(ActionType.kHTTP.getValue())))) {
            return false;
        }

        List<NetExtension> extension = event.getExtension();
        // A missing or null first extension returns true, unlike every later rejection, which
        // returns false.
        if (extension == null || extension.isEmpty() || extension.get(0) == null) {
            return true;
        }

        NetExtension netExtension = extension.get(0);
        // A null flag reads as not connected, so only an explicit true goes on.
        Boolean netConnect = netExtension.getNetConnect() != null && netExtension.getNetConnect();
        if (!netConnect) {
            return false;
        }
        if (TextUtils.isEmpty(netExtension.getTarget())) {
            return false;
        }
        Logger.info("ExceptionEventRuleUnknownHostTriggerArtemis", "comes an ANDROID exception event, check unknown host");
        String errorDesc = netExtension.getDescription();
        if (!isUnknownHostError(errorDesc)) {
            return false;
        }
        Logger.info("ExceptionEventRuleUnknownHostTriggerArtemis", "comes an ANDROID unknown host exception event");

        // The cooldown is checked only after the error text matches, so unrelated events never use
        // up the probe window.
        if (isCoolingDown()) {
            return false;
        }

        Logger.debug("ExceptionEventRuleUnknownHostTriggerArtemis", "trigger artemis by ANDROID unknown host event");
        String hostname = extractHost(netExtension.getTarget(), event.getAction());
        if (LongUtils.isEmpty(hostname)) {
            Logger.debug("ExceptionEventRuleUnknownHostTriggerArtemis", "empty host");
            return false;
        }
        String taskId = triggerArtemis(hostname);
        if (!TextUtils.isEmpty(taskId)) {
            // Stores the task id on the caller's extension object in place; the method still
            // returns false.
            netExtension.setDetectTaskId(taskId);
        }
        return false;
    }

    // Allows one probe per interval; a successful check records the current time.
    private boolean isCoolingDown() {
        // The lock makes the read, compare and set one step, so two threads cannot both pass in
        // the same window. Example: with a 3600 s interval, a check made 1000000 ms after the last
        // probe waits 3600000 - 1000000 = 2600000 ms more.
        synchronized (lastProbeTime) {
            long now = System.currentTimeMillis();
            long last = lastProbeTime.get();
            if ((now - last) >= 1000L * probeIntervalSeconds) {
                lastProbeTime.set(now);
                Logger.info("ExceptionEventRuleUnknownHostTriggerArtemis", "probe is not cooling down");
                return false;
            }
            Logger.info("ExceptionEventRuleUnknownHostTriggerArtemis", "probe is cooling down, left: "
                    + (1000L * probeIntervalSeconds - (now - last)) + "ms");
        }
        return true;
    }

    @Override
    public boolean acceptMap(Map<String, Object> event) {
        try {
            if (!artemisEnabled || (!Objects.equals(event.get("action"), String.valueOf(ActionType.kTCP.getValue()))
                    && !Objects.equals(event.get("action"), String.valueOf(ActionType.kHTTP.getValue())))) {
                return false;
            }

            // A missing or non-array extension returns true, like the missing-extension case of
            // the typed path.
            if (!(event.get("extension") instanceof JSONArray)) {
                return true;
            }
            JSONArray extension = (JSONArray) event.get("extension");
            JSONObject netExtension = JsonHelper.getJsonObjectAt(extension, 0);
            // A null first entry also returns true.
            if (netExtension == null) {
                return true;
            }
            // Only a JSON boolean true passes; an absent value or the string "true" reads as not
            // connected.
            Boolean netConnect = Boolean.TRUE.equals(netExtension.opt("net_connect"));
            if (!netConnect) {
                return false;
            }
            Logger.info("ExceptionEventRuleUnknownHostTriggerArtemis", "comes an HAV exception event, check unknown host");
            // optString gives an empty string when the key is absent, which the error matcher
            // rejects.
            String errorDesc = netExtension.optString("description");
            if (!isUnknownHostError(errorDesc)) {
                return false;
            }
            Logger.info("ExceptionEventRuleUnknownHostTriggerArtemis", "comes an HAV unknown host exception event");
            if (isCoolingDown()) {
                return false;
            }

            Logger.debug("ExceptionEventRuleUnknownHostTriggerArtemis", "trigger artemis by HAV unknown host event");
            String hostname = extractHost(netExtension.optString("target"), String.valueOf(event.get("action")));
            if (LongUtils.isEmpty(hostname)) {
                Logger.debug("ExceptionEventRuleUnknownHostTriggerArtemis", "empty host");
                return false;
            }

            String taskId = triggerArtemis(hostname);
            if (!TextUtils.isEmpty(taskId)) {
                // Writes the id into the JSON entry in place, which changes the array held in the
                // caller's map.
                netExtension.put("detect_task_id", taskId);
            }
        } catch (Throwable t) {
            // Any failure, including a JSON error from put, is logged and ends in rejection.
            Logger.error("ExceptionEventRuleUnknownHostTriggerArtemis", "filterFromMap error: " + t.getMessage(), t);
        }

        return false;
    }

    // TCP targets carry no scheme, so one is prepended before parsing; IP hosts yield null.
    private String extractHost(String targetUrl, String action) {
        try {
            if (Objects.equals(action, String.valueOf(ActionType.kTCP.getValue()))) {
                targetUrl = "http://" + targetUrl;
            } else if (!Objects.equals(action, String.valueOf(ActionType.kHTTP.getValue()))) {
                Logger.debug("ExceptionEventRuleUnknownHostTriggerArtemis", "extractHost unexpected action:" + action);
                return null;
            }
            // A malformed URL throws here, and the catch below turns that into null.
            URL url = new URL(targetUrl);
            String host = url.getHost();
            if (isIpAddress(host)) {
                return null;
            }
            return host;
        } catch (Exception e) {
            Logger.error("ExceptionEventRuleUnknownHostTriggerArtemis", "extractHost filter get host failed", e);
            return null;
        }
    }

    /**
     * Strips one pair of square brackets, as URL.getHost returns for IPv6 literals, then tests
     * dotted IPv4, plain IPv6 and IPv6 with an IPv4 tail in that order.
     */
    public static boolean isIpAddress(String addr) {
        boolean blurIpv6Result = false;
        if (addr.startsWith("[") && addr.endsWith("]")) {
            addr = addr.substring(1, addr.length() - 1);
        }

        Pattern ipv4Pattern = Pattern.compile("^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");
        if (ipv4Pattern.matcher(addr).matches()) {
            return true;
        }

        // Two to seven colon-terminated groups of up to four hex digits, then a final group; for
        // example ::1 matches as two empty groups followed by 1.
        Pattern onlipv6Pattern = Pattern.compile("^([0-9a-fA-F]{0,4}:){2,7}[0-9a-fA-F]{0,4}$");
        if (onlipv6Pattern.matcher(addr).matches()) {
            return true;
        }

        // IPv6 with an embedded IPv4 tail
        Pattern blurIpv6Pattern = Pattern.compile("^([0-9a-fA-F]{0,4}:){2,6}((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");
        if (blurIpv6Pattern.matcher(addr).matches()) {
            blurIpv6Result = true;
        }
        return blurIpv6Result;
    }

    /**
     * Reads the open flag and interval under the current config version; with no version the
     * defaults stay, which leaves the rule disabled. An enabled config with an interval under 3600
     * s falls back to 86400 s, while a disabled config keeps whatever interval it read.
     */
    private void loadRuleConfig() {
        String version = RoomConfigManager.getInstance().getVersion();
        if (version != null) {
            artemisEnabled = RoomConfigManager.getInstance().getBoolean("unknown_host_exception_trigger_artemis_android", version, "open");
            probeIntervalSeconds = RoomConfigManager.getInstance().getInt("unknown_host_exception_trigger_artemis_android", version, "interval");
            if (artemisEnabled && probeIntervalSeconds < 3600) {
                Logger.debug("ExceptionEventRuleUnknownHostTriggerArtemis", "artemis open, but unknown host exp config is invalid, use default config");
                probeIntervalSeconds = 86400;
            }
        }
        LogConfig.log("ExceptionEventRuleUnknownHostTriggerArtemis, setRuleConfig open: " + artemisEnabled + ", interval: " + probeIntervalSeconds);
    }
}
