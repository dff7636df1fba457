/*
 * Holds the id, file path and duration of a video found on the device.
 */
package com.chat.common.bean;

/**
 * @Description : LocalVideoBean
 */
public class LocalVideoBean {

    public String id;
    public String path;
    public long duration;
}
