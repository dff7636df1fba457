/*
 * Carries chat setup data: a friend flag, relation and love bell objects, and messages as raw JSON
 * elements; isFriend is true only when isFri is 1.
 */
package com.chat.common.bean;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * im初始化数据
 */
public class ImInitResult
{
    public int                isFri;  //是否好友
    public RelationBean       relation;
    public LoveBellInfoBean   loveBell;
    public List<JsonElement>  msg;

    public boolean isFriend()
    {
        return isFri == 1;
    }
}
