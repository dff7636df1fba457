// Stand-in for the backend's club endpoints: create a club, its page as seen
// by its creator, a member or a visitor, applying to join, leaving, dismissing, inviting by id and
// answering the invite, the members and their roles, the club's rooms and its levels; the Me page's
// club entry. A club's members are the members of its IM team. Also the endpoints of the other
// social screens: the family data board, income with its account and withdrawals, the country agency, the lover gift and feedback.
// All answered from the Store.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimServer;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;
import standin.Store.Club;
import standin.Store.Room;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;
import static standin.backend.BackendServer.page;

final class ClubRoutes {
    private ClubRoutes() {
    }

    static void add(BackendServer server, Store store) {
        // No clubId: the signed-in user's own club, or the create form's price when there is none.
        server.routes.put("api/club/detail", r -> {
            Club c = r.str("clubId").isEmpty() ? store.clubOf(r.user.userid) : store.clubs.get(r.str("clubId"));
            if (c == null) return obj("price", String.valueOf(store.clubPrice), "role", 4);
            return obj("clubInfo", info(c), "grade", grade(store, c), "userInfo", store.userJson(c.owner),
                    "role", c.members.getOrDefault(r.user.userid, 4), "status", c.applies.contains(r.user.userid) ? 1 : 0,
                    "price", String.valueOf(store.clubPrice), "rank", new JsonArray());
        });
        server.routes.put("api/club/create", r -> {
            if (store.clubOf(r.user.userid) != null) throw new ApiError(CODE_ERROR, "already in a club");
            if (r.user.coins < store.clubPrice) throw new ApiError(CODE_ERROR, "not enough coins");
            Club c = store.addClub(r.user.userid, r.need("name"), r.need("medalName"));
            r.user.coins -= store.clubPrice;
            c.intro = r.str("intro");
            c.img = r.str("img");
            return obj("clubId", c.clubId);
        });
        server.routes.put("api/club/applyJoin", r -> {
            Club c = club(store, r.need("clubId"));
            if (store.clubOf(r.user.userid) != null) throw new ApiError(CODE_ERROR, "already in a club");
            c.applies.add(r.user.userid);
            return null;
        });
        server.routes.put("api/club/leave", r -> {
            Club c = club(store, r.need("clubId"));
            if (c.owner == r.user.userid) throw new ApiError(CODE_ERROR, "the creator cannot leave");
            if (c.members.remove(r.user.userid) == null) throw new ApiError(CODE_ERROR, "not a member");
            NimServer.get().removeTeamMember(c.tid, String.valueOf(r.user.userid));
            return null;
        });
        server.routes.put("api/club/delete", r -> {
            Club c = club(store, r.need("clubId"));
            if (c.owner != r.user.userid) throw new ApiError(CODE_ERROR, "only the creator");
            for (long id : c.members.keySet()) NimServer.get().removeTeamMember(c.tid, String.valueOf(id));
            store.clubs.remove(c.clubId);
            return null;
        });
        // The inviter's club; the invite is answered in chat.
        server.routes.put("api/club/invite", r -> {
            Club c = store.clubOf(r.user.userid);
            if (c == null || c.members.get(r.user.userid) > 2) throw new ApiError(CODE_ERROR, "not a club manager");
            User u = server.userByAnyId(r.need("chatid"));
            store.inviteToClub(c, r.user.userid, u.userid);
            return null;
        });
        // status 1 joins the club (and its chat), 2 refuses; either way the invite is answered.
        server.routes.put("api/club/invite/process", r -> {
            String clubId = r.need("inviteId");
            if (!clubId.equals(store.clubInvites.get(r.user.userid))) throw new ApiError(CODE_ERROR, "invite not found");
            Club c = club(store, clubId);
            if (r.num("status") == 1) {
                if (store.clubOf(r.user.userid) != null) throw new ApiError(CODE_ERROR, "already in a club");
                c.members.put(r.user.userid, 3);
                NimServer.get().addTeamMember(c.tid, String.valueOf(r.user.userid));
            }
            store.clubInvites.remove(r.user.userid);
            return null;
        });
        // nickname / chatid filter the list when given.
        server.routes.put("api/club/member", r -> {
            Club c = club(store, r.need("clubId"));
            List<JsonObject> items = new ArrayList<>();
            for (Map.Entry<Long, Integer> m : c.members.entrySet()) {
                User u = store.users.get(m.getKey());
                if (u == null || !u.nickname.contains(r.str("nickname"))) continue;
                if (!r.str("chatid").isEmpty() && !r.str("chatid").equals(u.chatid)) continue;
                items.add(obj("clubId", c.clubId, "role", m.getValue(), "userInfo", store.userJson(u)));
            }
            return page(items, r.num("page"));
        });
        // status: 1 member, 2 admin, 3 removed; only the creator manages roles.
        server.routes.put("api/club/manager", r -> {
            Club c = club(store, r.need("clubId"));
            long target = r.longNum("targetUserid");
            if (c.owner != r.user.userid || target == c.owner || !c.members.containsKey(target)) {
                throw new ApiError(CODE_ERROR, "not allowed");
            }
            int status = r.num("status");
            if (status == 3) {
                c.members.remove(target);
                NimServer.get().removeTeamMember(c.tid, String.valueOf(target));
            } else if (status == 1 || status == 2) {
                c.members.put(target, status == 2 ? 2 : 3);
            }
            return null;
        });
        server.routes.put("api/club/room", r -> {
            Club c = club(store, r.need("clubId"));
            List<JsonObject> items = new ArrayList<>();
            for (long id : c.members.keySet()) {
                for (Room room : store.rooms.values()) if (room.owner == id) items.add(store.roomItemJson(room, r.user));
            }
            return page(items, r.num("page"));
        });
        server.routes.put("api/club/level", r -> {
            Club c = club(store, r.need("clubId"));
            int current = level(store, c);
            JsonArray list = new JsonArray();
            for (int i = 1; i <= store.clubLevelNeeds.length; i++) {
                long next = i < store.clubLevelNeeds.length ? store.clubLevelNeeds[i] : store.clubLevelNeeds[i - 1];
                list.add(obj("level", i, "name", "Lv" + i, "decs", "Club level " + i, "expire", i == current ? "30 days" : "",
                        "icon", store.resUrl + "club/level" + i + ".png", "mbg", store.resUrl + "club/bg" + i + ".png",
                        "details", obj("value", c.exp, "total", next, "keep", store.clubLevelNeeds[i - 1], "tips", ""),
                        "reward", new JsonArray()));
            }
            return obj("list", list, "isMy", c.members.containsKey(r.user.userid) ? 1 : 0);
        });
        // The family data board: the family's figures and its members (chatid filters), the
        // owner (the board's manager) removes a member.
        server.routes.put("api/family/board/init", r -> {
            Long owner = store.familyOf.get(r.user.userid);
            if (owner == null) throw new ApiError(CODE_ERROR, "not in a family");
            Store.Family f = store.families.get(owner);
            long members = store.familyOf.values().stream().filter(owner::equals).count();
            return obj("userInfo", store.userJson(owner), "familyInfo", obj("familyId", f.familyId, "name", f.name),
                    "board", List.of(obj("tle", "Members", "cnt", String.valueOf(members)), obj("tle", "Balance", "cnt", String.valueOf(f.balance))),
                    "typeOptions", List.of(obj("tle", "Coins", "type", 1), obj("tle", "Stars", "type", 2)),
                    "ctypeOptions", List.of(obj("tle", "Today", "ctype", 1), obj("tle", "This week", "ctype", 2)));
        });
        server.routes.put("api/family/board/data", r -> {
            Long owner = store.familyOf.get(r.user.userid);
            if (owner == null) throw new ApiError(CODE_ERROR, "not in a family");
            // Each member's coins given (type 1: bills of coins out) or stars received (type 2: of stars in) in gifts,
            // today (ctype 1) or in the last 7 days (ctype 2).
            String since = java.time.LocalDate.now().minusDays(r.num("ctype") == 2 ? 6 : 0).toString();
            int kind = r.num("type") == 2 ? 1 : 2;
            List<JsonObject> items = new ArrayList<>();
            for (Map.Entry<Long, Long> m : store.familyOf.entrySet()) {
                User u = store.users.get(m.getKey());
                if (u == null || !owner.equals(m.getValue()) || !r.str("chatid").isEmpty() && !r.str("chatid").equals(u.chatid)) continue;
                long value = 0;
                for (Store.Bill b : store.bills) {
                    if (b.userid == u.userid && "gift".equals(b.name) && b.kind == kind && b.type == kind
                            && b.at.substring(0, 10).compareTo(since) >= 0) value += b.num;
                }
                items.add(obj("userInfo", store.userJson(u), "item", obj("validDays", "0", "validHours", "0", "valueStr", String.valueOf(value))));
            }
            return page(items, r.num("page"));
        });
        server.routes.put("api/family/member/delete", r -> {
            long target = r.longNum("targetUserid");
            if (!store.families.containsKey(r.user.userid) || target == r.user.userid
                    || !Long.valueOf(r.user.userid).equals(store.familyOf.get(target))) {
                throw new ApiError(CODE_ERROR, "not allowed");
            }
            store.familyOf.remove(target);
            return null;
        });
        // A lover gift asks the target to be the sender's lover; it costs the gift's price.
        server.routes.put("api/lover/gift/send", r -> {
            User to = server.userByAnyId(r.need("targetUserid"));
            Store.Gift g = store.gifts.get(r.num("gid"));
            if (g == null) throw new ApiError(CODE_ERROR, "gift not found");
            if (to == r.user || store.lovers.containsKey(r.user.userid) || store.lovers.containsKey(to.userid)) {
                throw new ApiError(CODE_ERROR, "not allowed");
            }
            if (r.user.coins < g.price) throw new ApiError(CODE_ERROR, "not enough coins");
            r.user.coins -= g.price;
            to.stars += g.price;
            store.loverApplies.put(to.userid, r.user.userid);
            return null;
        });
        // The family owner's income, withdrawn to the saved account (at least cashLimit, at most the balance).
        server.routes.put("api/family/income", r -> {
            Store.Family f = store.families.get(r.user.userid);
            if (f == null) throw new ApiError(CODE_ERROR, "not a family owner");
            return obj("balance", f.balance, "limit", store.cashLimit,
                    "bankCard", bankCard(store, r.user),
                    "rule", List.of(obj("tle", "Earn", "txt", List.of("Gifts to members")), obj("tle", "Guide", "txt", List.of("Withdraw monthly"))));
        });
        server.routes.put("api/family/cash", r -> {
            Store.Family f = store.families.get(r.user.userid);
            long num = r.longNum("num");
            if (f == null || !store.bankCards.containsKey(r.user.userid)) throw new ApiError(CODE_ERROR, "no family or no account");
            if (num < store.cashLimit || num > f.balance) throw new ApiError(CODE_ERROR, "amount out of range");
            f.balance -= num;
            store.familyCashes.add(0, new String[]{String.valueOf(r.user.userid), String.valueOf(num), store.bankCards.get(r.user.userid)[1], now()});
            return null;
        });
        // The account family income (or an agency's) is withdrawn to, and the withdrawals asked.
        server.routes.put("api/family/savePayoneer", r -> {
            store.bankCards.put(r.user.userid, new String[]{r.need("name"), r.need("account"), r.need("mobile"), r.need("email")});
            return null;
        });
        server.routes.put("api/family/cashRecord", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (String[] c : store.familyCashes) {
                if (c[0].equals(String.valueOf(r.user.userid))) items.add(obj("name", c[2], "num", c[1], "created_at", c[3]));
            }
            return page(items, r.num("page"));
        });
        // A country agent's agencies (its figures: the income they earned it, left to withdraw and by
        // month; the list, adding one by chat id, removing one), and its income withdrawn as family income is.
        server.routes.put("api/family/countryAgency", r -> {
            agent(store, r.user);
            long nums = store.agencyOf.values().stream().filter(Long.valueOf(r.user.userid)::equals).count();
            YearMonth now = YearMonth.now();
            long month = agencyIncome(store, r.user, 0, now), last = agencyIncome(store, r.user, 0, now.minusMonths(1)), total = agencyBalance(store, r.user);
            return obj("total", total, "valueStr", String.valueOf(total), "month", String.valueOf(month), "last", String.valueOf(last),
                    "nums", String.valueOf(nums), "bankCard", bankCard(store, r.user));
        });
        server.routes.put("api/family/agencyCash", r -> {
            agent(store, r.user);
            long num = r.longNum("num");
            if (!store.bankCards.containsKey(r.user.userid)) throw new ApiError(CODE_ERROR, "no account");
            if (num < store.cashLimit || num > agencyBalance(store, r.user)) throw new ApiError(CODE_ERROR, "amount out of range");
            store.agencyCashed.merge(r.user.userid, num, Long::sum);
            store.familyCashes.add(0, new String[]{String.valueOf(r.user.userid), String.valueOf(num), store.bankCards.get(r.user.userid)[1], now()});
            return null;
        });
        // Each agency's cash: what it earned the agent in the period asked (ctype 1 this month, 2 the last one, 0 all).
        server.routes.put("api/family/agencyList", r -> {
            agent(store, r.user);
            YearMonth month = r.num("ctype") == 0 ? null : YearMonth.now().minusMonths(r.num("ctype") == 2 ? 1 : 0);
            List<JsonObject> items = new ArrayList<>();
            for (Map.Entry<Long, Long> a : store.agencyOf.entrySet()) {
                if (a.getValue() != r.user.userid || !store.users.containsKey(a.getKey())) continue;
                long members = store.familyOf.values().stream().filter(a.getKey()::equals).count();
                items.add(obj("userInfo", store.userJson(a.getKey()), "cash", String.valueOf(agencyIncome(store, r.user, a.getKey(), month)), "member", String.valueOf(members)));
            }
            return page(items, r.num("page"));
        });
        server.routes.put("api/family/agencyAdd", r -> {
            agent(store, r.user);
            User u = server.userByAnyId(r.need("chatid"));
            if (u == r.user || store.agencyOf.containsKey(u.userid)) throw new ApiError(CODE_ERROR, "not allowed");
            store.agencyOf.put(u.userid, r.user.userid);
            return null;
        });
        server.routes.put("api/family/agencyDelete", r -> {
            agent(store, r.user);
            if (!Long.valueOf(r.user.userid).equals(store.agencyOf.get(r.longNum("userid")))) throw new ApiError(CODE_ERROR, "not your agency");
            store.agencyOf.remove(r.longNum("userid"));
            return null;
        });
        // The feedback types, and a feedback sent with its uploaded photos and video.
        server.routes.put("api/feedback/init", r -> {
            JsonArray types = new JsonArray();
            for (String[] t : store.feedbackTypes) types.add(obj("type", Integer.parseInt(t[0]), "name", t[1]));
            return obj("typeConfig", types);
        });
        server.routes.put("api/feedback/enter", r -> {
            if (r.num("type") <= 0 || r.str("desc").isEmpty()) throw new ApiError(CODE_ERROR, "type and text needed");
            store.feedbacks.add(new String[]{String.valueOf(r.user.userid), r.str("type"), r.str("desc"), r.str("photos"), r.str("videos")});
            return null;
        });
        // The Me page shows the user's club.
        BackendServer.Endpoint menu = server.routes.get("api/himme/info/menu");
        server.routes.put("api/himme/info/menu", r -> {
            JsonObject o = menu.answer(r).getAsJsonObject();
            Club c = store.clubOf(r.user.userid);
            if (c != null) o.add("clubInfo", info(c));
            return o;
        });
    }

    /** The user's withdrawal account (BankCard), empty when none is saved. */
    private static JsonObject bankCard(Store store, User u) {
        String[] card = store.bankCards.get(u.userid);
        return card == null ? new JsonObject() : obj("userid", u.userid, "name", card[0], "account", card[1], "mobile", card[2], "email", card[3]);
    }

    static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** What the agent's agencies earned it, less what it withdrew. */
    private static long agencyBalance(Store store, User u) {
        return agencyIncome(store, u, 0, null) - store.agencyCashed.getOrDefault(u.userid, 0L);
    }

    /** What the agency (0 any of the agent's) earned the agent in the month (null any). */
    private static long agencyIncome(Store store, User u, long agency, YearMonth month) {
        long sum = 0;
        for (long[] a : store.agencyIncome) {
            if (a[0] == u.userid && (agency == 0 || a[3] == agency)
                    && (month == null || YearMonth.from(Instant.ofEpochMilli(a[2]).atZone(ZoneId.systemDefault())).equals(month))) sum += a[1];
        }
        return sum;
    }

    private static void agent(Store store, User u) throws ApiError {
        if (!store.countryAgents.contains(u.userid)) throw new ApiError(CODE_ERROR, "not a country agent");
    }

    private static Club club(Store store, String clubId) throws ApiError {
        Club c = store.clubs.get(clubId);
        if (c == null) throw new ApiError(CODE_ERROR, "club not found");
        return c;
    }

    /** A ClubInfoBean. */
    private static JsonObject info(Club c) {
        return obj("clubId", c.clubId, "tid", c.tid, "name", c.name, "medalName", c.medalName, "img", c.img, "intro", c.intro,
                "memberCount", String.valueOf(c.members.size()));
    }

    private static int level(Store store, Club c) {
        int level = 1;
        while (level < store.clubLevelNeeds.length && c.exp >= store.clubLevelNeeds[level]) level++;
        return level;
    }

    /** A ClubLevelBean: the level reached and the experience toward the next. */
    private static JsonObject grade(Store store, Club c) {
        int level = level(store, c);
        long total = store.clubLevelNeeds[Math.min(level, store.clubLevelNeeds.length - 1)];
        return obj("clubId", c.clubId, "name", "Lv" + level, "level", String.valueOf(level), "value", c.exp, "total", total,
                "top", "1", "icon", store.resUrl + "club/level" + level + ".png");
    }
}
