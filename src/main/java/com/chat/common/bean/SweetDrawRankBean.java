/*
 * Holds one ranking entry: user, id, sum, count, tag label and icon, plus gift records.
 */
package com.chat.common.bean;

import java.util.List;

public class SweetDrawRankBean {

    public UserInfoBean userInfo;
    public long userid;
    public String sum;
    public String count;
    public String tagLabel;
    public String tagIcon;
    public List<SweetDrawRecordBean> gifts;
}
