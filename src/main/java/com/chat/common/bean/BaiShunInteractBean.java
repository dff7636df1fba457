/*
 * Holds an interaction message: a type code and params with seat, user ids, mall flag, operation
 * type and result, and music status.
 */
package com.chat.common.bean;

public class BaiShunInteractBean {
    public int type;

    public InteractBean params;

    public static class InteractBean {
        public int seat;
        public String userId;
        public boolean isMall;
        public int optType;
        public int optResult;
        public int bgmStatus;
        public long optUserId;
    }
}
