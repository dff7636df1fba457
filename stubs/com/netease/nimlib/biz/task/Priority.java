// Stand-in for the NetEase IM SDK send queue (not served): how soon a queued request is sent.
package com.netease.nimlib.biz.task;

public enum Priority {
    HIGH, SEND_MESSAGE, DEFAULT
}
