// Stand-in for the backend's task-centre endpoints: the daily tasks and their rewards, the newer guide's tasks,
// the daily sign-in's prize id (the first one begins the guide and pushes its notice, as does each guide task done after), binding an inviter's code and my invite to share, answered from the Store.
package standin.backend;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.Store;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;
import standin.backend.BackendServer.Endpoint;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

public final class TaskRoutes {
    private TaskRoutes() {
    }

    private static boolean done(Store store, User u, String task) {
        return task.equals("sign") ? LocalDate.now().toString().equals(u.signDay) : store.inviters.containsKey(u.userid);
    }

    /** A guide task is done once the store records it: a room entered, a line said or a seat taken in a room, someone followed, coins spent on a gift or recharged. */
    private static boolean guideDone(Store store, User u, String task) {
        if (task.equals("ENTER_THE_ROOM")) return !u.recentRooms.isEmpty();
        if (task.equals("ADD_FRIENDS")) return !u.follows.isEmpty();
        if (task.equals("INITIAL_CHARGE")) return EventRoutes.everRecharged(store, u);
        if (task.equals("SEND_GIFTS")) {
            for (Store.Bill b : store.bills) if (b.userid == u.userid && b.kind == 2 && "gift".equals(b.name)) return true;
            return false;
        }
        for (Store.Room room : store.rooms.values()) {
            if (task.equals("ON_MIC") && room.seatOf(u.userid) > 0) return true;
            for (JsonObject chat : room.chats) {
                if (task.equals("SAY_HI") && chat.get("type").getAsInt() == 1 && chat.getAsJsonObject("body").getAsJsonObject("userInfo").get("userid").getAsLong() == u.userid) return true;
            }
        }
        return false;
    }

    /** The user's guide tasks done now. */
    private static Set<String> guideDone(Store store, User u) {
        Set<String> done = new LinkedHashSet<>();
        for (String[] t : store.guideTasks) if (guideDone(store, u, t[0])) done.add(t[0]);
        return done;
    }

    /** The custom notice id 13 of type 5: the user's newer guide changed; the app fetches it and shows it. */
    private static void guideNotice(User u) {
        NimServer.get().pushCustomNotification(String.valueOf(u.userid), "{\"id\":13,\"date\":" + System.currentTimeMillis() / 1000 + ",\"data\":{\"type\":5}}");
    }

    /** After each request and room-socket frame of a user whose guide has begun: each time one of its tasks becomes done, the guide's notice. */
    public static void guideChanged(Store store, User u) {
        if (u.guideDone == null) return;
        Set<String> done = guideDone(store, u);
        if (!u.guideDone.containsAll(done)) guideNotice(u);
        u.guideDone = done;
    }

    private static String received(User u, String task) {
        return u.userid + ":" + task + ":" + LocalDate.now();
    }

    static void add(BackendServer server, Store store) {
        // The sign-in wheel stops on the day's prize: luckyid is the itemsid of api/daily/init.
        Endpoint draw = server.routes.get("api/daily/draw");
        // A new user's first sign-in begins the newer guide (the tasks done by then are its start) and tells the app of it.
        server.routes.put("api/daily/draw", r -> {
            boolean first = r.user.signDay.isEmpty();
            JsonObject o = draw.answer(r).getAsJsonObject();
            if (first) {
                r.user.guideDone = guideDone(store, r.user);
                guideNotice(r.user);
            }
            o.addProperty("luckyid", String.valueOf((r.user.signCount - 1) % store.signRewards.size() + 1));
            // The reward dialog lists "item".
            o.add("item", o.get("reward"));
            return o;
        });

        // The task centre: one tab of daily tasks (type 1); status 0 to do, 1 to receive, 2 received.
        server.routes.put("api/task/init", r -> obj("index", 1, "lists", List.of(obj("type", 1, "name", "Daily", "index", 1))));
        server.routes.put("api/task/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            // type 3: the newer guide's tasks in their order, status 1 once done.
            if (r.num("type") == 3) {
                for (String[] t : store.guideTasks) {
                    list.add(obj("task", t[0], "desc", t[1], "act", "Go", "status", guideDone(store, r.user, t[0]) ? 1 : 0,
                            "reward", List.of(obj("name", "coins", "value", t[2], "icon", store.resUrl + "coins.png"))));
                }
                return obj("list", list);
            }
            for (String[] t : store.dailyTasks) {
                int status = store.tasksReceived.contains(received(r.user, t[0])) ? 2 : done(store, r.user, t[0]) ? 1 : 0;
                list.add(obj("task", t[0], "title", t[1], "status", status, "act", status == 0 ? "Go" : status == 1 ? "Receive" : "Done",
                        "reward", List.of(obj("name", "coins", "value", t[2], "valueStr", t[2])),
                        "link", obj("type", 2, "tg", t[0].equals("sign") ? "continuitySign" : "inviteCode")));
            }
            return obj("list", list);
        });
        server.routes.put("api/task/receive", r -> {
            String[] task = null;
            for (String[] t : store.dailyTasks) if (t[0].equals(r.str("task"))) task = t;
            if (task == null) throw new ApiError(CODE_ERROR, "task not found");
            if (!done(store, r.user, task[0])) throw new ApiError(CODE_ERROR, "task not completed");
            if (!store.tasksReceived.add(received(r.user, task[0]))) throw new ApiError(CODE_ERROR, "reward already received");
            r.user.coins += Long.parseLong(task[2]);
            store.bill(r.user.userid, 2, 1, Long.parseLong(task[2]), task[1]);
            return obj("reward", List.of(obj("name", "coins", "value", task[2], "valueStr", task[2])));
        });

        // An invite code is the inviter's chatid; it is bound once, never to oneself.
        server.routes.put("api/task/bindInvite", r -> {
            String code = r.need("inviteCode").trim();
            User inviter = null;
            for (User u : store.users.values()) if (u.chatid.equals(code)) inviter = u;
            if (inviter == null) throw new ApiError(CODE_ERROR, "invalid invite code");
            if (inviter == r.user) throw new ApiError(CODE_ERROR, "cannot use your own invite code");
            if (store.inviters.containsKey(r.user.userid)) throw new ApiError(CODE_ERROR, "invite code already bound");
            store.inviters.put(r.user.userid, inviter.userid);
            return null;
        });

        // My invite to share: a text with my invite code and the invite page that carries it.
        server.routes.put("api/task/shareContent", r -> obj("inviteTips", r.user.nickname + " " + r.user.chatid, "url", server.getBaseUrl() + "h5/invite?code=" + r.user.chatid));
    }
}
