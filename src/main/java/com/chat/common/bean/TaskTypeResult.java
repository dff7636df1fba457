/*
 * Task tab list with a selected index; in each TaskType, type 1 is daily, type 2 is club, and any
 * other value matches neither check.
 */
package com.chat.common.bean;

import java.util.List;

public class TaskTypeResult {

    public int index;
    public List<TaskType> lists;

    public static class TaskType {
        public int type;
        public String name;
        public int index;

        public boolean isDailyTask() {
            return type == 1;
        }

        public boolean isClubTask() {
            return type == 2;
        }
    }
}
