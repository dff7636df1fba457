/*
 * Contract for testing an exception event, either as a typed model or as a raw map.
 */
package com.netease.nimlib.report.rule.event.filter;

import com.netease.nimlib.report.model.ExceptionEventModel;

import java.util.Map;

public interface ExceptionEventFilter {
    boolean accept(ExceptionEventModel event);

    boolean acceptMap(Map<String, Object> event);
}
