// Stand-in for the app's backend HTTP API (the hosts in app.api.ApiClient.baseUrls are not
// reachable here): a small HTTP server on 127.0.0.1 answering the ChatApiService endpoints of the
// start, login, home, room, gift and wallet screens from the in-memory Store, in the BaseModel
// envelope {"code":0,"msg":"","data":...}. Requests of a user carry the session token as
// "Authorization: bearer<token>" (SessionManager.buildCommonParams); a bad token gets code 6.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NimServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import standin.Store;
import standin.Store.Gift;
import standin.Store.Room;
import standin.Store.User;
import standin.im.ImSocketServer;
import standin.room.RoomSocketServer;

public class BackendServer {
    public static final int CODE_ERROR = 1, CODE_LOGIN_INVALID = 6, CODE_ROOM_PASSWORD = 100012;
    private static final int PAGE_SIZE = 20;
    private static final Set<String> PUBLIC = Set.of("api/sys", "api/sign/in", "api/smscode",
            "api/forgotpassword", "api/sys/advert", "api/language", "api/country", "api/login/checkUser", "api/login/setEmail");

    private final Store store;
    final Map<String, Endpoint> routes = new HashMap<>();
    /** Uploaded files, served back under res/upload/, and pages served under res/ by their path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private HttpServer http;
    private String baseUrl;
    RoomSocketServer roomServer;
    private ImSocketServer imServer;

    interface Endpoint {
        JsonElement answer(Req r) throws ApiError;
    }

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its merged query/form/multipart text parameters and the session's user. */
    class Req {
        final Map<String, String> params = new HashMap<>();
        User user;

        String str(String k) {
            String v = params.get(k);
            return v == null ? "" : v;
        }

