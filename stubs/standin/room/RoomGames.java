// Stand-in for the room websocket host's (client: app.chat.game.RoomSocketManager, not reachable here)
// room tools and small games, called by RoomSocketServer for the actions it does not serve itself:
// roomType / typeSave (the room's seat layouts and the owner's change of it: the room gets "roomType");
// guessFace (a seated user's interactive face: the roll drawn here goes to the room as a face chat line, type 11)
// and emote (a sticker of a module: a chat line of type 13); roomTally (the owner's count of the gifts each user
// gets in the room for a time, Store.tallies: the room's play frame carries it as roomTally, each seat its value);
// lucky* (the owner's lucky-number wheel, Store.luckies: players pay its price in, each draw puts one out, the last
// one in takes the coins) and guessing* (finger-guessing duels, Store.guessings: a gift staked with a gesture, taken
// up by another user; the loser's gift goes to the winner, a tie gives both back); pk* (personal PKs, Store.pks: one
// opens a PK in the square, another takes it up, each scores the gift coins they get until its end; both rooms hear it);
// the room's crystal (Store.crystals: the gifts fill it; full, it opens for everyone in the room: crystalOpen, then
// each one's crystalReward).
// State is kept in the Store; answers are BaseImResult frames as the app's handlers read them.
package standin.room;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.util.ArrayList;
import java.util.List;

import standin.SocketStandIn.Peer;
import standin.Store;
import standin.Store.Room;
import standin.Store.User;

import static standin.SocketStandIn.frame;
import static standin.SocketStandIn.num;
import static standin.SocketStandIn.str;

public final class RoomGames {
    /** The seat layouts a room can take (RoomTypeBean), by type; the seats each shows: Store.LAYOUT_SEATS. */
    static final int[] LAYOUTS = {1, 2, 3, 4, 5, 8};

    /** The highest draw of each interactive face (faceType 1-4). */
    private static final int[] FACE_SIDES = {99, 999, 6, 3};

    private final java.util.Random random = new java.util.Random();
    /** The users looking at the PK square (pkSquare until pkLeave). */
    private final java.util.Set<Long> pkWatchers = new java.util.HashSet<>();
    /** Ends of PKs and openings of crystals, for every stand-in started in the process (one thread). */
    private static final java.util.Timer TIMER = new java.util.Timer("room games", true);
    /** The users looking at each room's open duels (guessingSquare until guessingLeave). */
    private final java.util.Map<String, java.util.Set<Long>> squareWatchers = new java.util.HashMap<>();
    private final RoomSocketServer server;
    private final Store store;

