/*
 * Holds a total and a remaining count and reports the used fraction, e.g. total 200 and remain 50
 * give 0.75; a total of zero or less gives 0.
 */
package com.chat.common.bean;

/**
 * @Description : LuckyPeriodBean
 */
public class LuckyPeriodBean {
    public long total;
    public long remain;

    public float getRate(){
        if (total > 0){
            return (total - remain) * 1F / total;
        }
        return 0;
    }
}