        long longNum(String k) {
            try {
                return Long.parseLong(str(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int num(String k) {
            return (int) longNum(k);
        }

        String need(String k) throws ApiError {
            if (str(k).isEmpty()) throw new ApiError(CODE_ERROR, k + " missing");
            return str(k);
        }

        JsonObject mix() {
            try {
                JsonElement e = JsonParser.parseString(str("mixdata"));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    public BackendServer(Store store) {
        this.store = store;
        routes();
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, ending in "/". */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        synchronized (store) {
            store.resUrl = baseUrl + "res/";
        }
        return baseUrl;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Store getStore() {
        return store;
    }

    /** The room websocket that hears of gifts sent in a room. */
    public void setRoomServer(RoomSocketServer roomServer) {
        this.roomServer = roomServer;
    }

    /** The main IM socket, which pushes a game match to the user. */
    public void setImServer(ImSocketServer imServer) {
        this.imServer = imServer;
    }

    ImSocketServer imServer() {
        return imServer;
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("res/")) {
            serveFile(ex, path.substring(4));
            return;
        }
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.contains("multipart/form-data")) {
            parseMultipart(type, body, r.params);
        }
        JsonObject out = new JsonObject();
        int status = HttpURLConnection.HTTP_OK;
        Endpoint e = routes.get(path);
        try {
            if (e == null) {
                status = HttpURLConnection.HTTP_NOT_FOUND;
                throw new ApiError(404, "not served by the stand-in: " + path);
            }
            synchronized (store) {
                r.user = store.userByToken(token(ex, r));
                if (r.user == null && !PUBLIC.contains(path)) throw new ApiError(CODE_LOGIN_INVALID, "login invalid");
                JsonElement data = e.answer(r);
                if (r.user != null) TaskRoutes.guideChanged(store, r.user);
                out.addProperty("code", 0);
                out.addProperty("msg", "");
                out.add("data", data == null ? JsonNull.INSTANCE : data);
            }
        } catch (ApiError err) {
            out.addProperty("code", err.code);
            out.addProperty("msg", err.getMessage());
        } catch (RuntimeException err) {
            status = HttpURLConnection.HTTP_INTERNAL_ERROR;
            out.addProperty("code", 500);
            out.addProperty("msg", String.valueOf(err));
        }
        send(ex, status, "application/json; charset=utf-8", Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** "bearer<token>" from the Authorization header (or a common parameter of that name). */
    private static String token(HttpExchange ex, Req r) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) auth = r.params.get("Authorization");
        if (auth == null) return null;
        auth = auth.trim();
        if (auth.regionMatches(true, 0, "bearer", 0, 6)) auth = auth.substring(6).trim();
        return auth;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = files.get(name.startsWith("upload/") ? name.substring(7) : name);
        if (data == null) data = PLACEHOLDER;
        send(ex, HttpURLConnection.HTTP_OK, name.endsWith(".html") ? "text/html; charset=utf-8" : "image/png", data);
    }

    /** Any other resource is a plain 1x1 grey placeholder image (PNG). */
    private static final byte[] PLACEHOLDER = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPo6OgAAAM0AZnBrMCxAAAAAElFTkSuQmCC");

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become parameters; a file part is kept in {@link #files} and named by its stored name. */
    private void parseMultipart(String type, byte[] body, Map<String, String> into) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                String stored = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + ".png";
                files.put(stored, bytes);
                into.merge(name.group(1), stored, (a, c) -> a + "," + c);
            } else {
                into.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- small JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : Store.tree(v));
        }
        return o;
    }

    /** A page of a list, as both ListResult and ListDataResult read it (pageData, pages counted from 1). */
    static JsonObject page(List<? extends JsonElement> all, int page) {
        int p = Math.max(page, 1);
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(all.size(), p * PAGE_SIZE); i++) list.add(all.get(i));
        return obj("pageData", list, "currentPage", p, "totalPages", pages);
    }

    private User user(long id) throws ApiError {
        User u = store.users.get(id);
        if (u == null) throw new ApiError(CODE_ERROR, "user not found");
        return u;
    }

    /** A user by userid, or by chatid when no userid matches. */
    User userByAnyId(String id) throws ApiError {
        for (User u : store.users.values()) {
            if (String.valueOf(u.userid).equals(id)) return u;
        }
        for (User u : store.users.values()) {
            if (u.chatid.equals(id)) return u;
        }
        throw new ApiError(CODE_ERROR, "user not found");
    }

    private Room room(String id) throws ApiError {
        Room r = store.rooms.get(id);
        if (r == null) throw new ApiError(CODE_ERROR, "room not found");
        return r;
    }

    JsonObject login(User u, int isRegister) {
        u.imToken = UUID.randomUUID().toString().replace("-", "");
        NimServer.get().registerAccount(String.valueOf(u.userid), u.imToken);
        return obj("token", store.newSession(u.userid), "uimtoken", u.imToken,
                "userInfo", store.userJson(u), "isRegister", isRegister);
    }

    void checkCode(String email, String code) throws ApiError {
        if (code.isEmpty() || !code.equals(store.codes.get(email.toLowerCase()))) {
            throw new ApiError(CODE_ERROR, "wrong verification code");
        }
        store.codes.remove(email.toLowerCase());
    }

    private String gimg(Gift g) {
        return store.resUrl + "gift/" + g.gid + ".png";
    }

    private JsonObject giftItem(Gift g, int count) {
        return obj("gid", g.gid, "name", g.name, "price", String.valueOf(g.price), "gimg", gimg(g),
                "ctype", 0, "count", count, "free", 0);
    }

    private JsonObject bank(User u) {
        return obj("total", String.valueOf(u.coins), "freeCoins", String.valueOf(u.freeCoins));
    }

    // ---- endpoints ----

    private void routes() {
        routes.put("api/sys", r -> obj("setEmail", store.setEmail, "country", r.user != null ? r.user.country : store.countries.get(0),
                "countries", store.countries, "resUrl", store.resUrl, "schemeList", new JsonArray(),
                "language", List.of(obj("name", "English", "language", "en")),
                "checkCache", obj("list", new JsonArray())));

        routes.put("api/sign/in", r -> {
            int platform = r.num("platform");
            if (platform == 9) {
                User u = store.userByEmail(r.need("email"));
                if (u == null || u.password == null || !u.password.equals(r.str("password"))) {
                    throw new ApiError(CODE_ERROR, "wrong email or password");
                }
                return login(u, 0);
            }
            String token = r.need("token");
            User u = store.userByToken(token);
            if (u == null && store.externalIds.containsKey(platform + ":" + token)) {
                u = store.users.get(store.externalIds.get(platform + ":" + token));
            }
            if (u != null) return login(u, 0);
            // A third-party account seen for the first time registers a new user without a gender.
            u = store.addUser(null, null, "User" + (store.users.size() + 1), 0, 0);
            store.externalIds.put(platform + ":" + token, u.userid);
            return login(u, 1);
        });

        routes.put("api/smscode", r -> {
            String code = String.format("%06d", random.nextInt(1_000_000));
            store.codes.put(r.need("email").toLowerCase(), code);
            return null;
        });

        routes.put("api/forgotpassword", r -> {
            User u = store.userByEmail(r.need("email"));
            if (u == null) throw new ApiError(CODE_ERROR, "user not found");
            checkCode(u.email, r.str("smscode"));
            u.password = r.need("password");
            return login(u, 0);
        });

        routes.put("api/user/bindEmail", r -> {
            String email = r.need("email");
            if (!r.need("newPass").equals(r.str("repeatPass"))) throw new ApiError(CODE_ERROR, "passwords differ");
            User other = store.userByEmail(email);
            if (other != null && other != r.user) throw new ApiError(CODE_ERROR, "email already bound");
            checkCode(email, r.str("code"));
            r.user.email = email;
            r.user.password = r.str("newPass");
            return null;
        });

        routes.put("api/himme/conf", r -> {
            Room own = store.roomOf(r.user.userid);
            JsonObject navis = new JsonObject();
            store.navis.forEach((k, v) -> navis.add(k, Store.tree(v)));
            return obj("navis", navis, "sysIds", new long[0], "country", r.user.country,
                    "veroomServer", Store.server(store.roomServerUrl, store.roomServerPort),
                    "server", Store.server(store.localServerUrl, store.localServerPort),
                    "roomInfo", own == null ? JsonNull.INSTANCE : store.roomJson(own, r.user),
                    "user", obj("email", r.user.email == null ? "" : r.user.email, "bindEmail", r.user.email == null ? 0 : 1),
                    "banners", new JsonObject(), "rankConfig", new JsonArray(), "propEntrance", new JsonArray(),
                    "packEntrance", new JsonArray(), "pointsEntrance", new JsonArray(), "applyEntrance", new JsonArray());
        });

        routes.put("api/setup/init", r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"veRoomInvisible", "rankInvisible", "veRoomBarrage", "giftEffect", "giftBanner", "enterRoom"}) {
                o.addProperty(k, r.user.switches.getOrDefault(k, 0));
            }
            return o;
        });
        routes.put("api/setup/switch", r -> {
            r.user.switches.put(r.need("switch"), r.num("status"));
            return null;
        });