    RoomGames(RoomSocketServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Serves the action if it is one of these; false if not. */
    boolean action(WebSocket conn, Peer peer, String action, JsonObject data, Room room) {
        User me = peer.user;
        switch (action) {
            case "roomType":
                conn.send(frame("roomType", 0, roomTypes(room), null));
                return true;
            case "typeSave": {
                int type = num(data, "type");
                boolean known = false;
                for (int l : LAYOUTS) known |= l == type;
                if (room.owner != me.userid || !known) {
                    conn.send(frame(action, 1, null, "not allowed"));
                } else {
                    // The room takes the layout's seats: those past them are emptied.
                    room.roomType = type;
                    for (int i = room.seatCount() + 1; i <= Store.SEATS; i++) room.seats[i] = new Store.Seat();
                    server.toRoom(room, frame("roomType", 0, roomTypes(room), null));
                    server.toRoom(room, frame("mem", 0, server.seats(room), null));
                }
                return true;
            }
            case "guessFace": {
                // faceType 1/2: a two/three-digit slot, 3: a die, 4: rock-paper-scissors (the seat's animations).
                int type = num(data, "faceType");
                if (room.seatOf(me.userid) == 0 || type < 1 || type > FACE_SIDES.length) {
                    conn.send(frame(action, 1, null, "not allowed"));
                    return true;
                }
                JsonObject body = new JsonObject();
                body.add("userInfo", store.userJson(me));
                body.addProperty("faceType", type);
                body.addProperty("num", 1 + random.nextInt(FACE_SIDES[type - 1]));
                server.addChat(room, 11, body);
                return true;
            }
            case "emote": {
                if (room.seatOf(me.userid) == 0 || str(data, "moduleDir").isEmpty() || str(data, "file").isEmpty()) {
                    conn.send(frame(action, 1, null, "not allowed"));
                    return true;
                }
                JsonObject emote = new JsonObject();
                emote.addProperty("moduleDir", str(data, "moduleDir"));
                emote.addProperty("file", str(data, "file"));
                JsonObject body = new JsonObject();
                body.add("userInfo", store.userJson(me));
                body.add("emote", emote);
                server.addChat(room, 13, body);
                return true;
            }
            case "roomTally": {
                // With status 1 the owner ends the running tally; else starts one: type, time (minutes), value (the need of type 2).
                Store.Tally running = tally(room);
                int type = num(data, "type"), minutes = num(data, "time");
                boolean known = false;
                for (int m : Store.Tally.MINUTES) known |= m == minutes;
                long need = type == 2 ? num(data, "value") : 0;
                boolean stop = num(data, "status") == 1;
                if (room.owner != me.userid || (stop ? running == null : running != null || !known || type < 1 || type > 2 || (type == 2 && need <= 0))) {
                    conn.send(frame(action, 1, null, "not allowed"));
                    return true;
                }
                if (stop) {
                    running.endAt = System.currentTimeMillis();
                } else {
                    Store.Tally t = new Store.Tally();
                    t.tid = "tally_" + room.roomid + "_" + System.currentTimeMillis();
                    t.roomid = room.roomid;
                    t.type = type;
                    t.need = need;
                    t.endAt = System.currentTimeMillis() + minutes * 60_000L;
                    store.tallies.put(t.tid, t);
                }
                server.toRoom(room, frame("mem", 0, server.seats(room), null));
                server.playChanged(room);
                return true;
            }
            case "luckyInit":
            case "luckyList":
                conn.send(frame(action, 0, lucky(room, me, false), null));
                return true;
            case "luckyStart": {
                // The owner sets a wheel up at a price (at least luckyTicket; empty: the last wheel's price again).
                Store.Lucky old = store.luckies.get(room.roomid);
                long price = str(data, "value").isEmpty() && old != null ? old.price : parse(str(data, "value"));
                if (room.owner != me.userid || (old != null && old.winner == 0) || price < store.luckyTicket) {
                    conn.send(frame(action, 1, null, "not allowed"));
                    return true;
                }
                Store.Lucky l = new Store.Lucky();
                l.itemid = "lucky_" + room.roomid + "_" + System.currentTimeMillis();
                l.creator = me.userid;
                l.price = price;
                store.luckies.put(room.roomid, l);
                conn.send(frame("luckyInit", 0, lucky(room, me, false), null));
                server.toRoom(room, frame("luckyAlter", 0, null, null));
                server.playChanged(room);
                return true;
            }
            case "luckyJoin": {
                Store.Lucky l = store.luckies.get(room.roomid);
                if (l == null || l.winner != 0 || !l.itemid.equals(str(data, "itemid")) || l.creator == me.userid
                        || l.players.contains(me.userid) || l.players.size() >= store.luckyMax || me.coins < l.price) {
                    conn.send(frame(action, 1, null, "cannot join"));
                    return true;
                }
                me.coins -= l.price;
                store.bill(me.userid, 2, 2, l.price, "lucky wheel");
                l.pot += l.price;
                l.players.add(me.userid);
                conn.send(frame("luckyInit", 0, lucky(room, me, false), null));
                server.toRoom(room, frame("luckyAlter", 0, null, null));
                return true;
            }
            case "luckyFinish": {
                // The owner's draw: one player out; the players and the owner see the wheel turn to them. The last one in wins the coins.
                Store.Lucky l = store.luckies.get(room.roomid);
                if (l == null || l.winner != 0 || !l.itemid.equals(str(data, "itemid")) || l.creator != me.userid || l.players.size() < 2) {
                    conn.send(frame(action, 1, null, "cannot draw"));
                    return true;
                }
                List<Long> before = new ArrayList<>(l.players);
                l.outid = l.players.remove(random.nextInt(l.players.size()));
                if (l.players.size() == 1) {
                    l.winner = l.players.get(0);
                    User w = store.users.get(l.winner);
                    w.coins += l.pot;
                    store.bill(w.userid, 2, 1, l.pot, "lucky wheel");
                }
                before.add(l.creator);
                java.util.Map<Long, String> frames = new java.util.HashMap<>();
                for (long u : before) frames.put(u, frame("luckyInit", 0, lucky(room, store.users.get(u), true), null));
                if (l.winner != 0) {
                    JsonObject win = new JsonObject();
                    win.add("userInfo", store.userJson(l.winner));
                    win.addProperty("win", String.valueOf(l.pot));
                    // The wheel's turn, the win and the closed wheel (play) reach each one in one frame, in this order.
                    for (long u : before) frames.put(u, frames.get(u) + "#\n" + frame("luckyWin", 0, win, null));
                    server.playChanged(room, frames);
                } else {
                    for (long u : before) server.toUser(room, u, frames.get(u));
                }
                return true;
            }
            case "guessingInit": {
                JsonObject o = new JsonObject();
                o.addProperty("balance", String.valueOf(me.coins));
                o.add("rule", new JsonArray());
                JsonArray gifts = new JsonArray();
                for (Store.Gift g : store.gifts.values()) gifts.add(guessGift(g));
                o.add("gifts", gifts);
                o.add("guize", Store.tree(new int[]{1, 2, 3}));
                o.addProperty("index", 0);
                conn.send(frame(action, 0, o, null));
                return true;
            }
            case "guessingSend": {
                // A duel: the gift's price is staked, the gesture kept until someone takes it up; the room sees it in the chat.
                Store.Gift g = store.gifts.get(num(data, "gift"));
                int gesture = num(data, "gesture");
                if (g == null || gesture < 1 || gesture > 3 || me.coins < g.price) {
                    conn.send(frame(action, 1, null, "cannot start the duel"));
                    return true;
                }
                me.coins -= g.price;
                store.bill(me.userid, 2, 2, g.price, "finger guessing");
                Store.Guessing duel = new Store.Guessing();
                duel.pkid = "guess_" + room.roomid + "_" + (store.guessings.size() + 1) + "_" + System.currentTimeMillis();
                duel.roomid = room.roomid;
                duel.from = me.userid;
                duel.gid = g.gid;
                duel.gesture = gesture;
                store.guessings.put(duel.pkid, duel);
                JsonObject body = new JsonObject();
                body.add("userInfo", store.userJson(me));
                body.addProperty("pkid", duel.pkid);
                body.addProperty("status", 0);
                body.addProperty("reward", gimg(g));
                server.addChat(room, 9, body);
                guessingChanged(room);
                return true;
            }
            case "guessingSquare": {
                // The open duels of the room; the user looks at them (and hears of changes) until guessingLeave.
                squareWatchers.computeIfAbsent(room.roomid, k -> new java.util.HashSet<>()).add(me.userid);
                conn.send(frame(action, 0, square(room), null));
                return true;
            }
            case "guessingLeave":
                squareWatchers.getOrDefault(room.roomid, new java.util.HashSet<>()).remove(me.userid);
                return true;
            case "guessingAccept": {
                Store.Guessing duel = store.guessings.get(str(data, "pkid"));
                if (duel == null || !duel.roomid.equals(room.roomid) || duel.from == me.userid) {
                    conn.send(frame(action, 1, null, "no such duel"));
                    return true;
                }
                JsonObject o = new JsonObject();
                o.add("guize", Store.tree(new int[]{1, 2, 3}));
                o.add("rule", new JsonArray());
                o.add("gift", guessGift(store.gifts.get(duel.gid)));
                o.addProperty("pkid", duel.pkid);
                o.add("fromInfo", store.userJson(duel.from));
                o.add("toInfo", store.userJson(me));
                conn.send(frame(action, 0, o, null));
                return true;
            }
            case "guessingJoin": {
                // Taking a duel up with a gesture: rock (2) beats scissors (1), scissors paper (3), paper rock.
                Store.Guessing duel = store.guessings.get(str(data, "pkid"));
                int gesture = num(data, "gesture");
                Store.Gift g = duel == null ? null : store.gifts.get(duel.gid);
                if (g == null || !duel.roomid.equals(room.roomid) || duel.from == me.userid || gesture < 1 || gesture > 3 || me.coins < g.price) {
                    conn.send(frame(action, 1, null, "cannot take the duel up"));
                    return true;
                }
                store.guessings.remove(duel.pkid);
                User from = store.users.get(duel.from);
                JsonObject body = new JsonObject();
                body.addProperty("pkid", duel.pkid);
                body.addProperty("reward", gimg(g));
                if (gesture == duel.gesture) {
                    from.coins += g.price;
                    store.bill(from.userid, 2, 1, g.price, "finger guessing");
                    body.add("userInfo", store.userJson(from));
                    body.addProperty("txt", me.nickname);
                    body.addProperty("status", 3);
                } else {
                    boolean fromWins = duel.gesture == (gesture == 3 ? 1 : gesture + 1);
                    User winner = fromWins ? from : me, loser = fromWins ? me : from;
                    if (fromWins) {
                        // The challenger's stake comes back; the one who took the duel up pays the gift.
                        me.coins -= g.price;
                        store.bill(me.userid, 2, 2, g.price, "finger guessing");
                        from.coins += g.price;
                        store.bill(from.userid, 2, 1, g.price, "finger guessing");
                    }
                    winner.stars += g.price;
                    body.add("userInfo", store.userJson(winner));
                    body.addProperty("txt", loser.nickname);
                    body.addProperty("status", 1);
                }
                JsonObject cartoon = new JsonObject();
                cartoon.addProperty("fromGesture", duel.gesture);
                cartoon.add("fromInfo", store.userJson(from));
                cartoon.addProperty("toGesture", gesture);
                cartoon.add("toInfo", store.userJson(me));
                server.toUser(room, from.userid, frame("guessingCartoon", 0, cartoon, null));
                conn.send(frame("guessingCartoon", 0, cartoon, null));
                server.addChat(room, 9, body);
                guessingChanged(room);
                return true;
            }
            case "pkSquare": {
                // The open and running PKs; the user looks at them (and hears of changes) until pkLeave.
                pkWatchers.add(me.userid);
                JsonObject o = new JsonObject();
                JsonArray wait = new JsonArray(), fight = new JsonArray();
                long now = System.currentTimeMillis();
                for (Store.Pk pk : store.pks.values()) {
                    if (pk.end > now) (pk.to == 0 ? wait : fight).add(pkPanel(pk, me));
                }
                o.add("waitList", wait);
                o.add("fightList", fight);
                conn.send(frame(action, 0, o, null));
                return true;
            }
            case "pkLeave":
                pkWatchers.remove(me.userid);
                return true;
            case "pkInit": {
                JsonObject o = new JsonObject();
                JsonArray gifts = new JsonArray();
                for (Store.Gift g : store.gifts.values()) gifts.add(guessGift(g));
                o.add("gifts", gifts);
                conn.send(frame(action, 0, o, null));
                return true;
            }
            case "pkSend": {
                // A PK opened by the user in this room: the gift that counts in it (0: any).
                int gid = num(data, "gifts");
                if ((gid != 0 && !store.gifts.containsKey(gid)) || pkOf(me.userid) != null) {
                    conn.send(frame(action, 1, null, "cannot open a PK"));
                    return true;
                }
                Store.Pk pk = new Store.Pk();
                pk.pkid = "pk_" + me.userid + "_" + System.currentTimeMillis();
                pk.from = me.userid;
                pk.fromRoom = room.roomid;
                pk.gid = gid;
                pk.end = System.currentTimeMillis() + store.pkWaitMs;
                store.pks.put(pk.pkid, pk);
                squareChanged(room);
                return true;
            }
            case "pkJoin": {
                Store.Pk pk = store.pks.get(str(data, "pkid"));
                if (pk == null || pk.to != 0 || pk.end <= System.currentTimeMillis() || pk.from == me.userid || pkOf(me.userid) != null) {
                    conn.send(frame(action, 1, null, "cannot take the PK up"));
                    return true;
                }
                pk.to = me.userid;
                pk.toRoom = room.roomid;
                pk.start = System.currentTimeMillis();
                pk.end = pk.start + store.pkRunMs;
                JsonObject anim = new JsonObject();
                anim.addProperty("roomid", pk.fromRoom);
                anim.add("fromCover", store.userJson(pk.from).get("avatar"));
                anim.add("toCover", store.userJson(pk.to).get("avatar"));
                for (Room r : pkRooms(pk)) server.toRoom(r, frame("pkAnimate", 0, anim, null));
                pkChanged(pk);
                squareChanged(room);
                // At its end both rooms hear of it (each one asks for its result).
                TIMER.schedule(new java.util.TimerTask() {
                    @Override
                    public void run() {
                        synchronized (store) {
                            pkChanged(pk);
                        }
                    }
                }, store.pkRunMs);
                return true;
            }
            case "pkPanel": {
                Store.Pk pk = store.pks.get(str(data, "pkid"));
                conn.send(pk == null ? frame(action, 1, null, "no such PK") : frame(action, 0, pkPanel(pk, me), null));
                return true;
            }
            default:
                return false;
        }
    }

    /** PkPanelBean of a PK as the user sees it: status 1 open, 2 running, 3 over; win (1, 0, 2 a draw) for the side of the user or their room. */
    private JsonObject pkPanel(Store.Pk pk, User me) {
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("pkid", pk.pkid);
        o.addProperty("status", pk.to == 0 ? 1 : pk.end > now ? 2 : 3);
        o.addProperty("otime", Math.max(0, (pk.end - now) / 1000));
        o.addProperty("gifts", pk.gid == 0 ? "" : gimg(store.gifts.get(pk.gid)));
        o.addProperty("value", pk.fromValue + pk.toValue);
        o.add("fromUser", pkUser(pk.fromRoom, pk.from, pk.fromValue));
        if (pk.to != 0) o.add("toUser", pkUser(pk.toRoom, pk.to, pk.toValue));
        boolean fromSide = me.userid == pk.from || (me.userid != pk.to && (pk.toRoom == null || !pk.toRoom.equals(roomOf(me))));
        long mine = fromSide ? pk.fromValue : pk.toValue, theirs = fromSide ? pk.toValue : pk.fromValue;
        o.add("avatar", store.userJson(fromSide ? (pk.to == 0 ? pk.from : pk.to) : pk.from).get("avatar"));
        o.addProperty("win", mine > theirs ? 1 : mine < theirs ? 0 : 2);
        o.addProperty("reward", String.valueOf(pk.fromValue + pk.toValue));
        return o;
    }

    private JsonObject pkUser(String roomid, long userid, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("roomid", roomid);
        o.addProperty("userid", userid);
        o.addProperty("value", value);
        o.add("userInfo", store.userJson(userid));
        return o;
    }

    /** The user's PK open or running, or null. */
    private Store.Pk pkOf(long userid) {
        for (Store.Pk pk : store.pks.values()) {
            if ((pk.from == userid || pk.to == userid) && pk.end > System.currentTimeMillis()) return pk;
        }
        return null;
    }

    /** The room the user is in, or "". */
    private String roomOf(User me) {
        for (Room r : store.rooms.values()) if (r.online.contains(me.userid)) return r.roomid;
        return "";
    }

    private List<Room> pkRooms(Store.Pk pk) {
        List<Room> rooms = new ArrayList<>();
        rooms.add(store.rooms.get(pk.fromRoom));
        if (pk.toRoom != null && !pk.toRoom.equals(pk.fromRoom)) rooms.add(store.rooms.get(pk.toRoom));
        return rooms;
    }

    /** A PK began or ended: both rooms are told (panelAlter: each one asks for it) and get their play frames. */
    private void pkChanged(Store.Pk pk) {
        JsonObject o = new JsonObject();
        o.addProperty("pkid", pk.pkid);
        for (Room r : pkRooms(pk)) {
            server.toRoom(r, frame("panelAlter", 0, o, null));
            server.playChanged(r);
        }
    }

    /** The PK square changed: those looking at it hear of it. */
    private void squareChanged(Room room) {
        for (long u : pkWatchers) {
            for (Room r : store.rooms.values()) if (r.online.contains(u)) server.toUser(r, u, frame("squareAlter", 0, null, null));
        }
    }

    /** Super777Bean of the room's lucky wheel as the user sees it; drawn: the players before the draw and the one out (status 3). */
    private JsonObject lucky(Room room, User me, boolean drawn) {
        Store.Lucky l = store.luckies.get(room.roomid);
        JsonObject o = new JsonObject();
        o.addProperty("ticket", store.luckyTicket);
        o.addProperty("enter", String.valueOf(store.luckyTicket));
        o.addProperty("maxNum", String.valueOf(store.luckyMax));
        JsonArray list = new JsonArray();
        if (l == null || (l.winner != 0 && !drawn)) {
            o.addProperty("status", 0);
            o.add("list", list);
            return o;
        }
        List<Long> in = new ArrayList<>(l.players);
        if (drawn) in.add(l.outid);
        for (int i = 0; i < in.size(); i++) {
            JsonObject p = new JsonObject();
            p.add("userInfo", store.userJson(in.get(i)));
            p.addProperty("color", i);
            list.add(p);
        }
        o.addProperty("itemid", l.itemid);
        o.addProperty("status", drawn ? 3 : l.players.size() >= 2 ? 1 : 0);
        o.addProperty("outid", l.outid);
        o.addProperty("price", String.valueOf(l.price));
        o.addProperty("sum", String.valueOf(l.pot));
        o.addProperty("count", String.valueOf(in.size()));
        o.addProperty("role", l.creator == me.userid ? 1 : 0);
        o.addProperty("isjoin", in.contains(me.userid) ? 1 : 0);
        o.add("userInfo", store.userJson(l.creator));
        o.add("list", list);
        return o;
    }

    /** GuessingSquareBean: the room's open duels. */
    private JsonObject square(Room room) {
        JsonArray list = new JsonArray();
        for (Store.Guessing duel : store.guessings.values()) {
            if (!duel.roomid.equals(room.roomid)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("pkid", duel.pkid);
            o.addProperty("gift", gimg(store.gifts.get(duel.gid)));
            o.add("userInfo", store.userJson(duel.from));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The room's duels changed: those looking at them hear of it, the room's play frame shows whether any is open. */
    private void guessingChanged(Room room) {
        for (long u : squareWatchers.getOrDefault(room.roomid, new java.util.HashSet<>())) server.toUser(room, u, frame("guessingAlter", 0, null, null));
        server.playChanged(room);
    }

    private JsonObject guessGift(Store.Gift g) {
        JsonObject o = new JsonObject();
        o.addProperty("gid", g.gid);
        o.addProperty("gimg", gimg(g));
        o.addProperty("price", String.valueOf(g.price));
        return o;
    }

    private String gimg(Store.Gift g) {
        return store.resUrl + "gift/" + g.gid + ".png";
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** RoomPlayBean's part of these games as the user sees it: the running tally (roomTally; an empty tid when none), whether a lucky wheel runs and a duel is open, the room's running PK (pkPanel; an empty pkid when none), its crystal. */
    void play(Room room, User me, JsonObject o) {
        Store.Tally t = tally(room);
        JsonObject tally = new JsonObject();
        tally.addProperty("tid", t == null ? "" : t.tid);
        if (t != null) {
            tally.addProperty("type", t.type);
            tally.addProperty("total", got(t, 0));
            tally.addProperty("myCurrent", got(t, me.userid));
            tally.addProperty("need", t.need);
            tally.addProperty("otime", (t.endAt - System.currentTimeMillis()) / 1000);
        }
        o.add("roomTally", tally);
        Store.Lucky l = store.luckies.get(room.roomid);
        o.addProperty("lucky", l != null && l.winner == 0 ? 1 : 0);
        boolean open = false;
        for (Store.Guessing duel : store.guessings.values()) open |= duel.roomid.equals(room.roomid);
        o.addProperty("guessing", open ? 1 : 0);
        JsonObject panel = new JsonObject();
        panel.addProperty("pkid", "");
        for (Store.Pk pk : store.pks.values()) {
            if (pk.to != 0 && pk.end > System.currentTimeMillis() && (pk.fromRoom.equals(room.roomid) || pk.toRoom.equals(room.roomid))) panel = pkPanel(pk, me);
        }
        o.add("pkPanel", panel);
        Store.Crystal c = store.crystals.get(room.roomid);
        if (c != null) o.add("crystal", crystal(store, room.roomid, c.level));
        JsonObject cp = standin.backend.RoomPlayRoutes.cpTask(store, room);
        if (cp != null) o.add("cpTask", cp);
    }

    /** CrystalInfoBean of a level of the room's crystal: the coins it holds, those in it (a passed level is full), the reward, who gave most. */
    public static JsonObject crystal(Store store, String roomid, int level) {
        Store.Crystal c = store.crystals.getOrDefault(roomid, new Store.Crystal());
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("icon", store.resUrl + "crystal/" + level + ".png");
        o.addProperty("maxValue", store.crystalMax[level - 1]);
        o.addProperty("value", level < c.level ? store.crystalMax[level - 1] : level == c.level ? c.value : 0);
        o.add("reward", crystalReward(store, level));
        JsonArray rank = new JsonArray();
        if (level == c.level) {
            List<java.util.Map.Entry<Long, Long>> order = new ArrayList<>(c.givers.entrySet());
            order.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
            for (java.util.Map.Entry<Long, Long> e : order) rank.add(store.userJson(e.getKey()));
        }
        o.add("rank", rank);
        return o;
    }

    /** The reward of a crystal level (RewardItemBean): a tenth of the coins it holds. */
    private static JsonArray crystalReward(Store store, int level) {
        JsonObject coins = new JsonObject();
        coins.addProperty("name", "coins");
        coins.addProperty("value", String.valueOf(store.crystalMax[level - 1] / 10));
        coins.addProperty("icon", store.resUrl + "coins.png");
        JsonArray list = new JsonArray();
        list.add(coins);
        return list;
    }

    /** The seats (RoomSeatBean) with what each seated user got in the running tally (roomTally: value, level 1-4 by its digits). */
    JsonArray seats(Room room, JsonArray list) {
        Store.Tally t = tally(room);
        if (t == null) return list;
        for (int i = 0; i < list.size(); i++) {
            JsonObject seat = list.get(i).getAsJsonObject();
            if (!seat.has("userInfo")) continue;
            long value = got(t, seat.getAsJsonObject("userInfo").get("userid").getAsLong());
            JsonObject tally = new JsonObject();
            tally.addProperty("value", value);
            tally.addProperty("level", value == 0 ? 0 : Math.min(4, String.valueOf(value).length()));
            seat.add("roomTally", tally);
        }
        return list;
    }

    /** A gift paid in the room: counted in the running PKs of its receiver (the PK's gift or any), the room's crystal and its running tally. */
    void giftSent(Room room, User from, User to, JsonObject gift) {
        long coins = gift.get("coins").getAsLong();
        for (Store.Pk pk : store.pks.values()) {
            if (pk.to == 0 || pk.end <= System.currentTimeMillis() || (pk.gid != 0 && pk.gid != gift.get("gid").getAsInt())) continue;
            if (to.userid == pk.from) pk.fromValue += coins;
            if (to.userid == pk.to) pk.toValue += coins;
            if (to.userid == pk.from || to.userid == pk.to) for (Room r : pkRooms(pk)) server.playChanged(r);
        }
        Store.Crystal c = store.crystals.computeIfAbsent(room.roomid, k -> new Store.Crystal());
        c.value += coins;
        c.givers.merge(from.userid, coins, Long::sum);
        if (c.value >= store.crystalMax[c.level - 1]) {
            int level = c.level;
            JsonObject open = new JsonObject();
            open.addProperty("otime", store.crystalOpenMs / 1000);
            open.addProperty("level", level);
            open.add("userInfo", store.userJson(from));
            open.add("reward", crystalReward(store, level));
            server.toRoom(room, frame("crystalOpen", 0, open, null));
            c.value -= store.crystalMax[level - 1];
            c.level = Math.min(store.crystalMax.length, level + 1);
            c.givers.clear();
            TIMER.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    synchronized (store) {
                        // Everyone in the room when it opens gets the level's reward.
                        long coins = store.crystalMax[level - 1] / 10;
                        JsonObject got = new JsonObject();
                        got.add("reward", crystalReward(store, level));
                        got.addProperty("level", level);
                        for (long u : room.online) {
                            store.users.get(u).coins += coins;
                            store.bill(u, 2, 1, coins, "room crystal");
                            server.toUser(room, u, frame("crystalReward", 0, got, null));
                        }
                    }
                }
            }, store.crystalOpenMs);
        }
        Store.Tally t = tally(room);
        if (t != null) {
            t.gifts.add(new long[]{from.userid, to.userid, coins});
            server.toRoom(room, frame("mem", 0, server.seats(room), null));
        }
        server.playChanged(room);
    }

    /** The room's running tally, or null. */
    private Store.Tally tally(Room room) {
        for (Store.Tally t : store.tallies.values()) {
            if (t.roomid.equals(room.roomid) && t.endAt > System.currentTimeMillis()) return t;
        }
        return null;
    }

    /** Coins the user got in the tally (0: everyone). */
    private static long got(Store.Tally t, long userid) {
        long sum = 0;
        for (long[] g : t.gifts) if (userid == 0 || g[1] == userid) sum += g[2];
        return sum;
    }

    /** RoomTypeResult: the layouts and the room's own. */
    private JsonObject roomTypes(Room room) {
        JsonArray config = new JsonArray();
        for (int l : LAYOUTS) {
            JsonObject t = new JsonObject();
            t.addProperty("type", l);
            t.addProperty("num", Store.LAYOUT_SEATS[l]);
            t.addProperty("name", String.valueOf(Store.LAYOUT_SEATS[l]));
            t.addProperty("icon", store.resUrl + "roomtype/" + l + ".png");
            config.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("config", config);
        o.addProperty("type", room.roomType);
        return o;
    }

}
