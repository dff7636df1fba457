/*
 * Plain data holder: a top value plus two maps keyed by long ids.
 */
package com.chat.common.bean;

import java.util.Map;

public class TallyRenew {

    public long top;

    public Map<Long, Long> value;

    public Map<Long, Integer> level;
}
