/*
 * Describes an audio file found on the device, with playback and selection flags, and sorts songs
 * by their pinyin key.
 */
package com.chat.common.bean;

import androidx.annotation.NonNull;

/**
 * @Description : LocalSong
 */
public class LocalSongBean implements Comparable<LocalSongBean> {

    public int id;
    public boolean isSelect;
    public String name;
    public String path;
    public String album;
    public String artist;
    public float size;
    public long duration;
    public String md5;
    public String pinyin;
    public boolean isPlay;
    public int curPosition;

    /**
     * isSelect, isPlay and curPosition are not set here and start as false, false and 0.
     */
    public LocalSongBean(String name, String path, String album, String artist, float size, long duration
            , int id, String pinyin, String md5) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.album = album;
        this.artist = artist;
        this.size = size;
        this.duration = duration;
        this.pinyin = pinyin;
        this.md5 = md5;
    }

    /**
     * Orders songs by comparing pinyin strings; a null pinyin on either side throws
     * NullPointerException, so every sorted song needs one.
     */
    @Override
    public int compareTo(@NonNull LocalSongBean o) {
        return pinyin.compareTo(o.pinyin);
    }
}
