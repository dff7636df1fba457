/*
 * Contract for testing an item, either as a typed model or as a map.
 */
package com.netease.nimlib.report.rule.event.filter;

import com.netease.nimlib.report.model.ItemModel;

import java.util.Map;

public interface ItemFilter {
    boolean accept(ItemModel event);

    boolean acceptMap(Map<String, Object> event);
}
