// Stand-in for the backend's prop shop and bag endpoints: the shop's, bag's, points shop's and
// apply shop's categories in the main config, the points shop's rule, props by category, buying with coins
// (points in the points shop; for oneself or a friend), the bag and wearing a prop, answered from the Store.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.Store;
import standin.Store.Prop;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;
import standin.backend.BackendServer.Endpoint;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

final class PropRoutes {
    private PropRoutes() {
    }

    static void add(BackendServer server, Store store) {
        Endpoint conf = server.routes.get("api/himme/conf");
        server.routes.put("api/himme/conf", r -> {
            JsonObject o = conf.answer(r).getAsJsonObject();
            JsonArray cates = new JsonArray();
            store.propCategories.forEach((id, name) -> cates.add(obj("cateid", id, "cname", name, "menu", id, "mname", name)));
            o.add("propEntrance", cates);
            o.add("packEntrance", cates);
            o.add("pointsEntrance", categories(store.pointsCategories));
            o.add("applyEntrance", categories(store.applyCategories));
            return o;
        });
        // The points shop's rule (RuleBean) in the user info init.
        Endpoint init = server.routes.get("api/himme/info/init");
        server.routes.put("api/himme/info/init", r -> {
            JsonObject o = init.answer(r).getAsJsonObject();
            if (java.util.Arrays.asList(r.str("types").split(",")).contains("pointsRule")) {
                o.add("pointsRule", obj("tle", store.pointsRuleTitle, "txt", store.pointsRules));
            }
            return o;
        });

        server.routes.put("api/prop/single", r -> {
            JsonArray list = new JsonArray();
            for (Prop p : store.props.values()) if (p.cateid == r.num("cateid")) list.add(prop(store, p, r.user));
            return result(store, r.num("cateid"), list, r.user);
        });
        server.routes.put("api/prop/pack", r -> {
            JsonArray list = new JsonArray();
            for (Prop p : store.props.values()) {
                if (p.cateid == r.num("menu") && store.ownedProps.containsKey(r.user.userid + ":" + p.pid)) list.add(prop(store, p, r.user));
            }
            return result(store, r.num("menu"), list, r.user);
        });
        server.routes.put("api/prop/check", r -> {
            prop(store, r.num("pid"));
            return null;
        });

        // pid, kid (price kit), guserid: the friend it is bought for, 0 for oneself.
        server.routes.put("api/prop/buy", r -> {
            Prop p = prop(store, r.num("pid"));
            long[] kit = null;
            for (long[] k : p.kits) if (k[0] == r.longNum("kid")) kit = k;
            if (kit == null) throw new ApiError(CODE_ERROR, "price not found");
            User to = r.longNum("guserid") == 0 ? r.user : store.users.get(r.longNum("guserid"));
            if (to == null) throw new ApiError(CODE_ERROR, "user not found");
            if (store.pointsCategories.containsKey(p.cateid)) {
                // A points-shop prop costs points (stars).
                if (r.user.stars < kit[2]) throw new ApiError(CODE_ERROR, "not enough points");
                r.user.stars -= kit[2];
                store.bill(r.user.userid, 1, 2, kit[2], p.name);
            } else {
                if (r.user.coins < kit[2]) throw new ApiError(CODE_ERROR, "not enough coins");
                r.user.coins -= kit[2];
                store.bill(r.user.userid, 2, 2, kit[2], p.name);
            }
            store.ownedProps.computeIfAbsent(to.userid + ":" + p.pid, k -> new long[2])[0] += kit[1];
            return null;
        });

        // used 1 wears the prop (taking off the others of its category), 0 takes it off.
        server.routes.put("api/prop/consume", r -> {
            Prop p = prop(store, r.num("pid"));
            long[] own = store.ownedProps.get(r.user.userid + ":" + p.pid);
            if (own == null) throw new ApiError(CODE_ERROR, "prop not owned");
            if (r.num("used") == 1) {
                for (Prop o : store.props.values()) {
                    long[] other = store.ownedProps.get(r.user.userid + ":" + o.pid);
                    if (o.cateid == p.cateid && other != null) other[1] = 0;
                }
            }
            own[1] = r.num("used") == 1 ? 1 : 0;
            return null;
        });
    }

    private static Prop prop(Store store, int pid) throws ApiError {
        Prop p = store.props.get(pid);
        if (p == null) throw new ApiError(CODE_ERROR, "prop not found");
        return p;
    }

    private static JsonObject result(Store store, int cateid, JsonArray list, User u) {
        String cname = store.propCategories.getOrDefault(cateid, store.pointsCategories.getOrDefault(cateid, store.applyCategories.getOrDefault(cateid, "")));
        return obj("cateid", cateid, "cname", cname, "propList", list,
                "points", store.pointsCategories.containsKey(cateid) ? String.valueOf(u.stars) : "");
    }

    /** A shop's categories (PropConfigBean). */
    private static JsonArray categories(java.util.Map<Integer, String> cates) {
        JsonArray list = new JsonArray();
        cates.forEach((id, name) -> list.add(obj("cateid", id, "cname", name, "menu", id, "mname", name)));
        return list;
    }

    private static JsonObject prop(Store store, Prop p, User u) {
        JsonArray kits = new JsonArray();
        for (long[] k : p.kits) kits.add(obj("kid", k[0], "second", k[1], "coins", String.valueOf(k[2]), "dayConsume", String.valueOf(k[2])));
        long[] own = store.ownedProps.get(u.userid + ":" + p.pid);
        String img = store.resUrl + "prop/" + p.pid + ".png";
        return obj("pid", p.pid, "pname", p.name, "propIcon", img, "img", img, "kit", kits, "cateid", p.cateid, "animateShow", obj("svgaDir", ""),
                "used", own == null ? 0 : own[1], "remain", own == null ? "" : (own[0] / 86400) + "d");
    }
}
