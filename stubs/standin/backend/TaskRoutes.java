// Stand-in for the backend's task-centre endpoints (jobs 83-90): the daily sign-in's prize id and
// binding an inviter's code, answered from the Store.
package standin.backend;

import com.google.gson.JsonObject;

import standin.Store;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;
import standin.backend.BackendServer.Endpoint;

import static standin.backend.BackendServer.CODE_ERROR;

final class TaskRoutes {
    private TaskRoutes() {
    }

    static void add(BackendServer server, Store store) {
        // The sign-in wheel stops on the day's prize: luckyid is the itemsid of api/daily/init.
        Endpoint draw = server.routes.get("api/daily/draw");
        server.routes.put("api/daily/draw", r -> {
            JsonObject o = draw.answer(r).getAsJsonObject();
            o.addProperty("luckyid", String.valueOf((r.user.signCount - 1) % store.signRewards.size() + 1));
            // The reward dialog lists "item".
            o.add("item", o.get("reward"));
            return o;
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
    }
}
