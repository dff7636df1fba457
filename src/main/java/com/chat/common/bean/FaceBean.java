/*
 * Describes a face item of one of three kinds: WEBP animation, interaction or extensive. The
 * is-methods test which kind it is.
 */
package com.chat.common.bean;

public class FaceBean {

    /**
     * webp动画
     */
    public static final int TYPE_WEBP = 1;

    /**
     * 互动商城
     */
    public static final int TYPE_INTERACT = 3;

    /**
     * 广场
     */
    public static final int TYPE_EXTENSIVE = 4;

    public int id;

    public int seat;

    public String name;

    public int type = TYPE_WEBP;

    public String moduleDir;

    /**
     * Keeps the default type, TYPE_WEBP.
     */
    public FaceBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public FaceBean(int type, int id, String name) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    /**
     * Always gives TYPE_EXTENSIVE. id stays 0, and this is the only constructor that sets
     * moduleDir.
     */
    public FaceBean(String moduleDir, String name) {
        this.type = TYPE_EXTENSIVE;
        this.moduleDir = moduleDir;
        this.name = name;
    }

    public boolean isExtensive(){
        return type == TYPE_EXTENSIVE;
    }

    public boolean isInteract(){
        return type == TYPE_INTERACT;
    }

    public boolean isWebpAnim(){
        return type == TYPE_WEBP;
    }
}
