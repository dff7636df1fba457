// Stand-in for the app's room websocket host (client: app.chat.game.RoomSocketManager, not
// reachable here): plays the voice rooms of the Store. Client frames are BaseImBean
// {"A":action,"D":{...}}; answers and room broadcasts are BaseImResult frames. Served: in, leave,
// sit (seat 0: the first free open seat), stand, status (lock), offmic, chat, face, follow, joinInfo (what joining offers), join (a member of the room, paying its entrance fee),
// kick (out for a time), clear (the owner empties the chat),
// blackdeal (mute/unmute a user), invmic (invite to the mic), acceptmic (the invited user takes a seat),
// downmic (take a seat's user off), manager (set a role), receive (grab a red packet), roomPk,
// guessInit/guessStart (the big/small dice guess), playMusic (a seated user's own song: the room's play
// frame carries it as music), video (the movie room's video: to everyone in the room, kept as roomInfo.video),
// voiceId (the seated user's voice stream id: the play frame's vd; play also carries the room's online count nu, anew to
// everyone in it when one comes or goes),
// h (the room's role of the user goes out as roleInfo on entry, its red packet, box and PK as play); gifts,
// red packets and boxes sent over the HTTP stand-in reach everyone in the room (giftSent, playChanged), and so
// does a room changed there (roomChanged). The seat layouts and the small games: RoomGames.
package standin.room;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.util.Map;
import java.util.UUID;

import standin.SocketStandIn;
import standin.Store;
import standin.Store.Room;
import standin.Store.Seat;
import standin.Store.User;

public class RoomSocketServer extends SocketStandIn {
    public static final int CODE_ROOM_PASSWORD = 100012;
    private static final int MAX_CHATS = 200;
    private final RoomGames games = new RoomGames(this, store);

    public RoomSocketServer(Store store) {
        super(store);
    }