        routes.put("api/sys/advert", r -> store.adBanner.isEmpty() ? null
                : obj("banner", store.adBanner, "duration", store.adDuration,
                "link", store.adLink.isEmpty() ? JsonNull.INSTANCE : obj("type", 1, "tg", store.adLink)));

        routes.put("api/daily/init", r -> {
            JsonArray items = new JsonArray();
            for (int i = 0; i < store.signRewards.size(); i++) {
                items.add(obj("itemsid", String.valueOf(i + 1), "value", String.valueOf(store.signRewards.get(i)),
                        "icon", store.resUrl + "sign/" + (i + 1) + ".png"));
            }
            return obj("items", items);
        });
        routes.put("api/daily/draw", r -> {
            String today = LocalDate.now().toString();
            if (today.equals(r.user.signDay)) throw new ApiError(CODE_ERROR, "already signed in today");
            if (!LocalDate.now().minusDays(1).toString().equals(r.user.signDay)) r.user.signCount = 0;
            long coins = store.signRewards.get(r.user.signCount % store.signRewards.size());
            r.user.signDay = today;
            r.user.signCount++;
            r.user.coins += coins;
            return obj("reward", List.of(obj("name", "coins", "value", String.valueOf(coins))), "points", String.valueOf(r.user.coins));
        });

