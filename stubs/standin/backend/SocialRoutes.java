// Stand-in for the app's backend HTTP API (not reachable here): the messaging/social lists the other routes
// lack: the blacklist (api/himme/plist module blacklist), answered from each user's Store.User.blacklist.
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

final class SocialRoutes {
    private SocialRoutes() {
    }

    static void add(BackendServer server, Store store) {
        Map<String, BackendServer.Endpoint> routes = server.routes;
        BackendServer.Endpoint plist = routes.get("api/himme/plist");
        routes.put("api/himme/plist", r -> {
            if (!"blacklist".equals(r.s("module"))) return plist.answer(r);
            List<JsonObject> items = new ArrayList<>();
            for (long id : r.user.blacklist) if (store.users.containsKey(id)) items.add(BackendServer.obj("userInfo", store.userJson(id)));
            return BackendServer.page(items, r.i("page"));
        });
    }
}