    @Override
    protected void action(WebSocket conn, Peer peer, String action, JsonObject data) {
        User me = peer.user;
        Room room = peer.roomid == null ? null : store.rooms.get(peer.roomid);
        if (!"in".equals(action) && room == null) {
            conn.send(frame(action, 1, null, "not in a room"));
            return;
        }
        switch (action) {
            case "in": {
                Room target = store.rooms.get(str(data, "roomid"));
                if (target == null) {
                    conn.send(frame(action, 1, null, "room not found"));
                    return;
                }
                if (target.kicked.getOrDefault(me.userid, 0L) > System.currentTimeMillis() / 1000) {
                    conn.send(frame(action, 1, null, "kicked out of the room"));
                    return;
                }
                if (!target.pwd.isEmpty() && target.owner != me.userid && !target.pwd.equals(str(data, "pwd"))) {
                    conn.send(frame(action, CODE_ROOM_PASSWORD, null, null, "room password"));
                    return;
                }
                if (room != null && room != target) leave(peer, room);
                peer.roomid = target.roomid;
                boolean fresh = target.online.add(me.userid);
                me.recentRooms.remove(target.roomid);
                me.recentRooms.add(target.roomid);
                JsonObject in = new JsonObject();
                in.addProperty("time", System.currentTimeMillis() / 1000);
                in.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                in.addProperty("roomid", target.roomid);
                conn.send(frame("in", 0, in, null));
                conn.send(frame("room", 0, roomResult(target, me), null));
                conn.send(frame("mem", 0, seats(target), null));
                conn.send(frame("relation", 0, relation(target, me), null));
                // RoleInfoResult{roleInfo: RoleInfoBean}: the owner (roleType 1) gets the manage menu, a guest (4) the info only.
                JsonObject role = new JsonObject();
                boolean owner = target.owner == me.userid;
                role.addProperty("roleType", owner ? 1 : target.admins.contains(me.userid) ? 2 : 4);
                role.addProperty("showType", owner ? 2 : 1);
                JsonObject roleResult = new JsonObject();
                roleResult.add("roleInfo", role);
                conn.send(frame("roleInfo", 0, roleResult, null));
                if (fresh) {
                    // One more in the room: everyone in it gets the play frame with the online count.
                    playChanged(target);
                    chat(target, 3, me, null);
                    toRoom(target, frame("late", 0, late(target), null));
                } else {
                    conn.send(frame("play", 0, play(target, me), null));
                }
                break;
            }
            case "leave":
                leave(peer, room);
                conn.send(frame("leaved", 0, null, null));
                break;
            case "sit": {
                int seat = num(data, "seat");
                // Seat 0 (the newer guide's "Go on the mic") is the first free open seat, as acceptmic takes.
                if (seat == 0) seat = room.freeSeat();
                if (seat < 1 || seat > room.seatCount()) {
                    conn.send(frame(action, 1, null, "no such seat"));
                } else if (room.seats[seat].userid != 0 && room.seats[seat].userid != me.userid) {
                    conn.send(frame(action, 1, null, "seat taken"));
                } else if (room.seats[seat].st == 3 && room.owner != me.userid) {
                    conn.send(frame(action, 1, null, "seat locked"));
                } else {
                    int old = room.seatOf(me.userid);
                    if (old > 0) room.seats[old].userid = 0;
                    sit(conn, room, me, seat);
                }
                break;
            }
            case "stand": {
                int seat = num(data, "seat");
                Seat s = seat >= 1 && seat <= room.seatCount() ? room.seats[seat] : null;
                if (s == null || s.userid == 0) {
                    conn.send(frame(action, 1, null, "seat empty"));
                } else if (s.userid != me.userid && room.owner != me.userid) {
                    conn.send(frame(action, 1, null, "not allowed"));
                } else {
                    s.userid = 0;
                    s.offmic = 0;
                    toRoom(room, frame("mem", 0, seats(room), null));
                }
                break;
            }
            case "status": {
                int seat = num(data, "seat");
                if (room.owner != me.userid || seat < 1 || seat > room.seatCount()) {
                    conn.send(frame(action, 1, null, "not allowed"));
                } else {
                    room.seats[seat].st = num(data, "status") == 3 ? 3 : 1;
                    toRoom(room, frame("mem", 0, seats(room), null));
                }
                break;
            }
            case "offmic": {
                int seat = room.seatOf(me.userid);
                if (seat == 0) {
                    conn.send(frame(action, 1, null, "not on a seat"));
                } else {
                    room.seats[seat].offmic = num(data, "offmic");
                    toRoom(room, frame("mem", 0, seats(room), null));
                }
                break;
            }
            case "chat": {
                String txt = str(data, "content").isEmpty() ? str(data, "eid") : str(data, "content");
                if (txt.isEmpty()) {
                    conn.send(frame(action, 1, null, "empty message"));
                } else {
                    chat(room, num(data, "type") == 12 ? 12 : 1, me, txt);
                }
                break;
            }
            case "face": {
                JsonObject face = new JsonObject();
                face.addProperty("id", num(data, "id"));
                face.addProperty("type", num(data, "type"));
                face.addProperty("seat", room.seatOf(me.userid));
                toRoom(room, frame("face", 0, face, null));
                break;
            }
            case "follow":
                if (num(data, "status") == 1) room.followers.add(me.userid);
                else room.followers.remove(me.userid);
                conn.send(frame("relation", 0, relation(room, me), null));
                break;
            case "join":
                // The joiner pays the room's entrance fee to its owner (the owner's income) and is a member: the relation says so.
                if (room.members.contains(me.userid) || me.coins < room.price) {
                    conn.send(frame(action, 1, null, "cannot join"));
                    return;
                }
                me.coins -= room.price;
                if (room.price > 0) {
                    store.users.get(room.owner).coins += room.price;
                    store.bill(me.userid, 2, 2, room.price, "room entrance fee");
                    store.bill(room.owner, 2, 1, room.price, "room entrance fee");
                }
                room.members.add(me.userid);
                conn.send(frame("join", 0, null, null));
                conn.send(frame("relation", 0, relation(room, me), null));
                break;
            case "joinInfo": {
                // ApplyJoinRoomResult: the room's owner, the room with its members (active), what a member is, and join with the fee.
                JsonObject info = store.roomJson(room, me);
                info.addProperty("active", String.valueOf(room.members.size()));
                JsonObject member = new JsonObject();
                member.addProperty("tle", "A member of " + room.name);
                member.addProperty("img", room.cover);
                JsonArray permissions = new JsonArray();
                permissions.add(member);
                JsonObject join = new JsonObject();
                join.add("userInfo", store.userJson(room.owner));
                join.add("roomInfo", info);
                join.add("permissoins", permissions);
                join.addProperty("btnTxt", room.price > 0 ? "Join: " + room.price + " coins" : "Join");
                conn.send(frame(action, 0, join, null));
                break;
            }
            case "kick": {
                long target = data.has("userid") ? data.get("userid").getAsLong() : 0;
                if (room.owner != me.userid || target == me.userid || !room.online.contains(target)) {
                    conn.send(frame(action, 1, null, "not allowed"));
                    return;
                }
                // type: 2 keeps the user out for a day, else for an hour (the kick durations of RoomToolsRoutes).
                room.kicked.put(target, System.currentTimeMillis() / 1000 + (num(data, "type") == 2 ? 86400 : 3600));
                for (WebSocket c : getConnections()) {
                    Peer p = c.getAttachment();
                    if (p != null && p.user != null && p.user.userid == target && room.roomid.equals(p.roomid)) {
                        leave(p, room);
                        c.send(frame("leaved", 0, null, null));
                    }
                }
                break;
            }
            case "blackdeal": {
                // process 0 mutes the user, 1 unmutes (ManageDialog sends the flag inverted); their seat goes out banned.
                long target = data.has("userid") ? data.get("userid").getAsLong() : 0;
                if (room.owner != me.userid || target == me.userid || !room.online.contains(target)) {
                    conn.send(frame(action, 1, null, "not allowed"));
                    return;
                }
                if (num(data, "process") == 0) room.muted.add(target);
                else room.muted.remove(target);
                toRoom(room, frame("mem", 0, seats(room), null));
                break;
            }
            case "invmic": {
                // The invited user gets "invmic" with the code (rand) the app sends back on acceptmic.
                long target = data.has("userid") ? data.get("userid").getAsLong() : 0;
                if (room.owner != me.userid || !room.online.contains(target) || room.seatOf(target) > 0) {
                    conn.send(frame(action, 1, null, "not allowed"));
                    return;
                }
                JsonObject inv = new JsonObject();
                inv.addProperty("rand", 1000 + (int) (Math.random() * 9000));
                room.invited.put(target, inv.get("rand").getAsInt());
                toUser(room, target, frame("invmic", 0, inv, null));
                break;
            }
            case "acceptmic": {
                // The invited user, with the code of the invitation, takes the first free open seat.
                Integer rand = room.invited.get(me.userid);
                int seat = room.freeSeat();
                if (rand == null || rand != num(data, "rand") || room.seatOf(me.userid) > 0 || seat == 0) {
                    conn.send(frame(action, 1, null, "no invitation to the mic"));
                    return;
                }
                room.invited.remove(me.userid);
                sit(conn, room, me, seat);
                break;
            }
            case "voiceId": {
                int seat = room.seatOf(me.userid);
                if (seat == 0) {
                    conn.send(frame(action, 1, null, "not on a seat"));
                    return;
                }
                room.voiceIds.put(seat, num(data, "id"));
                playChanged(room);
                break;
            }
            case "playMusic":
                // Only a seated user's song is heard in the room; each one in it gets the room's play frame with its music.
                if (num(data, "status") == 1 && room.seatOf(me.userid) == 0) {
                    conn.send(frame(action, 1, null, "not on a seat"));
                    return;
                }
                room.music = num(data, "status") == 1 ? 1 : 0;
                playChanged(room);
                break;
            case "video": {
                // RoomVideoBean of the movie room from its owner or an admin: opt 4 a new video, 1/2 play/pause,
                // 3 a seek, 0 the position synced, -1 the end (the room has no video then).
                if (room.owner != me.userid && !room.admins.contains(me.userid)) {
                    conn.send(frame(action, 1, null, "not allowed"));
                    return;
                }
                JsonObject v = new JsonObject();
                v.addProperty("vid", str(data, "vid"));
                v.addProperty("title", str(data, "title"));
                v.addProperty("opt", num(data, "opt"));
                v.addProperty("cur", num(data, "cur"));
                room.video = num(data, "opt") == -1 ? null : v;
                toRoom(room, frame("video", 0, v, null));
                break;
            }
            case "downmic": {
                int seat = num(data, "seat");
                Seat s = seat >= 1 && seat <= room.seatCount() ? room.seats[seat] : null;
                if (room.owner != me.userid || s == null || s.userid == 0) {
                    conn.send(frame(action, 1, null, "not allowed"));
                } else {
                    s.userid = 0;
                    s.offmic = 0;
                    toRoom(room, frame("mem", 0, seats(room), null));
                }
                break;
            }
            case "manager": {
                // status 2 makes the user an admin, 1 a plain member again, 3 takes them off the members.
                long target = data.has("targetUserid") ? data.get("targetUserid").getAsLong() : 0;
                int status = num(data, "status");
                if (room.owner != me.userid || target == me.userid || !store.users.containsKey(target) || status < 1 || status > 3) {
                    conn.send(frame(action, 1, null, "not allowed"));
                    return;
                }
                if (status == 2) room.admins.add(target);
                else room.admins.remove(target);
                // The owner's member list gets the row's new role (ListItemBean); the user their roleInfo.
                JsonObject role = new JsonObject();
                role.addProperty("roleType", status == 2 ? 2 : 4);
                role.addProperty("roleName", status == 2 ? "Admin" : "Guest");
                role.addProperty("showType", status == 2 ? 2 : 1);
                JsonObject item = new JsonObject();
                item.add("userInfo", store.userJson(target));
                item.add("roleInfo", role);
                conn.send(frame("manager", 0, item, null));
                JsonObject roleResult = new JsonObject();
                roleResult.add("roleInfo", role);
                toUser(room, target, frame("roleInfo", 0, roleResult, null));
                break;
            }
            case "clear":
                if (room.owner != me.userid) {
                    conn.send(frame(action, 1, null, "not allowed"));
                } else {
                    room.chats.clear();
                    toRoom(room, frame("clear", 0, null, null));
                }
                break;
            case "roomPk": {
                JsonObject pk = roomPk(room);
                conn.send(pk == null ? frame(action, 1, null, "no room pk") : frame("roomPk", 0, pk, null));
                break;
            }
            case "guessInit": {
                // Super777Bean of the big/small dice guess: the stakes, the first picked.
                JsonObject o = new JsonObject();
                o.add("prices", Store.tree(store.guessPrices));
                o.addProperty("index", 0);
                conn.send(frame("guessInit", 0, o, null));
                break;
            }
            case "guessStart": {
                // A stake (value) on big (type 2) or small (1): the two dice are rolled, a win pays the stake back twice.
                long stake = 0;
                for (int p : store.guessPrices) if (String.valueOf(p).equals(str(data, "value"))) stake = p;
                int side = num(data, "type");
                if (stake == 0 || (side != 1 && side != 2) || me.coins < stake) {
                    conn.send(frame(action, 1, null, "bad stake"));
                    return;
                }
                int[] dice = store.nextDice != null ? store.nextDice
                        : new int[]{1 + (int) (Math.random() * 6), 1 + (int) (Math.random() * 6)};
                boolean win = (dice[0] + dice[1] >= 7 ? 2 : 1) == side;
                me.coins += win ? stake : -stake;
                store.bill(me.userid, 2, win ? 1 : 2, stake, "dice guess");
                JsonObject o = new JsonObject();
                o.addProperty("status", win ? 1 : 0);
                o.addProperty("value", String.valueOf(win ? 2 * stake : 0));
                o.add("pot", Store.tree(dice));
                conn.send(frame("guessStart", 0, o, null));
                break;
            }
            case "receive": {
                // Grabbing a red packet of the room: an even share of what is left, once its countdown is over.
                Store.RedPacket p = store.redPackets.get(str(data, "hongbaoid"));
                if (p == null || !p.roomid.equals(room.roomid) || p.openAt > System.currentTimeMillis()) {
                    conn.send(frame(action, 1, null, "no red packet to open"));
                    return;
                }
                long amount = 0;
                if (p.grabbed.size() < p.shares && p.grabbed.add(me.userid)) {
                    amount = p.coins / (p.shares - p.grabbed.size() + 1);
                    p.coins -= amount;
                    me.coins += amount;
                    store.bill(me.userid, 2, 1, amount, "red packet");
                }
                JsonObject got = new JsonObject();
                got.addProperty("amount", amount);
                got.add("hongbao", hongbao(p, me));
                conn.send(frame("receive", 0, got, null));
                break;
            }
            default:
                if (!games.action(conn, peer, action, data, room)) conn.send(notServed(action));
        }
        // A room entered, a line said or a seat taken may have done a task of the user's newer guide.
        standin.backend.TaskRoutes.guideChanged(store, me);
    }

