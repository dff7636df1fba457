// Stand-in for the app's backend HTTP API (not reachable here): the moments (timeline) endpoints, over
// Store.moments: publish, feed (api/himme/plist module timeline, api/timeline/get; by the authors' country), the hot countries
// (api/himme/info/init hotCountry), detail, like toggle and
// likers, comments, delete; the photos' upload parts. Answers in the shapes of DynamicResult, DynamicCommentResult and UserListBean.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.Store;
import standin.Store.Moment;
import standin.Store.User;

class TimelineRoutes {
    private final Store store;

    private TimelineRoutes(Store store) {
        this.store = store;
    }

    static void add(BackendServer server, Store store) {
        Map<String, BackendServer.Endpoint> routes = server.routes;
        TimelineRoutes t = new TimelineRoutes(store);
        BackendServer.Endpoint plist = routes.get("api/himme/plist");
        routes.put("api/himme/plist", r -> "timeline".equals(r.str("module")) ? t.feed(r, 0) : plist.answer(r));
        // Photos (of a moment, a feedback) come as parts photos[0], photos[1]... (FileUploader.uploadPhotos).
        BackendServer.Endpoint upload = routes.get("api/upload/photos");
        routes.put("api/upload/photos", r -> {
            for (int i = 0; r.params.containsKey("photos[" + i + "]"); i++) {
                r.params.merge("photo", r.params.get("photos[" + i + "]"), (a, b) -> a + "," + b);
            }
            return upload.answer(r);
        });
        routes.put("api/timeline/get", r -> t.feed(r, r.longNum("targetUserid")));
        // The moments' hot countries (DynamicFragmentPresenter, InfoResult.hotCountry): the countries of
        // the moments' authors, the most moments first.
        BackendServer.Endpoint init = routes.get("api/himme/info/init");
        routes.put("api/himme/info/init", r -> {
            JsonObject o = init.answer(r).getAsJsonObject();
            if (Arrays.asList(r.str("types").split(",")).contains("hotCountry")) {
                Map<String, Integer> counts = new java.util.HashMap<>();
                for (Moment m : store.moments.values()) counts.merge(store.users.get(m.userid).country, 1, Integer::sum);
                List<String> countries = new ArrayList<>(counts.keySet());
                countries.sort((a, b) -> counts.get(b) - counts.get(a));
                JsonArray hot = new JsonArray();
                for (String c : countries) hot.add(BackendServer.obj("country", c, "name", ScreensRoutes.NAMES.getOrDefault(c, c), "img", store.resUrl + "country/" + c + ".png"));
                o.add("hotCountry", hot);
            }
            return o;
        });
        routes.put("api/timeline/publish", r -> {
            Moment m = new Moment();
            m.id = String.valueOf(store.nextMomentId++);
            m.userid = r.user.userid;
            m.createdAt = System.currentTimeMillis() / 1000;
            m.txt = r.str("txt");
            m.pics = r.str("pics");
            m.picinfos = r.str("picinfos");
            m.childType = r.num("childType");
            m.title = r.str("title");
            m.extra = r.str("extra");
            store.moments.put(m.id, m);
            return null;
        });
        routes.put("api/timeline/detail", r -> t.json(t.moment(r), r.user));
        routes.put("api/timeline/like", r -> {
            Moment m = t.moment(r);
            if (!m.likes.remove(r.user.userid)) m.likes.add(r.user.userid);
            return null;
        });
        routes.put("api/timeline/like/list", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (long id : t.moment(r).likes) items.add(BackendServer.obj("userInfo", store.userJson(id)));
            return BackendServer.page(items, r.num("page"));
        });
        routes.put("api/timeline/getcomment", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : t.moment(r).comments) items.add(t.comment(c));
            return BackendServer.page(items, r.num("page"));
        });
        routes.put("api/timeline/comment", r -> {
            Moment m = t.moment(r);
            String txt = r.need("txt");
            User to = store.users.get(r.longNum("to"));
            JsonObject c = BackendServer.obj("commentId", String.valueOf(store.nextCommentId++), "userid", r.user.userid,
                    "txt", txt, "to", to == null ? 0 : to.userid, "toNickname", to == null ? "" : to.nickname,
                    "created_at", System.currentTimeMillis() / 1000, "likes", 0, "isLiked", 0);
            m.comments.add(c);
            return t.comment(c);
        });
        routes.put("api/timeline/del", r -> {
            Moment m = t.moment(r);
            if (m.userid != r.user.userid) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "not your moment");
            store.moments.remove(m.id);
            return null;
        });
    }

    private Moment moment(BackendServer.Req r) throws BackendServer.ApiError {
        Moment m = store.moments.get(r.need("timelineId"));
        if (m == null) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "moment not found");
        return m;
    }

    /** The moments of one author (or of all when 0), newest first, a page of DynamicResult. */
    private JsonObject feed(BackendServer.Req r, long author) {
        // The moments page of one country sends it in the mix data (DynamicListFragment): its authors' moments.
        JsonObject mix = r.mix();
        String country = mix.has("country") ? mix.get("country").getAsString() : "";
        List<JsonObject> items = new ArrayList<>();
        for (Moment m : store.moments.values()) {
            if ((author == 0 || m.userid == author) && (country.isEmpty() || country.equals(store.users.get(m.userid).country))) items.add(0, json(m, r.user));
        }
        return BackendServer.page(items, r.num("page"));
    }

    private JsonObject comment(JsonObject c) {
        return BackendServer.obj("userInfo", store.userJson(c.get("userid").getAsLong()), "comment", c);
    }

    private JsonObject json(Moment m, User viewer) {
        JsonArray likers = new JsonArray();
        for (long id : m.likes) {
            User u = store.users.get(id);
            if (u != null) likers.add(BackendServer.obj("avatar", u.avatar, "userid", u.userid));
        }
        List<String> pics = m.pics.isEmpty() ? List.of() : Arrays.asList(m.pics.split(","));
        JsonObject info = BackendServer.obj("timelineId", m.id, "created_at", m.createdAt, "txt", m.txt, "pics", pics,
                "likes", m.likes.size(), "comments", String.valueOf(m.comments.size()), "gifts", 0, "giftsValue", "0",
                "childType", m.childType, "title", m.title, "extra", m.extra);
        if (!m.picinfos.isEmpty()) info.add("picinfos", JsonParser.parseString(m.picinfos));
        User author = store.users.get(m.userid);
        return BackendServer.obj("userInfo", store.userJson(author), "timelineInfo", info, "likeUsers", likers,
                "relation", BackendServer.obj("isFriend", viewer.follows.contains(m.userid) ? 1 : 0,
                        "isBlacklist", viewer.blacklist.contains(m.userid) ? 1 : 0, "isApply", 0,
                        "isLiked", m.likes.contains(viewer.userid) ? 1 : 0));
    }
}