        routes.put("api/task/taskNum", r -> obj("show", 1, "taskReward", LocalDate.now().toString().equals(r.user.signDay) ? 0 : 1,
                "friendAudit", 0, "clubAudit", 0, "timeline", 0, "newActivities", 0));

        routes.put("api/himme/plist", r -> {
            JsonObject mix = r.mix();
            List<JsonObject> items = new ArrayList<>();
            switch (r.str("module")) {
                case "veroom": {
                    List<Room> rooms = new ArrayList<>();
                    if (r.num("type") == 2) {
                        for (Room room : store.rooms.values()) if (room.followers.contains(r.user.userid)) rooms.add(room);
                    } else if (r.num("type") == 6) {
                        for (String id : r.user.recentRooms) if (store.rooms.containsKey(id)) rooms.add(0, store.rooms.get(id));
                    } else if (r.num("type") == 4) {
                        User u = userByAnyId(mix.has("targetUserid") ? mix.get("targetUserid").getAsString() : "");
                        for (Room room : store.rooms.values()) if (room.owner == u.userid) rooms.add(room);
                    } else {
                        String country = mix.has("country") ? mix.get("country").getAsString() : "";
                        for (Room room : store.rooms.values()) {
                            if (country.isEmpty() || country.equalsIgnoreCase(room.country)) rooms.add(room);
                        }
                        rooms.sort((a, b) -> b.online.size() - a.online.size());
                    }
                    for (Room room : rooms) items.add(store.roomItemJson(room, r.user));
                    break;
                }
                case "veroomMember": {
                    Room room = room(mix.has("roomid") ? mix.get("roomid").getAsString() : "");
                    int rank = 0;
                    for (long id : room.online) items.add(obj("userInfo", store.userJson(id), "value", "0", "rank", ++rank));
                    break;
                }
                default:
                    throw new ApiError(CODE_ERROR, "list not served by the stand-in: " + r.str("module"));
            }
            return page(items, r.num("page"));
        });

        Endpoint infoInit = r -> {
            JsonObject o = new JsonObject();
            for (String type : r.str("types").split(",")) {
                switch (type.trim()) {
                    case "user": {
                        User u = r.longNum("userid") == 0 ? r.user : store.users.get(r.longNum("userid"));
                        if (u != null) o.add("user", store.userJson(u));
                        break;
                    }
                    case "coins":
                        o.addProperty("coins", String.valueOf(r.user.coins));
                        break;
                    case "points":
                        o.addProperty("points", String.valueOf(r.user.stars));
                        break;
                    case "emoteConfig":
                        o.add("emoteConfig", obj("moduleDir", store.emoteModule, "config", store.emotes));
                        break;
                    case "countryRecommendList": {
                        JsonArray tags = new JsonArray();
                        for (String c : store.countries) tags.add(obj("country", c, "img", store.resUrl + "country/" + c + ".png"));
                        o.add("countryRecommendList", obj("countryTags", tags));
                        break;
                    }
                    case "roomRankTopConfig": {
                        Room own = store.roomOf(r.user.userid);
                        List<String> recent = new ArrayList<>(), follow = new ArrayList<>();
                        for (String id : r.user.recentRooms) if (store.rooms.containsKey(id)) recent.add(0, store.rooms.get(id).cover);
                        for (Room room : store.rooms.values()) if (room.followers.contains(r.user.userid)) follow.add(room.cover);
                        o.add("roomRankTopConfig", obj("room", obj("info", own == null ? JsonNull.INSTANCE : store.roomJson(own, r.user),
                                "recent", recent, "follow", follow), "board", new JsonArray()));
                        break;
                    }
                    default:
                }
            }
            return o;
        };
        routes.put("api/himme/info/init", infoInit);

