/*
 * Feedback type options, each with a display name and a numeric type code.
 */
package com.chat.common.bean;

import java.util.List;

public class FeedbackResult {
    public List<FeedBackBean> typeConfig;

    public static class FeedBackBean {
        public String name;
        public int type;
    }
}
