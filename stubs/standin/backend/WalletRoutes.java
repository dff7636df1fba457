// Stand-in for the backend's wallet endpoints: recharge page, orders, Google Play
// verification, web payment orders, star exchange and the bill list, answered from the Store.
// No purchase token is ever known here (the billing host is absent), so none is verified.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.Store;
import standin.backend.BackendServer.ApiError;
import standin.backend.BackendServer.Endpoint;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;
import static standin.backend.BackendServer.page;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static void add(BackendServer server, Store store) {
        Map<String, Endpoint> routes = server.routes;
        routes.put("api/payment/list", r -> {
            String country = r.str("country").isEmpty() ? r.user.country : r.str("country");
            JsonArray list = new JsonArray(), pl = new JsonArray(), countrys = new JsonArray();
            for (String[] p : store.coinPackages.getOrDefault(country, List.of())) {
                list.add(obj("typeid", p[0], "coins", p[1], "coinsStr", p[1], "realPrice", p[2], "salePrice", p[2]));
            }
            for (String[] t : store.payTypes.getOrDefault(country, List.of())) pl.add(obj("paytype", Integer.parseInt(t[0]), "name", t[1]));
            for (String c : store.countries) countrys.add(obj("country", c, "name", ScreensRoutes.NAMES.getOrDefault(c, c)));
            // Each banner buys its package straight away (link payItem: p2 the typeid, p1 the plan).
            JsonArray banners = new JsonArray();
            for (String typeid : store.walletBanners) {
                banners.add(obj("img", store.resUrl + "banner/" + typeid + ".png", "link", obj("type", 2, "tg", "payItem", "pm", obj("p1", "0", "p2", typeid))));
            }
            return obj("type", r.num("type"), "balance", String.valueOf(r.user.coins), "freeCoins", String.valueOf(r.user.freeCoins),
                    "agent", 0, "country", country, "countrys", countrys, "list", list, "pl", pl, "banners", banners);
        });
        routes.put("api/payment/order", r -> obj("orderId", order(store, r.user.userid, pkg(store, r.need("typeid"))[0], r.str("type"))));
        routes.put("api/payment/placeOrder", r -> {
            String[] p = pkg(store, r.need("typeid"));
            String id = order(store, r.user.userid, p[0], r.str("paytype"));
            // Google Play (paytype 2) is paid in the app; the other methods on a web page.
            return obj("redirectUrl", r.num("paytype") == 2 ? "" : server.getBaseUrl() + "res/pay/" + id);
        });
        routes.put("api/pay/record", r -> null);
        routes.put("api/pay/google", r -> {
            throw new ApiError(CODE_ERROR, "purchase not verified");
        });

        routes.put("api/stars/init", r -> obj("stars", r.user.stars,
                "exchange", obj("ratio", store.starRatio, "tips", "1 star = " + store.starRatio + " coins")));
        routes.put("api/stars/exchange", r -> {
            long stars = r.longNum("stars");
            if (stars <= 0 || stars > r.user.stars) throw new ApiError(CODE_ERROR, "not enough stars");
            long coins = (long) (stars * store.starRatio);
            r.user.stars -= stars;
            r.user.coins += coins;
            store.bill(r.user.userid, 1, 2, stars, "exchange");
            store.bill(r.user.userid, 2, 1, coins, "exchange");
            return null;
        });

        // The bill list is the plist module "stars"; its type is the currency (1 stars, 2 coins, 3 free coins);
        // mixdata date, when sent, the time range (epoch seconds, both ends in).
        Endpoint plist = routes.get("api/himme/plist");
        routes.put("api/himme/plist", r -> {
            if (!"stars".equals(r.str("module"))) return plist.answer(r);
            JsonArray date = r.mix().has("date") ? r.mix().getAsJsonArray("date") : null;
            List<JsonElement> items = new ArrayList<>();
            for (Store.Bill b : store.bills) {
                long at = LocalDateTime.parse(b.at.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toEpochSecond();
                if (b.userid == r.user.userid && b.kind == r.num("type") && (date == null || at >= date.get(0).getAsLong() && at <= date.get(1).getAsLong())) {
                    items.add(obj("type", b.type, "num", String.valueOf(b.num), "ctypeName", b.name, "created_at", b.at));
                }
            }
            return page(items, r.num("page"));
        });
    }

    private static String[] pkg(Store store, String typeid) throws ApiError {
        for (List<String[]> ps : store.coinPackages.values()) for (String[] p : ps) if (p[0].equals(typeid)) return p;
        throw new ApiError(CODE_ERROR, "package not found");
    }

    private static String order(Store store, long userid, String typeid, String paytype) {
        String id = UUID.randomUUID().toString().replace("-", "");
        store.orders.put(id, new String[]{String.valueOf(userid), typeid, paytype});
        return id;
    }
}