        routes.put("api/himme/info/menu", r -> {
            Room own = store.roomOf(r.user.userid);
            long me = r.user.userid;
            JsonArray menu = new JsonArray();
            for (String[] m : store.meMenu) {
                if (m[6].equals("agent") && !store.agentCoins.containsKey(me) || m[6].equals("agency") && !store.countryAgents.contains(me)
                        || m[6].equals("family") && !store.families.containsKey(me)) continue;
                menu.add(obj("id", Integer.parseInt(m[1]), "stype", Integer.parseInt(m[0]), "name", m[2], "icon", store.resUrl + "menu/" + m[3] + ".png",
                        "link", obj("type", 2, "tg", m[3], "pm", obj("p1", m[4], "p3", m[5]))));
            }
            Store.Family family = store.families.get(me);
            return obj("userInfo", store.userJson(r.user),
                    "bank", obj("stars", String.valueOf(r.user.stars), "coins", String.valueOf(r.user.coins)),
                    "roomInfo", own == null ? JsonNull.INSTANCE : store.roomJson(own, r.user), "menu", menu,
                    "income", family == null ? JsonNull.INSTANCE : obj("myIncome", String.valueOf(family.balance)));
        });
        routes.put("api/user/material/init", r -> obj("userInfo", store.userJson(r.user)));

        Endpoint detail = r -> {
            User u = userByAnyId(r.need("targetUserid"));
            Room own = store.roomOf(u.userid);
            return obj("userInfo", store.userJson(u), "roomInfo", own == null ? JsonNull.INSTANCE : store.roomJson(own, r.user),
                    "relation", obj("isFriend", r.user.follows.contains(u.userid) ? 1 : 0,
                            "isBlacklist", r.user.blacklist.contains(u.userid) ? 1 : 0, "isApply", 0, "isLiked", 0),
                    "isOnline", onlineAnywhere(u.userid) ? 1 : 0);
        };
        routes.put("api/himme/u/detail", detail);
        routes.put("api/user/homepage", detail);

        routes.put("api/user/info/list", r -> {
            JsonArray list = new JsonArray();
            for (String id : r.str("userids").split(",")) {
                User u = store.users.get(parse(id));
                if (u != null) list.add(obj("userInfo", store.userJson(u)));
            }
            return obj("list", list);
        });

        routes.put("api/user/update", r -> {
            User u = r.user;
            if (r.params.containsKey("gender")) u.gender = r.num("gender");
            if (!r.str("nickname").isEmpty()) u.nickname = r.str("nickname");
            if (!r.str("avatar").isEmpty()) u.avatar = r.str("avatar");
            if (r.params.containsKey("intro")) u.intro = r.str("intro");
            if (!r.str("country").isEmpty()) u.country = r.str("country");
            if (!r.str("photo").isEmpty()) u.photos = new ArrayList<>(List.of(r.str("photo").split(",")));
            return obj("userInfo", store.userJson(u));
        });
        routes.put("api/user/delete", r -> {
            store.deleteUser(r.user.userid);
            return null;
        });