    @Override
    protected void closed(WebSocket conn, Peer peer) {
        Room room = peer.roomid == null ? null : store.rooms.get(peer.roomid);
        if (room != null) leave(peer, room);
    }

    /** Called by the HTTP stand-in after a gift from one user to another was paid in a room. */
    public void giftSent(Room room, User from, User to, JsonObject gift) {
        synchronized (store) {
            JsonObject bean = new JsonObject();
            bean.add("fromUserInfo", store.userJson(from));
            bean.add("toUserInfo", store.userJson(to));
            bean.add("gift", gift);
            bean.addProperty("time", 5);
            bean.add("roomInfo", store.roomJson(room, null));
            toRoom(room, frame("gift", 0, bean, null));
            JsonObject body = new JsonObject();
            body.add("userInfo", store.userJson(from));
            body.addProperty("txt", to.nickname);
            body.add("gift", gift);
            body.addProperty("num", gift.get("num").getAsInt());
            body.add("img", gift.get("img"));
            addChat(room, 4, body);
            games.giftSent(room, from, to, gift);
        }
    }

    /** Called by the HTTP stand-in after the room's info (e.g. its background) changed: each one in it gets the room anew. */
    public void roomChanged(Room room) {
        synchronized (store) {
            for (WebSocket c : getConnections()) {
                Peer p = c.getAttachment();
                if (p != null && p.user != null && room.roomid.equals(p.roomid) && c.isOpen()) {
                    c.send(frame("room", 0, roomResult(room, p.user), null));
                }
            }
        }
    }

