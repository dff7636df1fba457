/*
 * Response holding a club grade, two TaskBean lists, and daily and monthly strings.
 */
package com.chat.common.bean;

import java.util.List;

public class TaskResult {
    public ClubLevelBean grade;
    public List<TaskBean> list;
    public List<TaskBean> commulative;
    public String daily;
    public String monthly;
}
