/*
 * Holds a caption and a list of rewards that reuses SweetDrawResult's reward type.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : MagicCardGiftResult
 */
public class MagicCardGiftResult {
    public String txt;
    public List<SweetDrawResult.SweetDrawResultReward> data;
}
