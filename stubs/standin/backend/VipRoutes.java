// Stand-in for the backend's VIP endpoints (job 74): the VIP levels with their price and the
// user's level, buying a level with coins for oneself or a friend, and the SSVIP levels reached by
// the coins recharged, answered from the Store.
package standin.backend;

import com.google.gson.JsonArray;

import standin.Store;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

final class VipRoutes {
    private VipRoutes() {
    }

    static void add(BackendServer server, Store store) {
        server.routes.put("api/svip/init", r -> {
            int mine = store.vipLevels.getOrDefault(r.user.userid, 0);
            JsonArray list = new JsonArray();
            for (int level = 1; level <= store.vipPrices.size(); level++) {
                long price = store.vipPrices.get(level - 1);
                JsonArray items = new JsonArray();
                items.add(obj("name", "badge", "title", "VIP" + level, "desc", "", "has", level <= mine ? 1 : 0, "receive", 0));
                list.add(obj("level", level, "typeid", String.valueOf(level), "name", "VIP" + level, "price", String.valueOf(price),
                        "priceTxt", String.valueOf(price), "give", "", "etime", "", "item", items));
            }
            return obj("level", mine, "point", 0, "list", list);
        });
        // SSVIP: the user's points are the coins recharged; a level is reached with the points it needs.
        server.routes.put("api/ssvip/init", r -> {
            long point = 0;
            for (Store.Bill b : store.bills) {
                if (b.userid == r.user.userid && b.kind == 2 && b.type == 1 && "recharge".equals(b.name)) point += b.num;
            }
            int mine = 0;
            JsonArray list = new JsonArray();
            for (int level = 1; level <= store.ssvipPoints.size(); level++) {
                long need = store.ssvipPoints.get(level - 1);
                if (point >= need) mine = level;
                JsonArray items = new JsonArray();
                items.add(obj("name", "badge", "title", "SSVIP" + level, "has", point >= need ? 1 : 0));
                list.add(obj("level", level, "name", "SSVIP" + level, "point", need, "icon", store.resUrl + "ssvip/" + level + ".png",
                        "animateShow", obj("moduleDir", "ssvip", "iconDir", level + ".png", "svgaDir", ""), "item", items));
            }
            return obj("level", mine, "point", point, "list", list);
        });

        // level bought with coins, for userid (oneself or a friend).
        server.routes.put("api/svip/submit", r -> {
            int level = r.i("level");
            if (level < 1 || level > store.vipPrices.size()) throw new ApiError(CODE_ERROR, "level not found");
            User to = store.users.get(r.l("userid"));
            if (to == null) throw new ApiError(CODE_ERROR, "user not found");
            long price = store.vipPrices.get(level - 1);
            if (r.user.coins < price) throw new ApiError(CODE_ERROR, "not enough coins");
            r.user.coins -= price;
            store.bill(r.user.userid, 2, 2, price, "VIP" + level);
            store.vipLevels.put(to.userid, level);
            return null;
        });
    }
}
