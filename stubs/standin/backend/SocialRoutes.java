// Stand-in for the app's backend HTTP API (not reachable here): the messaging/social routes the others lack,
// answered from the Store: the blacklist (api/himme/plist module blacklist); follow requests answered one by one
// or all cleared (api/friends/audit, api/friends/clearAllRequests: a request is a follower not followed back);
// the Me page's relation counts and lists (personal: 1 visitors, 2 fans, 3 following); a profile's room under
// "room", a view of another's profile counting as a visit; family, live-union and agency invites answered in chat.
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import standin.Store;
import standin.Store.Room;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

final class SocialRoutes {
    private SocialRoutes() {
    }

    static void add(BackendServer server, Store store) {
        Map<String, BackendServer.Endpoint> routes = server.routes;
        BackendServer.Endpoint plist = routes.get("api/himme/plist");
        routes.put("api/himme/plist", r -> {
            List<JsonObject> items = new ArrayList<>();
            if ("blacklist".equals(r.str("module"))) {
                for (long id : r.user.blacklist) if (store.users.containsKey(id)) items.add(obj("userInfo", store.userJson(id)));
            } else if ("personal".equals(r.str("module"))) {
                for (long id : relation(store, r.user, r.num("type"))) items.add(obj("userInfo", store.userJson(id)));
            } else {
                return plist.answer(r);
            }
            return BackendServer.page(items, r.num("page"));
        });

        // applyId: the user who asked; status 1 follows them back (friends), any other refuses (their follow ends).
        routes.put("api/friends/audit", r -> {
            User from = store.users.get(r.longNum("applyId"));
            if (from == null || !from.follows.contains(r.user.userid) || r.user.follows.contains(from.userid)) {
                throw new ApiError(CODE_ERROR, "request not found");
            }
            if (r.num("status") == 1) r.user.follows.add(from.userid);
            else from.follows.remove(r.user.userid);
            return null;
        });
        routes.put("api/friends/clearAllRequests", r -> {
            for (User u : store.users.values()) {
                if (u.follows.contains(r.user.userid) && !r.user.follows.contains(u.userid)) u.follows.remove(r.user.userid);
            }
            return null;
        });

        BackendServer.Endpoint menu = routes.get("api/himme/info/menu");
        routes.put("api/himme/info/menu", r -> {
            JsonObject o = menu.answer(r).getAsJsonObject();
            o.add("personal", obj("visitor", String.valueOf(relation(store, r.user, 1).size()),
                    "fans", String.valueOf(relation(store, r.user, 2).size()), "follow", String.valueOf(relation(store, r.user, 3).size()),
                    "friends", String.valueOf(relation(store, r.user, 4).size())));
            return o;
        });

        // The family, live-union and agency invites, sent as chat messages and answered there: status 1 joins, 2 refuses.
        BackendServer.Endpoint familyInvite = routes.get("api/family/invite");
        routes.put("api/family/invite", r -> {
            familyInvite.answer(r);
            User to = server.userByAnyId(r.need("chatid"));
            store.inviteToFamily(store.familyInvites.get(to.userid), r.user.userid, to.userid);
            return null;
        });
        routes.put("api/family/invite/process", r -> {
            Long owner = store.familyInvites.get(r.user.userid);
            Store.Family f = owner == null ? null : store.families.get(owner);
            if (f == null || !f.familyId.equals(r.str("inviteId"))) throw new ApiError(CODE_ERROR, "invite not found");
            if (r.num("status") == 1) {
                if (store.familyOf.containsKey(r.user.userid)) throw new ApiError(CODE_ERROR, "already in a family");
                store.familyOf.put(r.user.userid, owner);
            }
            store.familyInvites.remove(r.user.userid);
            return null;
        });
        routes.put("api/liveUnion/invite/process", r -> {
            String unionId = store.unionInvites.get(r.user.userid);
            if (unionId == null || !unionId.equals(r.str("inviteId"))) throw new ApiError(CODE_ERROR, "invite not found");
            if (r.num("status") == 1) {
                if (store.unionOf.containsKey(r.user.userid)) throw new ApiError(CODE_ERROR, "already in a union");
                store.unionOf.put(r.user.userid, unionId);
            }
            store.unionInvites.remove(r.user.userid);
            return null;
        });
        routes.put("api/agency/process", r -> {
            Long agent = store.agencyInvites.get(r.user.userid);
            if (agent == null || agent != r.longNum("inviteId")) throw new ApiError(CODE_ERROR, "invite not found");
            if (r.num("status") == 1) {
                if (store.agencyOf.containsKey(r.user.userid)) throw new ApiError(CODE_ERROR, "already an agency");
                store.agencyOf.put(r.user.userid, agent);
            }
            store.agencyInvites.remove(r.user.userid);
            return null;
        });

        for (String path : new String[]{"api/himme/u/detail", "api/user/homepage"}) {
            BackendServer.Endpoint detail = routes.get(path);
            routes.put(path, r -> {
                JsonObject o = detail.answer(r).getAsJsonObject();
                User u = server.userByAnyId(r.need("targetUserid"));
                if (u != r.user) {
                    LinkedHashSet<Long> seen = store.visitors.computeIfAbsent(u.userid, k -> new LinkedHashSet<>());
                    seen.remove(r.user.userid);
                    seen.add(r.user.userid);
                }
                Room own = store.roomOf(u.userid);
                if (own != null) {
                    o.add("room", obj("type", own.online.isEmpty() ? 0 : 1, "roomid", own.roomid,
                            "followCount", String.valueOf(own.followers.size())));
                }
                return o;
            });
        }
    }

    /** The user's relations: 1 visitors (the latest first), 2 fans, 3 following, 4 friends (both follow). */
    private static List<Long> relation(Store store, User u, int type) {
        List<Long> ids = new ArrayList<>();
        if (type == 1) {
            for (long id : store.visitors.getOrDefault(u.userid, new LinkedHashSet<>())) if (store.users.containsKey(id)) ids.add(0, id);
        } else if (type == 3) {
            for (long id : u.follows) if (store.users.containsKey(id)) ids.add(id);
        } else {
            for (User f : store.users.values()) {
                if (f.follows.contains(u.userid) && (type == 2 || u.follows.contains(f.userid))) ids.add(f.userid);
            }
        }
        return ids;
    }
}