        routes.put("api/veroom/enter", r -> {
            Room room;
            if (r.str("roomid").isEmpty()) {
                room = store.roomOf(r.user.userid);
                if (room == null) room = store.addRoom(r.user.userid, r.user.nickname, r.user.country);
            } else {
                room = room(r.str("roomid"));
            }
            if (!room.pwd.isEmpty() && room.owner != r.user.userid && !room.pwd.equals(r.str("pwd"))) {
                throw new ApiError(CODE_ROOM_PASSWORD, "room password");
            }
            r.user.recentRooms.remove(room.roomid);
            r.user.recentRooms.add(room.roomid);
            return obj("roomid", room.roomid);
        });
        routes.put("api/veroom/init", r -> {
            room(r.need("roomid"));
            return new JsonObject();
        });
        routes.put("api/veroom/room", r -> {
            Room room = room(r.need("roomid"));
            return obj("roomInfo", store.roomJson(room, r.user), "userInfo", store.userJson(room.owner),
                    "late", store.onlineJson(room));
        });
        routes.put("api/veroom/saveVeroom", r -> {
            Room room = store.roomOf(r.user.userid);
            if (room == null) room = store.addRoom(r.user.userid, r.user.nickname, r.user.country);
            if (!r.str("name").isEmpty()) room.name = r.str("name");
            if (r.params.containsKey("intro")) room.notice = r.str("intro");
            if (!r.str("cover").isEmpty()) room.cover = r.str("cover");
            if (r.params.containsKey("pwd")) room.pwd = r.str("pwd");
            return obj("roomInfo", store.roomJson(room, r.user), "userInfo", store.userJson(r.user), "late", store.onlineJson(room));
        });

        Endpoint upload = r -> {
            String stored = r.str("photo").isEmpty() ? r.str("video") : r.str("photo");
            if (stored.isEmpty()) throw new ApiError(CODE_ERROR, "no file");
            JsonArray list = new JsonArray();
            for (String name : stored.split(",")) list.add(obj("name", name, "displayName", store.resUrl + "upload/" + name));
            JsonObject first = list.get(0).getAsJsonObject();
            return obj("files", list, "name", first.get("name"), "displayName", first.get("displayName"));
        };
        routes.put("api/upload/photo", upload);
        routes.put("api/upload/photos", upload);
        routes.put("api/upload/video", upload);

        routes.put("api/gift/config", r -> {
            JsonArray list = new JsonArray();
            if (r.num("type") == 6) {
                for (Map.Entry<Integer, Integer> e : r.user.bag.entrySet()) {
                    Gift g = store.gifts.get(e.getKey());
                    if (g != null && e.getValue() > 0) list.add(giftItem(g, e.getValue()));
                }
            } else {
                for (Gift g : store.gifts.values()) list.add(giftItem(g, 0));
            }
            return obj("coins", String.valueOf(r.user.coins), "freeCoins", String.valueOf(r.user.freeCoins),
                    "tabs", List.of(obj("tle", "Gift", "type", 1, "gtype", 1), obj("tle", "Bag", "type", 1, "gtype", 6)),
                    "list", list, "sendNum", new int[]{1, 10, 99, 520});
        });
        routes.put("api/gift/send", r -> sendGift(r, r.num("gid"), false));
        routes.put("api/prop/packConsume", r -> sendGift(r, r.num("pid"), true));
        routes.put("api/payment/coins", r -> obj("bank", bank(r.user)));

