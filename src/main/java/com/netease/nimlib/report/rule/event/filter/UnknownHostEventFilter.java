/*
 * Contract, implemented by UnknownHostArtemisRule, for testing network events as a typed model or
 * a map.
 */
package com.netease.nimlib.report.rule.event.filter;

import com.netease.nimlib.report.model.NetEventModel;

import java.util.Map;

public interface UnknownHostEventFilter {
    boolean accept(NetEventModel event);

    boolean acceptMap(Map<String, Object> event);
}
