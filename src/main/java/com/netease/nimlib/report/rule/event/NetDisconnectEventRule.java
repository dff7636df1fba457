/*
 * Decides whether a login event reports a lost network connection, and offers one check for the
 * typed model and one for the same event as a raw map. Both checks look only at automatic logins
 * and accept once a net-connect flag is explicitly false. The typed check also reads the event's
 * own flag, while the map check reads only the extension entries.
 */
package com.netease.nimlib.report.rule.event;

import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.model.LoginEventModel;
import com.netease.nimlib.report.rule.event.filter.NetDisconnectEventFilter;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetDisconnectEventRule implements NetDisconnectEventFilter {

    @Override
    public boolean accept(LoginEventModel event) {
        // A null event counts as accepted, not rejected.
        if (event == null) {
            return true;
        }

        if (event.isAutoLogin()) {
            // Only an explicit FALSE counts here; a null flag falls through to the extension scan.
            if (Boolean.FALSE.equals(event.getNetConnect())) {
                return true;
            }
            List<EventExtension> extensionList = event.getExtension();
            for (EventExtension eventExtension : extensionList) {
                if (Boolean.FALSE.equals(eventExtension.getNetConnect())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean acceptMap(Map<String, Object> event) {
        try {
            // The map form recognises automatic logins by the action string and has no top-level
            // flag, so only the extension array is scanned.
            if (Objects.equals(event.get("action"), "auto_login")) {
                if (!(event.get("extension") instanceof JSONArray)) {
                    return false;
                }
                JSONArray array = (JSONArray) event.get("extension");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject extension = array.optJSONObject(i);
                    if (Boolean.FALSE.equals(extension.opt("net_connect"))) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure while reading the map is printed and ends in rejection.
            t.printStackTrace();
        }

        return false;
    }
}
