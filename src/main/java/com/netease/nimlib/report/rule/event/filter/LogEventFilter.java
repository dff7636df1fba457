/*
 * Contract for testing a log event, either as a typed model or as a map.
 */
package com.netease.nimlib.report.rule.event.filter;

import com.netease.nimlib.report.model.LogEventModel;

import java.util.Map;

public interface LogEventFilter {
    boolean accept(LogEventModel event);

    boolean acceptMap(Map<String, Object> event);
}