    /** Called by the HTTP stand-in when a red packet or a box reaches the room: each one in it gets its play frame. */
    public void playChanged(Room room) {
        playChanged(room, Map.of());
    }

    /** The same, after the messages of the event that changed it for some users: theirs go with the play in one frame (the app keeps the order within a frame only). */
    void playChanged(Room room, Map<Long, String> before) {
        synchronized (store) {
            for (WebSocket c : getConnections()) {
                Peer p = c.getAttachment();
                if (p != null && p.user != null && room.roomid.equals(p.roomid) && c.isOpen()) {
                    c.send((before.containsKey(p.user.userid) ? before.get(p.user.userid) + "#\n" : "") + frame("play", 0, play(room, p.user), null));
                }
            }
        }
    }

    /** RoomPlayBean of "play": the room's red packet still to grab and its treasure box not yet opened by the user. */
    private JsonObject play(Room room, User me) {
        JsonObject o = new JsonObject();
        for (Store.RedPacket p : store.redPackets.values()) {
            if (p.roomid.equals(room.roomid) && p.grabbed.size() < p.shares) o.add("hongbao", hongbao(p, me));
        }
        for (Store.Box b : store.boxes.values()) {
            if (b.roomid.equals(room.roomid) && !b.opened.contains(me.userid)) {
                JsonObject box = new JsonObject();
                box.addProperty("boxid", b.boxid);
                box.addProperty("boxs", store.resUrl + "box/" + b.boxid + ".png");
                box.addProperty("num", 1);
                box.addProperty("otime", Math.max(0, (b.openAt - System.currentTimeMillis() + 999) / 1000));
                o.add("boxs", box);
            }
        }
        JsonObject pk = roomPk(room);
        if (pk != null) o.add("veRoomPk", pk);
        o.addProperty("music", room.music);
        o.addProperty("nu", room.online.size());
        JsonArray vd = new JsonArray();
        for (Map.Entry<Integer, Integer> v : room.voiceIds.entrySet()) {
            if (room.seats[v.getKey()].userid == 0) continue;
            JsonObject id = new JsonObject();
            id.addProperty("seat", v.getKey());
            id.addProperty("id", v.getValue());
            vd.add(id);
        }
        o.add("vd", vd);
        games.play(room, me, o);
        return o;
    }

