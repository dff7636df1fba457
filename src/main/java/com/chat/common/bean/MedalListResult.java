/*
 * Wraps the medal category list of a medal list response.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : MedalListResult
 */
public class MedalListResult {
    public List<MedalTypeBean> medalList;
}
