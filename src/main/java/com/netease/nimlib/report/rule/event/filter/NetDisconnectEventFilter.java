/*
 * Contract, implemented by NetDisconnectEventRule, for testing login events as a typed model or a
 * map.
 */
package com.netease.nimlib.report.rule.event.filter;

import com.netease.nimlib.report.model.LoginEventModel;

import java.util.Map;

public interface NetDisconnectEventFilter {
    boolean accept(LoginEventModel event);

    boolean acceptMap(Map<String, Object> event);
}
