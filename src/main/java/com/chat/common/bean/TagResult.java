/*
 * Holds the user's own tags and the full list of tag details.
 */
package com.chat.common.bean;

import java.util.List;

public class TagResult {
    public List<ImageTagBean> myTags;
    public List<TagDetailBean> allTags;
}
