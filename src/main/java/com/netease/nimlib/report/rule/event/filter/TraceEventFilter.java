/*
 * Contract for testing a trace event, either as a typed model or as a map.
 */
package com.netease.nimlib.report.rule.event.filter;

import com.netease.nimlib.report.model.TraceEventModel;

import java.util.Map;

public interface TraceEventFilter {
    boolean accept(TraceEventModel event);

    boolean acceptMap(Map<String, Object> event);
}
