/*
 * Slot spin response with random times, positions, the draw result, coins and pressed results.
 */
package com.chat.common.bean;

import java.util.List;

public class FruitSlotResult {
    public FruitSlotBean randomTimes;
    public List<FruitSlotBean> positions;
    public FruitSlotBean drawRet;
    public long coins;
    public List<FruitSlotBean> pressedRets;

    /**
     * True only when pressedRets is non-null and non-empty.
     */
    public boolean hasReward() {
        return pressedRets != null && pressedRets.size() > 0;
    }
}
