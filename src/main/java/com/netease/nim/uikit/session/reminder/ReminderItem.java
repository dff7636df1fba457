/*
 * A serializable unread counter for one reminder id, together with a separate indicator flag.
 */
package com.netease.nim.uikit.session.reminder;

import java.io.Serializable;

public class ReminderItem implements Serializable {
    private static final long serialVersionUID = -2101649256143239157L;

    protected final int id;

    private int unread;
    private boolean indicator;

    public ReminderItem(int id) {
        this.id = id;
        this.unread = 0;
    }

    /**
     * Builds a copy with the same id, then copyData copies the mutable state, so the copy can
     * change without affecting this item.
     */
    ReminderItem copy() {
        ReminderItem item = new ReminderItem(id);
        copyData(item);

        return item;
    }

    protected void copyData(ReminderItem item) {
        item.unread = unread;
        item.indicator = indicator;
    }

    public int getId() {
        return id;
    }

    public int getUnread() {
        return unread;
    }

    /**
     * The indicator counts only while nothing is unread. For example, with unread 3 and the flag
     * set this returns false, and with unread 0 and the flag set it returns true.
     */
    public boolean indicator() {
        return (unread <= 0) && indicator;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int unread() {
        return unread;
    }
}