        routes.put("api/friends/apply", r -> {
            User u = user(r.longNum("targetUserid"));
            if (u == r.user) throw new ApiError(CODE_ERROR, "cannot follow yourself");
            r.user.follows.add(u.userid);
            return null;
        });
        routes.put("api/friends/del", r -> {
            r.user.follows.remove(r.longNum("targetUserid"));
            return null;
        });
        routes.put("api/friends/list", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (long id : r.user.follows) if (store.users.containsKey(id)) items.add(obj("userInfo", store.userJson(id)));
            return page(items, 1);
        });
        routes.put("api/blacklist/add", r -> {
            r.user.blacklist.add(user(r.longNum("targetUserid")).userid);
            return null;
        });
        routes.put("api/blacklist/del", r -> {
            r.user.blacklist.remove(r.longNum("targetUserid"));
            return null;
        });
        HomeAgentRoutes.add(this, store);
        WalletRoutes.add(this, store);
        TimelineRoutes.add(this, store);
        PropRoutes.add(this, store);
        TaskRoutes.add(this, store);
        SocialRoutes.add(this, store);
        LoginRoutes.add(this, store);
        MedalRoutes.add(this, store);
        RankRoutes.add(this, store);
        VipRoutes.add(this, store);
        SettingsRoutes.add(this, store);
        ScreensRoutes.add(this, store);
        RoomToolsRoutes.add(this, store);
        GameRoutes.add(this, store);
        ClubRoutes.add(this, store);
        RoomPlayRoutes.add(this, store);
        EventRoutes.add(this, store);
        MoreRoutes.add(this, store);
        RoomGameRoutes.add(this, store);
        // group routes: each group's endpoints live in a <Group>Routes class of this package, added here
    }

    private boolean onlineAnywhere(long userid) {
        for (Room room : store.rooms.values()) if (room.online.contains(userid)) return true;
        return false;
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sends gid x num to each receiver: coins (or bag items) leave the sender, stars reach the
     * receivers (both written as bills), and when mixdata names a room the room hears it (gift frame and gift chat line,
     * and the room anew when its level rose).
     */
    private JsonElement sendGift(Req r, int gid, boolean fromBag) throws ApiError {
        Gift g = store.gifts.get(gid);
        if (g == null) throw new ApiError(CODE_ERROR, "gift not found");
        int num = Math.max(r.num("num"), 1);
        List<User> to = new ArrayList<>();
        for (String id : r.need("touserids").split(",")) to.add(user(parse(id)));
        JsonObject mix = r.mix();
        Room room = mix.has("roomid") && !mix.get("roomid").isJsonNull() ? store.rooms.get(mix.get("roomid").getAsString()) : null;
        long level = room == null ? 0 : store.roomLevel(room);
        if (fromBag) {
            int have = r.user.bag.getOrDefault(gid, 0);
            if (have < num * to.size()) throw new ApiError(CODE_ERROR, "not enough items in the bag");
            r.user.bag.put(gid, have - num * to.size());
        } else {
            long cost = g.price * num * to.size();
            if (r.user.coins < cost) throw new ApiError(CODE_ERROR, "not enough coins");
            r.user.coins -= cost;
            store.bill(r.user.userid, 2, 2, cost, "gift");
            // The coins go to the income of the room they are sent in (RoomPlayRoutes: its level, ranks, PKs, CP tasks) before the room hears of the gift.
            if (mix.has("roomid") && !mix.get("roomid").isJsonNull()) {
                store.roomIncome.add(new String[]{mix.get("roomid").getAsString(), String.valueOf(cost), String.valueOf(System.currentTimeMillis()), String.valueOf(r.user.userid)});
            }
        }
        for (User u : to) {
            u.stars += g.price * num;
            store.bill(u.userid, 1, 1, g.price * num, "gift");
            // A gift to an agency, or to a member of its family, is its country agent's income (ClubRoutes).
            long agency = store.agencyOf.containsKey(u.userid) ? u.userid : store.familyOf.getOrDefault(u.userid, 0L);
            if (store.agencyOf.containsKey(agency)) store.agencyIncome.add(new long[]{store.agencyOf.get(agency), g.price * num, System.currentTimeMillis(), agency});
            if (room != null && roomServer != null) {
                JsonObject gift = obj("gid", g.gid, "num", num, "coins", String.valueOf(g.price * num), "img", gimg(g), "ntype", g.ntype);
                roomServer.giftSent(room, r.user, u, gift);
            }
        }
        if (room != null && roomServer != null && store.roomLevel(room) != level) roomServer.roomChanged(room);
        return obj("coinstotal", String.valueOf(r.user.coins), "freeCoins", String.valueOf(r.user.freeCoins),
                "gifts", r.user.bag.getOrDefault(gid, 0), "gid", g.gid, "img", gimg(g), "count", num, "batter", 0);
    }
}
