/*
 * Maps a mini game entry from JSON with Gson, where several fields take different JSON key names
 * and list holds nested entries of the same type.
 */
package com.chat.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MiniGamesItem {
    /**
     * SerializedName maps the JSON keys to these fields, so renaming a field does not change
     * parsing.
     */
    @SerializedName("cover")
    public String iconUrl;
    public String name;
    @SerializedName("game_code")
    public String id;
    /**
     * Gson fills count from join_count or from active_count, so both response shapes land in this
     * field.
     */
    @SerializedName(value = "join_count", alternate = "active_count")
    public int count;

    @SerializedName("sdk_type")
    public int sdkType;

    @SerializedName("sdk_game_id")
    public int sdkGameId;

    /**
     * Reads game_mode, or play_mode when that key is the one sent.
     */
    @SerializedName(value = "game_mode", alternate = "play_mode")
    public int playMode;

    /**
     * Nested entries of the same type, so one item can act as a group of games.
     */
    public List<MiniGamesItem> list;

    public int tag;

    @SerializedName( "tag_text")
    public String tagText;
}
