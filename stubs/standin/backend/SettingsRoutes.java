// Stand-in for the app's backend HTTP API (not reachable here): what the settings screen reads and sets beyond
// the base routes: the "email" and "loveBell" parts of api/himme/info/init (loveBell is the user's loveBell
// switch, 0 on), api/setup/switch answering the switch's new status, and the language list (Store.languages).
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.Store;

final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void add(BackendServer server, Store store) {
        Map<String, BackendServer.Endpoint> routes = server.routes;
        BackendServer.Endpoint init = routes.get("api/himme/info/init"), setSwitch = routes.get("api/setup/switch");
        routes.put("api/himme/info/init", r -> {
            JsonObject o = init.answer(r).getAsJsonObject();
            List<String> types = Arrays.asList(r.str("types").split(","));
            if (types.contains("email")) o.addProperty("email", r.user.email == null ? "" : r.user.email);
            if (types.contains("loveBell")) o.addProperty("loveBell", r.user.switches.getOrDefault("loveBell", 0));
            return o;
        });
        routes.put("api/language", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String[] l : store.languages) list.add(BackendServer.obj("language", l[0], "name", l[1]));
            return BackendServer.obj("language", list);
        });
        routes.put("api/setup/switch", r -> {
            setSwitch.answer(r);
            return BackendServer.obj(r.need("switch"), r.user.switches.get(r.str("switch")));
        });
    }
}
