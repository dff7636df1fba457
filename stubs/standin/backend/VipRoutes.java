// Stand-in for the backend's VIP endpoints: the VIP levels with their price and the
// user's level, buying a level with coins for oneself or a friend, claiming a held level's rewards,
// and the SSVIP levels reached by the coins recharged with their period's end and rules, answered from the Store.
package standin.backend;

import com.google.gson.JsonArray;

import java.time.YearMonth;
import java.util.List;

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
                // A held level's rewards can be claimed once.
                boolean claim = level <= mine && !store.vipClaims.contains(r.user.userid + ":" + level);
                items.add(obj("name", "badge", "title", "VIP" + level, "desc", "VIP" + level, "has", level <= mine ? 1 : 0, "receive", claim ? 1 : 0));
                list.add(obj("level", level, "typeid", String.valueOf(level), "name", "VIP" + level, "price", String.valueOf(price),
                        "priceTxt", String.valueOf(price), "give", "", "etime", "", "item", items));
            }
            return obj("level", mine, "point", 0, "list", list);
        });
        // The rewards of the user's level claimed (VipRewardDialog: the item names): the claim is recorded.
        server.routes.put("api/vip/receive", r -> {
            int mine = store.vipLevels.getOrDefault(r.user.userid, 0);
            if (mine == 0 || !store.vipClaims.add(r.user.userid + ":" + mine)) throw new ApiError(CODE_ERROR, "nothing to receive");
            JsonArray reward = new JsonArray();
            for (String name : r.need("name").split(",")) reward.add(obj("name", name, "value", "VIP" + mine, "icon", ""));
            return obj("reward", reward);
        });
        // SSVIP: the user's points are the coins recharged this month (the period, which ends with the month);
        // a level is reached with the points it needs and lasts to the period's end.
        server.routes.put("api/ssvip/init", r -> {
            YearMonth month = YearMonth.now();
            long point = EventRoutes.recharged(store, r.user.userid, 0);
            int mine = 0;
            JsonArray list = new JsonArray(), description = new JsonArray();
            for (int level = 1; level <= store.ssvipPoints.size(); level++) {
                long need = store.ssvipPoints.get(level - 1);
                if (point >= need) mine = level;
                JsonArray items = new JsonArray();
                items.add(obj("name", "badge", "title", "SSVIP" + level, "has", point >= need ? 1 : 0));
                list.add(obj("level", level, "name", "SSVIP" + level, "point", need, "icon", store.resUrl + "ssvip/" + level + ".png",
                        "etime", point >= need ? month.atEndOfMonth() + " 23:59:59" : "",
                        "animateShow", obj("moduleDir", "ssvip", "iconDir", level + ".png", "svgaDir", ""), "item", items));
                description.add(obj("tle", "SSVIP" + level, "txt", List.of(String.valueOf(need))));
            }
            return obj("level", mine, "point", point, "list", list, "description", description,
                    "rule", obj("tle", store.ssvipRuleTitle, "txt", store.ssvipRules));
        });

        // level bought with coins, for userid (oneself or a friend).
        server.routes.put("api/svip/submit", r -> {
            int level = r.num("level");
            if (level < 1 || level > store.vipPrices.size()) throw new ApiError(CODE_ERROR, "level not found");
            User to = store.users.get(r.longNum("userid"));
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
