// Stand-in for the NetEase IM SDK link protocol (not served): collects a string-to-long map read from a packet body.
package com.netease.nimlib.push.packet.compat;

import java.util.HashMap;
import java.util.Map;

public class LongMapCollector extends LongMapHolder {

    public Map<String, Long> toMap() {
        return new HashMap<>(map);
    }
}
