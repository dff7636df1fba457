/*
 * Generic IM message envelope: A holds the type, M an optional identifier and D the payload of any
 * type. toString renders the whole envelope as JSON with the shared Gson instance.
 */
package com.chat.common.bean.im;

import app.core.GsonHolder;

public class BaseImBean<T> {
    public String A = "";
    public String M = "";
    public T D;

    @Override
    public String toString() {
        return GsonHolder.getGson().toJson(this);
    }

    /**
     * Leaves M at its empty-string default.
     */
    public BaseImBean(String type, T data) {
        this.A = type;
        this.D = data;
    }

    public BaseImBean(String type, String identifier, T data) {
        this.A = type;
        this.M = identifier;
        this.D = data;
    }

    public BaseImBean() {
    }
}
