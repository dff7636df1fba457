/*
 * Holds the prize pool as a list of SweetDrawResult reward entries.
 */
package com.chat.common.bean;

import java.util.List;

public class SweetDrawPrizePoolResult {
    public List<SweetDrawResult.SweetDrawResultReward> items;
}
