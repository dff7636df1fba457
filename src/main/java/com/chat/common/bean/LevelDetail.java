/*
 * Describes a level with its name, needed amount, icon, tips, nested sub-levels and special
 * rewards. getProgress gives value over total as a fraction floored at 0.01, and the two string
 * helpers place total or keep above a label supplied by the caller.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * 等级详情
 */
public class LevelDetail
{
    public String               name;
    public int                  level;
    public long                  need;
    public String               icon;
    public String               tips;
    public List<LevelDetail>     list;
    public long                  total;
    public long                  keep;
    public long                  value;
    public List<RewardItemBean>  special;

    /**
     * e.g. value 250 of total 1000 gives 0.25, while value 5 of total 1000 gives 0.005 and is
     * raised to 0.01.
     */
    public float getProgress()
    {
        float currentProgress = value * 1f/ total;
        //记录进度最小值为1
        float result          = currentProgress < 0.01f  ? 0.01f : currentProgress;
        return result;
    }

    public String getTotalStr(String char_diff_target)
    {
        return total  +"\n"+char_diff_target;
    }

    public String getCurrentProgressStr(String char_diff)
    {
        return keep + "\n"+char_diff;
    }
}
