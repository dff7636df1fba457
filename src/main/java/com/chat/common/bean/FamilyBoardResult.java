package com.chat.common.bean;

import com.chat.common.helper.ChatServiceProxy;

import java.util.List;

/**
 * Family board page data with the family and union it belongs to.
 */
public class FamilyBoardResult {
    //公会审核权限信息
    public UserInfoBean userInfo;

    //家族信息
    public FamilyInfoBean familyInfo;

    //公会信息
    public FamilyInfoBean unionInfo;

    //板块
    public List<FamilyBoardItemBean> board;

    //公告分类
    public List<FamilyBoardItemBean> typeOptions;

    //公告类型
    public List<FamilyBoardItemBean> ctypeOptions;

    /**
     * False when userInfo is null; otherwise the result comes from ChatServiceProxy.isCurrentUser for
     * that userid.
     */
    public boolean isManager() {
        return userInfo != null && ChatServiceProxy.isCurrentUser(userInfo.userid);
    }
    
}
