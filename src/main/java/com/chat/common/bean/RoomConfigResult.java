/*
 * Room configuration response holding the configuration plus share and tally settings at the top
 * level.
 */
package com.chat.common.bean;

public class RoomConfigResult {

    public RoomConfigBean conf;

    public ShareBean share;
    public TallyConfigBean tallyConfig;

}
