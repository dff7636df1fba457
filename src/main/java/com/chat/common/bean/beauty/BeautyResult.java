package com.chat.common.bean.beauty;

/**
 * Wraps one beauty configuration in its beauty field and nothing else.
 */
public class BeautyResult {
    public BeautyConfigBean beauty;
}
