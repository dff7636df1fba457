/*
 * Holds the user's medals by category plus the list of worn medals.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : 自己佩戴或拥有的勋章
 */
public class MedalOwnResult {

    public List<MedalTypeBean> medals;
    public List<MedalBean> useList;
}
