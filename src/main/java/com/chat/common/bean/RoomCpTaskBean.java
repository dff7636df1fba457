/*
 * State of a tiered CP task session: level indexes the task list, status 1 means started, and star
 * maps IDs to weekly-star values. cpTimerStop decides when the client timer ends. Each task
 * reports its progress as ratios and decides whether its reward can be claimed.
 */
package com.chat.common.bean;

import java.util.List;
import java.util.Map;

import app.util.AppUtils;

public class RoomCpTaskBean {

    public int level;
    public long time;
    public int status;//1-开始游戏 2-客户端展示任务失败计时器
    public Map<Long, Long> star;//周星
    public List<TaskItemBean> task;//任务列表

    public boolean cpTimerStop(long duration) {
        // Order matters: the null and size checks come first so get(level) never runs out of
        // bounds; e.g. level 3 with three tasks stops at once.
        return task == null || level >= task.size() || duration >= task.get(level).duration;
    }

    public boolean isStart() {
        return status == 1;
    }

    public static class TaskItemBean {
        public int level;
        public int time;
        public int duration;//任务失败等待时长（秒）
        public long value;
        public long gift;
        public int receive;//0-可领取 1-已领取 2-失败
        public List<RewardItemBean> reward;

        public String getGiftValue() {
            return AppUtils.formatCountCompact(gift);
        }

        public String getMinute() {
            // Integer division truncates: 150 seconds gives "2".
            return String.valueOf(duration / 60);
        }

        public float getValueRate() {
            // Capped at 1: value 50 of gift 200 gives 0.25. With gift 0, a positive value gives
            // Infinity, capped to 1, while value 0 gives NaN, which passes through.
            float valueRate = value * 1.0f / gift;
            return valueRate > 1.0f ? 1.0f : valueRate;
        }

        public float getTimeRate() {
            // Same capping as getValueRate: time 30 of duration 120 gives 0.25.
            float timeRate = time * 1.0f / duration;
            return timeRate > 1.0f ? 1.0f : timeRate;
        }

        /**
         * The value and time passed in shadow the fields. Only receive value 0 passes this check.
         */
        public boolean canReceive(long value, long time) {
            // For example, with gift 100 and duration 60, value 100 and time 60 pass, but value 99
            // fails.
            return receive == 0 && value >= gift && time >= duration;
        }
    }


}
