/*
 * Contract for testing a report event, either as a typed model or as a map.
 */
package com.netease.nimlib.report.rule.event.filter;

import com.netease.nimlib.report.model.ReportEventModel;

import java.util.Map;

public interface ReportEventFilter {
    boolean accept(ReportEventModel event);

    boolean acceptMap(Map<String, Object> event);
}