    /** RoomPkBean of the room's running PK (status 2), each side's value the gift coins sent in it since the start; or null. */
    private JsonObject roomPk(Room room) {
        long now = System.currentTimeMillis();
        for (String[] pk : store.roomPks) {
            long start = Long.parseLong(pk[2]), end = Long.parseLong(pk[3]);
            if ((pk[0].equals(room.roomid) || pk[1].equals(room.roomid)) && start <= now && now < end) {
                JsonObject o = new JsonObject();
                o.addProperty("status", 2);
                o.addProperty("otime", (end - now) / 1000);
                JsonObject from = pkSide(pk[0], start), to = pkSide(pk[1], start);
                o.addProperty("value", from.get("value").getAsLong() + to.get("value").getAsLong());
                o.add("fromRoom", from);
                o.add("toRoom", to);
                return o;
            }
        }
        return null;
    }

    private JsonObject pkSide(String roomid, long since) {
        JsonObject o = store.roomJson(store.rooms.get(roomid), null);
        long value = 0;
        for (String[] g : store.roomIncome) if (g[0].equals(roomid) && Long.parseLong(g[2]) >= since) value += Long.parseLong(g[1]);
        o.addProperty("value", value);
        return o;
    }

    /** RedPackageInfoBean of a packet as the user sees it. */
    private JsonObject hongbao(Store.RedPacket p, User me) {
        JsonObject o = new JsonObject();
        o.addProperty("roomid", Integer.parseInt(p.roomid));
        o.addProperty("hongbaoid", p.id);
        o.addProperty("amount", String.valueOf(p.shares));
        o.addProperty("status", p.grabbed.contains(me.userid) ? 1 : 0);
        o.addProperty("countdown", Math.max(0, (p.openAt - System.currentTimeMillis() + 999) / 1000));
        o.add("userInfo", store.userJson(p.sender));
        return o;
    }

