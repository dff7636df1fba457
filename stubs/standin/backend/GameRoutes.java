// Stand-in for the backend's game endpoints: the fruit slot (bets on eight fruits,
// a landing cell drawn by the server, the win held by draw id until the next round or staked on
// small/big), magic cards (a dealt hand of gift cards, fetched for coins into the bag), the game
// hall and JoyPlay hall lists, and the games tab (hot games, rooms playing a game in
// Store.roomGames, quick match pushed over the main IM socket; a tab game played in a room by its owner:
// create/start/close, told to the room by standin.room.DanmuGames).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import standin.Store;
import standin.Store.Room;
import standin.room.DanmuGames;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

final class GameRoutes {
    /** The fruit of each of the 24 cells of the slot ring, and each fruit's payout per unit bet. */
    static final int[] SLOT_RING = {0, 1, 2, 3, 4, 5, 6, 7, 0, 1, 2, 3, 0, 1, 2, 4, 5, 0, 1, 3, 6, 0, 2, 7};
    static final int[] SLOT_TIMES = {2, 5, 10, 10, 15, 20, 40, 100};

    /** The games tab's games: code, name, and the provider's SDK (1 GarroLin, 2 BaiShun) and game id that play it in a room. */
    static final String[][] TAB_GAMES = {{"ludo", "Ludo", "1", "101"}, {"uno", "Uno", "2", "102"}, {"domino", "Domino", "2", "103"}};
    static final long MATCH_DELAY_MS = 1000;
    private static final ScheduledExecutorService MATCHER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "match-standin");
        t.setDaemon(true);
        return t;
    });
    static final long CARD_FETCH_PRICE = 100, CARD_REFRESH_PRICE = 200, CARD_VISIBLE_PRICE = 300;
    static final String[] HALL_GAMES = {"fruitSlot", "fruitMachine", "magicCard"};
    static final int[] JOY_GAMES = {1001, 1002};
    /** The page of a third-party H5 game, packed (BaiShun, GarroLin) or served (HotGame). */
    private static final byte[] GAME_PAGE = "<html><body></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8);

    private final Store store;
    private final Random random = new Random();
    /** Fruit-slot wins not yet taken into the balance: user -> drawId, user -> coins. */
    private final Map<Long, String> slotDraw = new HashMap<>();
    private final Map<Long, Long> slotWin = new HashMap<>();
    /** Games-tab quick matches waiting: user -> game codes. */
    private final Map<Long, Set<String>> matching = new HashMap<>();
    /** Magic-card hands and fetch records, by user. */
    private final Map<Long, List<int[]>> hands = new HashMap<>();
    private final Map<Long, List<JsonObject>> cardRecords = new HashMap<>();
    private int cardNumb;

    private GameRoutes(Store store) {
        this.store = store;
    }

    static void add(BackendServer server, Store store) {
        GameRoutes g = new GameRoutes(store);
        server.routes.put("api/fruitSlot/init", r -> {
            g.settle(r.user);
            return g.slot(r.user);
        });
        // points: "0=units&1=units&...&7=units", one coin a unit.
        server.routes.put("api/fruitSlot/start", r -> {
            int[] bets = new int[SLOT_TIMES.length];
            long total = 0;
            for (String kv : r.str("points").split("&")) {
                String[] p = kv.split("=");
                if (p.length != 2) continue;
                int fruit = Integer.parseInt(p[0].trim()), units = Integer.parseInt(p[1].trim());
                if (fruit < 0 || fruit >= bets.length || units < 0) throw new ApiError(CODE_ERROR, "bad bet");
                bets[fruit] = units;
                total += units;
            }
            if (total <= 0) throw new ApiError(CODE_ERROR, "no bet");
            g.settle(r.user);
            if (r.user.coins < total) throw new ApiError(CODE_ERROR, "not enough coins");
            r.user.coins -= total;
            int cell = g.random.nextInt(SLOT_RING.length), fruit = SLOT_RING[cell];
            long win = (long) bets[fruit] * SLOT_TIMES[fruit];
            String drawId = UUID.randomUUID().toString();
            g.slotDraw.put(r.user.userid, drawId);
            g.slotWin.put(r.user.userid, win);
            JsonArray pressed = new JsonArray();
            if (win > 0) pressed.add(obj("type", fruit, "score", bets[fruit]));
            JsonObject o = g.slot(r.user);
            JsonArray positions = new JsonArray();
            positions.add(obj("index", cell, "type", fruit));
            o.add("positions", positions);
            o.add("drawRet", obj("drawId", drawId, "drawPoint", win));
            o.add("pressedRets", pressed);
            return o;
        });
        // guessType 1 small (1-6), 2 big (8-13) on a number drawn from 1-13: the staked part of the
        // held win doubles or is lost.
        server.routes.put("api/fruitSlot/guess", r -> {
            Long held = g.slotWin.get(r.user.userid);
            if (held == null || !r.str("drawId").equals(g.slotDraw.get(r.user.userid))) throw new ApiError(CODE_ERROR, "draw not found");
            long stake = Math.min(Math.max(r.longNum("coins"), 0), held);
            int num = 1 + g.random.nextInt(13);
            boolean won = r.num("guessType") == 1 ? num < 7 : num > 7;
            long now = held - stake + (won ? stake * 2 : 0);
            g.slotWin.put(r.user.userid, now);
            JsonObject o = g.slot(r.user);
            o.add("drawRet", obj("drawId", g.slotDraw.get(r.user.userid), "drawNum", num, "drawPoint", now));
            return o;
        });
        // The game hall (tg=gamList): its games, each opened by its link.
        BackendServer.Endpoint init = server.routes.get("api/himme/info/init");
        server.routes.put("api/himme/info/init", r -> {
            JsonObject o = init.answer(r).getAsJsonObject();
            if (("," + r.str("types") + ",").contains(",gameList,")) {
                JsonArray list = new JsonArray();
                for (String tg : HALL_GAMES) {
                    list.add(obj("icon", store.resUrl + "game/" + tg + ".png", "link", obj("type", 2, "tg", tg)));
                }
                o.add("gameList", obj("background", store.resUrl + "game/hall.png", "list", list));
            }
            return o;
        });
        // The JoyPlay hall: a game token for the user and the games the hall offers.
        server.routes.put("api/joyplay/game/token", r -> {
            JsonArray list = new JsonArray();
            for (int id : JOY_GAMES) list.add(obj("gameId", id, "ico", store.resUrl + "joy/" + id + ".png", "svga", ""));
            return obj("token", UUID.randomUUID().toString(), "gameList", list);
        });
        // Third-party H5 games: a one-time login code for the user (which the game's server redeems) and the
        // address of the game's page, packed and served here as its provider would (no game host is reached).
        // BaiShun's package holds its page under a folder of the package's name, GarroLin's at its root.
        server.routes.put("api/baishun/get_code", r -> {
            String id = r.need("gameId"), name = "baishun-" + id;
            server.files.computeIfAbsent(name + ".zip", k -> gamePackage(name + "/"));
            return obj("code", code(r.user), "gameType", danmu("2", id) ? 3 : 1, "gameInfo",
                    obj("gameId", id, "gameVersion", "1", "download_url", store.resUrl + "upload/" + name + ".zip"));
        });
        server.routes.put("api/garrolin/get_code", r -> {
            String id = r.need("gameId"), name = "garrolin-" + id;
            server.files.computeIfAbsent(name + ".zip", k -> gamePackage(""));
            return obj("code", code(r.user), "gameType", danmu("1", id) ? 3 : 1, "gameInfo",
                    obj("gameId", id, "gameVersion", "1", "download_url", store.resUrl + "upload/" + name + ".zip"));
        });
        server.routes.put("api/hotgame/get_code", r -> {
            String page = "hotgame/" + r.need("gameId") + "/index.html";
            server.files.putIfAbsent(page, GAME_PAGE);
            return obj("gameUrl", store.resUrl + page + "?code=" + code(r.user));
        });
        // The games tab: the games one can match into, the rooms playing a game, and quick match.
        server.routes.put("api/v2/game-tab/hot-games", r -> {
            JsonArray list = new JsonArray();
            for (String[] game : TAB_GAMES) {
                list.add(obj("game_code", game[0], "name", game[1], "cover", store.resUrl + "game/" + game[0] + ".png",
                        "join_count", g.players(game[0]), "game_mode", 0, "sdk_type", Integer.parseInt(game[2]),
                        "sdk_game_id", Integer.parseInt(game[3])));
            }
            return obj("list", list);
        });
        server.routes.put("api/v2/game-tab/hot-rooms", r -> {
            List<Room> rooms = new ArrayList<>();
            for (Room room : store.rooms.values()) {
                String code = store.roomGames.get(room.roomid);
                if (code == null || !r.str("game_code").isEmpty() && !r.str("game_code").equals(code)) continue;
                if ("follow".equals(r.str("tab_type")) && !room.followers.contains(r.user.userid)) continue;
                rooms.add(room);
            }
            rooms.sort((a, b) -> b.online.size() - a.online.size());
            int size = Math.max(r.num("page_size"), 1), page = Math.max(r.num("page"), 1);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rooms.size(), page * size); i++) {
                Room room = rooms.get(i);
                String code = store.roomGames.get(room.roomid);
                data.add(obj("roomid", Long.parseLong(room.roomid), "name", room.name, "cover", room.cover, "intro", room.notice,
                        "active", room.online.size(), "game_status", 1, "game_code", code, "game_name", name(code),
                        "game_icon", store.resUrl + "game/" + code + ".png"));
            }
            JsonArray codes = new JsonArray();
            for (String[] game : TAB_GAMES) codes.add(obj("game_code", game[0], "name", game[1], "icon", store.resUrl + "game/" + game[0] + ".png"));
            int pages = Math.max(1, (rooms.size() + size - 1) / size);
            return obj("rooms", obj("data", data, "meta", obj("pagination", obj("total", rooms.size(), "per_page", size,
                    "current_page", page, "total_pages", pages))), "game_codes", codes);
        });
        // A room's owner or admin plays a game of the tab (by its code or its SDK's "<sdk>_<id>") in the room, then starts
        // and closes it; each one in the room hears of it on the room socket (DanmuGames).
        server.routes.put("api/v2/game-tab/create", r -> {
            Room room = g.managed(r.need("roomid"), r.user);
            String[] game = g.tabGame(r.str("game_code"));
            store.roomGames.put(room.roomid, game[0]);
            new DanmuGames(server.roomServer, store).create(room, game[2] + "_" + game[3], game[1]);
            return null;
        });
        server.routes.put("api/v2/game-tab/start", r -> {
            if (!new DanmuGames(server.roomServer, store).start(g.managed(r.need("roomid"), r.user))) throw new ApiError(CODE_ERROR, "no game in the room");
            return null;
        });
        server.routes.put("api/v2/game-tab/close", r -> {
            Room room = g.managed(r.need("roomid"), r.user);
            if (!new DanmuGames(server.roomServer, store).close(room)) throw new ApiError(CODE_ERROR, "no game in the room");
            store.roomGames.remove(room.roomid);
            return null;
        });
        server.routes.put("api/v2/game-tab/match/recommendations", r -> {
            JsonArray list = new JsonArray();
            for (String[] game : TAB_GAMES) {
                if (g.matching.getOrDefault(r.user.userid, Set.of()).contains(game[0])) continue;
                list.add(obj("game_code", game[0], "name", game[1], "cover", store.resUrl + "game/" + game[0] + ".png",
                        "active_count", g.players(game[0])));
            }
            return obj("remaining_slots", Math.max(0, 3 - g.matching.getOrDefault(r.user.userid, Set.of()).size()), "list", list);
        });
        // A match is sought a moment after it starts: a room playing the game, pushed as gameMatchSuccess on the IM socket.
        server.routes.put("api/v2/game-tab/match/start", r -> {
            String code = g.game(r.str("game_code"));
            g.matching.computeIfAbsent(r.user.userid, k -> new LinkedHashSet<>()).add(code);
            long userid = r.user.userid;
            MATCHER.schedule(() -> g.match(server, userid), MATCH_DELAY_MS, TimeUnit.MILLISECONDS);
            return null;
        });
        server.routes.put("api/v2/game-tab/match/cancel", r -> {
            Set<String> codes = g.matching.get(r.user.userid);
            if (codes != null && !r.str("game_code").isEmpty()) codes.remove(r.str("game_code"));
            if (codes == null || codes.isEmpty() || r.str("game_code").isEmpty()) g.matching.remove(r.user.userid);
            return null;
        });
        // Magic cards: a hand of three face-down gift cards; fetching one pays its price and puts the gift in the bag.
        server.routes.put("api/magicCard/init", r -> g.cards(r.user, true));
        server.routes.put("api/magicCard/get", r -> {
            if (r.num("type") == 3) g.pay(r.user, CARD_REFRESH_PRICE);
            g.hands.put(r.user.userid, g.deal());
            return g.cards(r.user, false);
        });
        server.routes.put("api/magicCard/visiable", r -> {
            g.pay(r.user, CARD_VISIBLE_PRICE);
            for (int[] card : g.hand(r.user)) card[2] = 1;
            return g.cards(r.user, false);
        });
        server.routes.put("api/magicCard/fetch", r -> {
            int[] card = null;
            for (int[] c : g.hand(r.user)) if (c[0] == r.num("numb")) card = c;
            if (card == null || card[1] != 0) throw new ApiError(CODE_ERROR, "card not found");
            g.pay(r.user, CARD_FETCH_PRICE);
            card[1] = 1;
            Store.Gift gift = store.gifts.get(card[3]);
            r.user.bag.merge(gift.gid, 1, Integer::sum);
            g.cardRecords.computeIfAbsent(r.user.userid, k -> new ArrayList<>()).add(0,
                    obj("gimg", store.resUrl + "gift/" + gift.gid + ".png", "price", String.valueOf(gift.price), "time", System.currentTimeMillis() / 1000));
            return g.cards(r.user, false);
        });
        server.routes.put("api/magicCard/myRecord", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : g.cardRecords.getOrDefault(r.user.userid, List.of())) list.add(o);
            return obj("txt", "", "data", list);
        });
    }

    /** A new one-time game login code of the user. */
    private static String code(User u) {
        return u.userid + "-" + UUID.randomUUID().toString().replace("-", "");
    }

    /** A game page's package: a zip holding index.html in the folder given ("" or ending in "/"). */
    private static byte[] gamePackage(String folder) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry(folder + "index.html"));
            zip.write(GAME_PAGE);
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The tab game of a code or of an SDK code "<sdk>_<id>". */
    private String[] tabGame(String code) throws ApiError {
        for (String[] game : TAB_GAMES) if (game[0].equals(code) || (game[2] + "_" + game[3]).equals(code)) return game;
        throw new ApiError(CODE_ERROR, "game not found");
    }

    /** Whether the id is of a game the SDK plays in rooms (a danmu game). */
    private static boolean danmu(String sdk, String id) {
        for (String[] game : TAB_GAMES) if (game[2].equals(sdk) && game[3].equals(id)) return true;
        return false;
    }

    /** The room, when the user owns it or is its admin. */
    private Room managed(String roomid, User u) throws ApiError {
        Room room = store.rooms.get(roomid);
        if (room == null || room.owner != u.userid && !room.admins.contains(u.userid)) throw new ApiError(CODE_ERROR, "not your room");
        return room;
    }

    private String game(String code) throws ApiError {
        if (name(code) == null) throw new ApiError(CODE_ERROR, "game not found");
        return code;
    }

    private static String name(String code) {
        for (String[] game : TAB_GAMES) if (game[0].equals(code)) return game[1];
        return null;
    }

    /** Users in the rooms playing the game and users waiting for it. */
    private int players(String code) {
        int n = 0;
        for (Room room : store.rooms.values()) if (code.equals(store.roomGames.get(room.roomid))) n += room.online.size();
        for (Set<String> codes : matching.values()) if (codes.contains(code)) n++;
        return n;
    }

    /** Places a waiting user in the busiest room playing one of the games matched; no room leaves the user waiting. */
    private void match(BackendServer server, long userid) {
        synchronized (store) {
            Set<String> codes = matching.get(userid);
            if (codes == null || server.imServer() == null) return;
            Room best = null;
            for (Room room : store.rooms.values()) {
                if (codes.contains(store.roomGames.get(room.roomid)) && (best == null || room.online.size() > best.online.size())) best = room;
            }
            if (best == null) return;
            matching.remove(userid);
            server.imServer().push(userid, "gameMatchSuccess", obj("roomid", best.roomid, "game_code", store.roomGames.get(best.roomid)));
        }
    }

    /** Each card of the user's hand: {numb, fetched, visible, gid}; a hand is dealt on first sight. */
    private List<int[]> hand(User u) {
        return hands.computeIfAbsent(u.userid, k -> deal());
    }

    private List<int[]> deal() {
        List<Integer> gids = new ArrayList<>(store.gifts.keySet());
        List<int[]> hand = new ArrayList<>();
        for (int i = 0; i < 3; i++) hand.add(new int[]{++cardNumb, 0, 0, gids.get(random.nextInt(gids.size()))});
        return hand;
    }

    private void pay(User u, long coins) throws ApiError {
        if (u.coins < coins) throw new ApiError(CODE_ERROR, "not enough coins");
        u.coins -= coins;
    }

    /** MagicCardInitResult: the hand (a gift shows once fetched or made visible), prices, balance and progress. */
    private JsonObject cards(User u, boolean init) {
        JsonArray pool = new JsonArray();
        int fetched = 0;
        for (int[] c : hand(u)) {
            Store.Gift gift = store.gifts.get(c[3]);
            boolean shown = c[1] == 1 || c[2] == 1;
            fetched += c[1];
            pool.add(obj("numb", c[0], "status", c[1], "visiableStatus", c[2], "fetchPrice", String.valueOf(CARD_FETCH_PRICE),
                    "gimg", shown ? store.resUrl + "gift/" + gift.gid + ".png" : "", "price", shown ? String.valueOf(gift.price) : ""));
        }
        JsonObject o = obj("pool", pool, "coinstotal", String.valueOf(u.coins), "progress", obj("hasFetched", fetched, "maxFetchNum", 3, "txt", ""));
        if (init) {
            o.addProperty("refreshPrice", String.valueOf(CARD_REFRESH_PRICE));
            o.addProperty("visiablePrice", String.valueOf(CARD_VISIBLE_PRICE));
            o.addProperty("fetchPrice", CARD_FETCH_PRICE);
            o.add("record", new JsonArray());
        }
        return o;
    }

    /** A held fruit-slot win goes into the balance when the next round or screen starts. */
    private void settle(User u) {
        Long win = slotWin.remove(u.userid);
        slotDraw.remove(u.userid);
        if (win != null) u.coins += win;
    }

    /** FruitSlotResult with the balance. */
    private JsonObject slot(User u) {
        return obj("coins", u.coins);
    }
}
