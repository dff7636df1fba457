/*
 * Immutable update for one timeline item, carrying its total gift count, the number sent and the
 * summed gift value, all set once in the constructor.
 */
package com.chat.common.bean.event;

public class DynamicTimelineGiftUpdate {

    public final String timelineId;
    public final int totalGifts;
    public final int sentNum;
    public final long sentGiftValue;

    public DynamicTimelineGiftUpdate(String timelineId, int totalGifts, int sentNum, long sentGiftValue) {
        this.timelineId = timelineId;
        this.totalGifts = totalGifts;
        this.sentNum = sentNum;
        this.sentGiftValue = sentGiftValue;
    }
}
