/*
 * Contract for testing a report item, either as a typed model or as a map.
 */
package com.netease.nimlib.report.rule.event.filter;

import com.netease.nimlib.report.model.ReportItemModel;

import java.util.Map;

public interface ReportItemFilter {
    boolean accept(ReportItemModel event);

    boolean acceptMap(Map<String, Object> event);
}