    private void leave(Peer peer, Room room) {
        peer.roomid = null;
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p != peer && p.user != null && p.user.userid == peer.user.userid && room.roomid.equals(p.roomid)) {
                return; // still in the room on another connection
            }
        }
        room.online.remove(peer.user.userid);
        int seat = room.seatOf(peer.user.userid);
        if (seat > 0) {
            room.seats[seat].userid = 0;
            room.seats[seat].offmic = 0;
            toRoom(room, frame("mem", 0, seats(room), null));
        }
        toRoom(room, frame("late", 0, late(room), null));
        playChanged(room);
    }

    private void chat(Room room, int type, User from, String txt) {
        JsonObject body = new JsonObject();
        body.add("userInfo", store.userJson(from));
        if (txt != null) body.addProperty("txt", txt);
        // An entry line carries the user's entry animation (AnimBean); no car: an empty one.
        if (type == 3) body.add("animate", new JsonObject());
        addChat(room, type, body);
    }

    void addChat(Room room, int type, JsonObject body) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.add("body", body);
        room.chats.add(msg);
        if (room.chats.size() > MAX_CHATS) room.chats.remove(0);
        toRoom(room, frame("chat", 0, msg, null));
    }

    /** The user takes the seat, open; they are told their seat and the room its seats. */
    private void sit(WebSocket conn, Room room, User me, int seat) {
        room.seats[seat].userid = me.userid;
        room.seats[seat].offmic = 0;
        room.seats[seat].since = System.currentTimeMillis();
        JsonObject sit = new JsonObject();
        sit.addProperty("seat", seat);
        conn.send(frame("sitdown", 0, sit, null));
        toRoom(room, frame("mem", 0, seats(room), null));
    }

    /** To the user's connections in the room. */
    void toUser(Room room, long userid, String frame) {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.user != null && p.user.userid == userid && room.roomid.equals(p.roomid)) c.send(frame);
        }
    }

    void toRoom(Room room, String frame) {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && room.roomid.equals(p.roomid) && c.isOpen()) c.send(frame);
        }
    }

    /** RoomResult of "room": the room info result, the seats and who is in. */
    private JsonObject roomResult(Room room, User me) {
        JsonObject info = new JsonObject();
        info.add("roomInfo", store.roomJson(room, me));
        info.add("userInfo", store.userJson(room.owner));
        info.add("late", store.onlineJson(room));
        JsonObject o = new JsonObject();
        o.add("room", info);
        o.addProperty("rand", 0);
        o.add("late", store.onlineJson(room));
        o.addProperty("seat", room.seatOf(me.userid));
        o.add("list", games.seats(room, store.seatsJson(room)));
        o.addProperty("txt", room.notice);
        return o;
    }

    JsonObject seats(Room room) {
        JsonObject o = new JsonObject();
        o.add("list", games.seats(room, store.seatsJson(room)));
        return o;
    }

    private JsonObject late(Room room) {
        JsonObject o = new JsonObject();
        o.add("late", store.onlineJson(room));
        return o;
    }

    private static JsonObject relation(Room room, User me) {
        JsonObject o = new JsonObject();
        o.addProperty("follow", room.followers.contains(me.userid) ? 1 : 0);
        o.addProperty("isTeamMember", room.members.contains(me.userid) ? 1 : 0);
        o.add("list", new JsonArray());
        return o;
    }
}
