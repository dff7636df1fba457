package com.chat.common.bean;

import java.util.List;

/**
 * Activity banners pushed to be shown in a start dialog.
 */
public class ActivityBannerResult {
    public List<ActivityBannerBean> banner;
}
