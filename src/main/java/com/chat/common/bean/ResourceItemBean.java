/*
 * Describes one resource by file name, MD5 hash and version string.
 */
package com.chat.common.bean;

/**
 * 资源
 */
public class ResourceItemBean {
    public String fname;
    public String md5;
    public String version;
}
