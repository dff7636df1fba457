// Stand-in for the app's backend data (the real servers are not reachable here): the in-memory
// store shared by the HTTP backend, the room websocket and the main IM websocket stand-ins.
// Callers synchronize on the store; tests add users/rooms and read the state through it.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    public static final Gson GSON = new Gson();
    /** The seats of each room type's layout (VoiceRoomContentFragment.showSeat; type 0 is drawn as 3), and the most of them. */
    public static final int[] LAYOUT_SEATS = {12, 9, 10, 12, 15, 20, 2, 15, 30};
    public static final int SEATS = 30;

    public static class User {
        public long userid;
        public String chatid, email, password, nickname, avatar = "", intro = "", country;
        /** The NetEase IM token handed out at login (LoginResult.uimtoken). */
        public String imToken;
        public int gender;
        public long coins, freeCoins, stars;
        public List<String> photos = new ArrayList<>();
        public final Set<Long> follows = new LinkedHashSet<>();
        public final Set<Long> blacklist = new LinkedHashSet<>();
        public final Map<String, Integer> switches = new HashMap<>();
        public final Map<Integer, Integer> bag = new LinkedHashMap<>();
        public final LinkedHashSet<String> recentRooms = new LinkedHashSet<>();
        public String signDay = "";
        public int signCount;
        /** The newer guide's tasks last found done (TaskRoutes.guideChanged); null until the guide begins at the first sign-in. */
        public Set<String> guideDone;
    }

    public static class Seat {
        public long userid;
        /** When the user took the seat (epoch ms); set by the room socket. */
        public long since;
        public int st = 1, offmic;
    }

    public static class Room {
        public String roomid, name, cover = "", notice = "", pwd = "", country;
        /** The room's background (theme) image, RoomInfoBean.backs; set by RoomToolsRoutes. */
        public String backs = "";
        /** The room's tag (its name) and entrance fee (RoomInfoBean.label, price); set by RoomToolsRoutes. */
        public String label = "";
        public int price;
        /** Room themes the owner bought (propId -> until, epoch ms) and the image of a custom theme under review, or null; RoomToolsRoutes. */
        public final Map<String, Long> themes = new LinkedHashMap<>();
        public String themeInReview;
        public long owner;
        public int roomType = 1;
        public final Set<Long> followers = new LinkedHashSet<>();
        /** Users who joined the room as members (join: they paid its entrance fee). */
        public final Set<Long> members = new LinkedHashSet<>();
        /** Users kicked out, kept out until (epoch seconds); the room's blacklist (RoomToolsRoutes). */
        public final Map<Long, Long> kicked = new LinkedHashMap<>();
        public final Set<Long> online = new LinkedHashSet<>();
        /** Users the owner muted (blackdeal): their seat goes out banned. Admins set by the owner (manager). */
        public final Set<Long> muted = new LinkedHashSet<>(), admins = new LinkedHashSet<>();
        /** Users invited to the mic (invmic) with the code they accept it with (acceptmic). */
        public final Map<Long, Integer> invited = new LinkedHashMap<>();
        /** A seated user's own song playing in the room (playMusic: 1, else 0); the movie room's video (RoomVideoBean), or null. */
        public int music;
        public JsonObject video;
        /** Each seat's voice stream id (voiceId: the user's id in the voice channel). */
        public final Map<Integer, Integer> voiceIds = new LinkedHashMap<>();
        public final Seat[] seats = new Seat[SEATS + 1];
        public final List<JsonObject> chats = new ArrayList<>();

        Room() {
            for (int i = 1; i <= SEATS; i++) seats[i] = new Seat();
        }

        /** The seats of the room's layout. */
        public int seatCount() {
            return LAYOUT_SEATS[roomType];
        }

        public int seatOf(long userid) {
            for (int i = 1; i <= seatCount(); i++) if (seats[i].userid == userid) return i;
            return 0;
        }

        /** The first free seat that is not locked; 0 where none is. */
        public int freeSeat() {
            for (int i = 1; i <= seatCount(); i++) if (seats[i].userid == 0 && seats[i].st != 3) return i;
            return 0;
        }
    }

    public static class Gift {
        public int gid, ntype = 1;
        public String name;
        public long price;
    }

    // ---- wallet group: coin packages, pay methods, orders, bills, star exchange ----
    public static class Bill {
        /** kind: 1 stars, 2 coins, 3 free coins; type: 1 in, 2 out. */
        public long userid, num;
        public int kind, type;
        public String name, at;
    }

    /** Coin packages of the recharge page in each country: typeid, coins, price; a package of the same coins keeps its typeid in every country. */
    public final Map<String, List<String[]>> coinPackages = new HashMap<>(Map.of(
            "US", List.of(new String[]{"1", "100", "0.99"}, new String[]{"2", "600", "4.99"}, new String[]{"3", "1300", "9.99"}, new String[]{"4", "7000", "49.99"}),
            "IN", List.of(new String[]{"1", "100", "79"}, new String[]{"2", "600", "399"}, new String[]{"3", "1300", "799"}),
            "EG", List.of(new String[]{"1", "100", "49"}, new String[]{"2", "600", "249"}, new String[]{"3", "1300", "499"}),
            "SA", List.of(new String[]{"1", "100", "3.99"}, new String[]{"2", "600", "18.99"}, new String[]{"3", "1300", "37.99"})));
    /** The wallet's banners (PurchaseResult.banners): the typeid of the package each one buys (link payItem). */
    public final List<String> walletBanners = new ArrayList<>();
    /** Pay methods in each country: paytype, name; paytype 2 is Google Play, others open a web payment page. */
    public final Map<String, List<String[]>> payTypes = new HashMap<>(Map.of(
            "US", List.of(new String[]{"2", "Google Play"}, new String[]{"113", "Card"}),
            "IN", List.of(new String[]{"2", "Google Play"}, new String[]{"114", "UPI"}),
            "EG", List.of(new String[]{"2", "Google Play"}, new String[]{"115", "Fawry"}),
            "SA", List.of(new String[]{"2", "Google Play"}, new String[]{"116", "STC Pay"})));
    /** Orders made by the app: orderId -> {userid, typeid, paytype}. */
    public final Map<String, String[]> orders = new LinkedHashMap<>();
    public final List<Bill> bills = new ArrayList<>();
    /** Coins given for one star. */
    public float starRatio = 0.5f;

    public synchronized void bill(long userid, int kind, int type, long num, String name) {
        Bill b = new Bill();
        b.userid = userid;
        b.kind = kind;
        b.type = type;
        b.num = num;
        b.name = name;
        b.at = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        bills.add(0, b);
    }

    // ---- Moments group: the posts (timeline), their likes and comments ----
    public static class Moment {
        public String id, txt = "", pics = "", picinfos = "", title = "", extra = "";
        public long userid, createdAt;
        public int childType;
        public final Set<Long> likes = new LinkedHashSet<>();
        /** DynamicCommentBean fields: commentId, userid, txt, to, toNickname, created_at. */
        public final List<JsonObject> comments = new ArrayList<>();
        /** Gifts sent to it (MoreRoutes): gid, sender userid, num, created_at. */
        public final List<long[]> gifts = new ArrayList<>();
    }

    public final Map<String, Moment> moments = new LinkedHashMap<>();
    public long nextMomentId = 1, nextCommentId = 1;

    // ---- store/bag group: prop categories, props with price kits, props owned ----
    public static class Prop {
        public int pid, cateid;
        public String name;
        /** Price kits: {kid, seconds, coins}. */
        public final List<long[]> kits = new ArrayList<>();
    }

    /** Prop categories of the shop and the bag: cateid -> name. */
    public final Map<Integer, String> propCategories = new LinkedHashMap<>(Map.of(1, "Frame"));
    public final Map<Integer, Prop> props = new LinkedHashMap<>();
    /** The points shop's categories (their props cost points, the user's stars) and the apply shop's: cateid -> name. */
    public final Map<Integer, String> pointsCategories = new LinkedHashMap<>(Map.of(2, "Points frame")),
            applyCategories = new LinkedHashMap<>(Map.of(3, "Custom frame"));
    /** The points shop's rule (RuleBean): its title and lines. */
    public String pointsRuleTitle = "pointsRule";
    public final List<String> pointsRules = new ArrayList<>(List.of("pointsRule"));
    /** Props owned: "userid:pid" -> {seconds left, used}. */
    public final Map<String, long[]> ownedProps = new LinkedHashMap<>();

    {
        for (int pid = 1; pid <= 2; pid++) {
            Prop p = new Prop();
            p.pid = pid;
            p.cateid = 1;
            p.name = "Frame " + pid;
            p.kits.add(new long[]{1, 7 * 86400L, 100L * pid});
            p.kits.add(new long[]{2, 30 * 86400L, 300L * pid});
            props.put(pid, p);
        }
        // One prop in the points shop's category and one in the apply shop's.
        for (int pid = 3; pid <= 4; pid++) {
            Prop p = new Prop();
            p.pid = pid;
            p.cateid = pid - 1;
            p.name = "Frame " + pid;
            p.kits.add(new long[]{1, 7 * 86400L, 50});
            props.put(pid, p);
        }
    }

    // ---- tasks/sign-in/invites group: inviter bound by each user's invite code (the inviter's chatid) ----
    public final Map<Long, Long> inviters = new LinkedHashMap<>();
    /** Daily tasks: {task, title, coins}; "sign" is done by the day's sign-in, "invite" by a bound invite code. */
    public final List<String[]> dailyTasks = new ArrayList<>(List.of(new String[]{"sign", "Sign in", "50"},
            new String[]{"invite", "Enter an invite code", "100"}));
    /** The newer guide's tasks (api/task/list type 3): {task code, what to do, coins}, each done once the store records it (TaskRoutes). */
    public final List<String[]> guideTasks = new ArrayList<>(List.of(new String[]{"ENTER_THE_ROOM", "Enter a room", "10"},
            new String[]{"SAY_HI", "Say hi in a room", "10"}, new String[]{"ON_MIC", "Go on the mic", "10"}, new String[]{"ADD_FRIENDS", "Add a friend", "10"},
            new String[]{"SEND_GIFTS", "Send a gift", "10"}, new String[]{"INITIAL_CHARGE", "Recharge for the first time", "50"}));
    /** Task rewards received: "userid:task:date". */
    public final Set<String> tasksReceived = new LinkedHashSet<>();

    // ---- login & account group: the notice shown before deleting the account ----
    public String deleteTips = "deleteTips";
    /** 1 when old Facebook accounts are asked to come back by binding an email (api/sys setEmail). */
    public int setEmail;

    // ---- VIP/medals/levels group: medal chains (type -> name, category, requirement of each level) and progress ----
    public static class Medal {
        public int type, cateid;
        public String name;
        public long[] requires;
    }

    public final Map<Integer, Medal> medals = new LinkedHashMap<>();
    /** Progress toward each medal chain: "userid:type" -> value. */
    public final Map<String, Long> medalValues = new HashMap<>();
    /** Levels claimed of each chain: "userid:type" -> level. */
    public final Map<String, Integer> medalLevels = new HashMap<>();
    /** The levels, level n at index n: {experience it starts at, the reward it brings, its badge, the tip to rise from it}. */
    public final List<String[]> levels = new ArrayList<>(List.of(new String[]{"0", "", "", "Send your first gift"},
            new String[]{"100", "Level frame", "Bronze", "Send gifts in rooms"}, new String[]{"1000", "Entrance effect", "Silver", "Recharge and send gifts"},
            new String[]{"10000", "Room theme", "Gold", "Win room PKs"}, new String[]{"100000", "Exclusive gift", "Diamond", "Top level reached"}));

    /** The user's wealth and charm experience: the coins spent and the stars received, as the bills count them. */
    public synchronized long[] levelFigures(long userid) {
        long[] figures = new long[2];
        for (Bill b : bills) {
            if (b.userid != userid) continue;
            if (b.kind == 2 && b.type == 2) figures[0] += b.num;
            if (b.kind == 1 && b.type == 1) figures[1] += b.num;
        }
        return figures;
    }

    /** The level reached with the experience. */
    public synchronized int levelOf(long experience) {
        int level = 0;
        while (level + 1 < levels.size() && experience >= Long.parseLong(levels.get(level + 1)[0])) level++;
        return level;
    }

    // ---- games tab ----
    /** The game a room's game tab plays: roomid -> game code. */
    public final Map<String, String> roomGames = new HashMap<>();
    /** The danmu game a room plays (standin.room.DanmuGames): roomid -> {game code, status, name}. */
    public final Map<String, String[]> roomDanmu = new HashMap<>();

    {
        Medal m = new Medal();
        m.type = 1;
        m.cateid = 1;
        m.name = "Gifter";
        m.requires = new long[]{100, 1000};
        medals.put(m.type, m);
    }

    // ---- medals/fame/tags: worn medal slots, hall of fame, image tags ----
    /** The medal types each user wears, one a slot in order (0 an empty slot): userid -> types. */
    public final Map<Long, List<Integer>> medalsWorn = new HashMap<>();
    /** The hall of fame, best first: userid -> points. */
    public final Map<Long, Long> fameHall = new LinkedHashMap<>();
    /** The image tags: tid -> {type, title, description}. */
    public final Map<String, String[]> imageTags = new LinkedHashMap<>();
    /** The tags each user has: userid -> tids. */
    public final Map<Long, Set<String>> userTags = new HashMap<>();

    // ---- VIP group: price in coins of each VIP level, and each user's level ----
    public final List<Long> vipPrices = new ArrayList<>(List.of(300L, 3000L));
    public final Map<Long, Integer> vipLevels = new HashMap<>();
    /** The VIP levels whose rewards each user claimed: "userid:level". */
    public final Set<String> vipClaims = new LinkedHashSet<>();
    /** SSVIP: the points each level needs; a user's points are the coins recharged in the period (the month). Its rule: title and lines. */
    public final List<Long> ssvipPoints = new ArrayList<>(List.of(100L, 1000L));
    public String ssvipRuleTitle = "ssvipRule";
    public final List<String> ssvipRules = new ArrayList<>(List.of("ssvipRule"));

    // ---- game screens (GameRecordActivity, TigerDragonActivity): each user's rounds of each game, "userid:module" -> ListBean items ----
    public final Map<String, List<JsonObject>> gameRecords = new HashMap<>();

    // ---- Profile & settings group: the languages the app offers (code, name), api/language ----
    public final List<String[]> languages = new ArrayList<>(List.of(new String[]{"en", "English"}, new String[]{"ar", "Arabic"}));

    // ---- voice-room play group (RoomPlayRoutes): red packets, treasure boxes, room tasks, gift income, reports ----
    public static class RedPacket {
        public String id, roomid;
        public long sender, coins, openAt;
        public int shares;
        public final Set<Long> grabbed = new LinkedHashSet<>();
    }

    public final Map<String, RedPacket> redPackets = new LinkedHashMap<>();
    public long nextRedPacketId = 1;

    /** A treasure box waiting in a room: the coins it gives each user who opens it, from openAt (ms) on. */
    public static class Box {
        public String boxid, roomid;
        public long coins, openAt;
        public final Set<Long> opened = new LinkedHashSet<>();
    }

    public final Map<String, Box> boxes = new LinkedHashMap<>();
    /** Room-task points of each user and the room tasks claimed ("userid:task"). */
    public final Map<Long, Long> roomPoints = new HashMap<>();
    public final Set<String> roomTasksClaimed = new LinkedHashSet<>();
    /** Each change of a user's room-task points, the latest first (the points history, plist module pointsFlow): {userid, change, what, epoch s}. */
    public final List<String[]> pointsFlow = new ArrayList<>();

    /** The user's room-task points change (a claim adds, a draw spends), recorded in the points history. */
    public synchronized void points(long userid, long change, String what) {
        roomPoints.merge(userid, change, Long::sum);
        pointsFlow.add(0, new String[]{String.valueOf(userid), (change > 0 ? "+" : "") + change, what, String.valueOf(System.currentTimeMillis() / 1000)});
    }

    /** The lucky-draw wheels by type (api/luckyDraw): the price of a draw, 1 the platform's in coins, 2 the room tasks' in room-task points. */
    public final Map<Integer, Long> drawPrices = new HashMap<>(Map.of(1, 100L, 2, 20L));
    /** Coins of the gifts sent in rooms: {roomid, coins, epoch ms}; a room's level is 1 + its income / roomLevelCoins. */
    public final List<String[]> roomIncome = new ArrayList<>();
    public long roomLevelCoins = 1000;
    /** The room level from which the users in a room may send its stickers (RoomStarBean.emote); the stickers (emoteConfig): their module and files. */
    public int emoteLevel = 2;
    public String emoteModule = "sticker";
    public final List<String> emotes = new ArrayList<>(List.of("1.png", "2.png"));
    /** Room PKs: {from roomid, to roomid, start, end (epoch ms)}; each side scores the gift coins sent in it meanwhile. */
    public final List<String[]> roomPks = new ArrayList<>();
    /** The in-room banners (RoomConfigBean.actEntrance): the tag of each one's function link, e.g. "sweetplate". */
    public final List<String> roomBannerLinks = new ArrayList<>();
    /** The link parameters (LinkPm p1, p2) of a banner's tag, e.g. the page of an in-room H5 game. */
    public final Map<String, String[]> roomBannerPms = new HashMap<>();
    /** The room menu's game section (RoomConfigBean.menus, interactive games): the tag of each one's function link. */
    public final List<String> roomMenuLinks = new ArrayList<>();
    /** Sweet-plate draws: coins a draw costs, the gift each draw wins, and the draws made by each user. */
    public long sweetDrawPrice = 20;
    public int sweetDrawGift = 2;
    public final Map<Long, Integer> sweetDraws = new HashMap<>();
    /** The big/small dice guess: the stakes offered, and the two dice of the next roll (random when null); 7 or more is big. */
    public int[] guessPrices = {10, 100};
    public int[] nextDice;
    /** Room tallies (standin.room.RoomGames) by tid: the room's count of the gift coins each user gets in it until endAt (epoch ms); type 2 needs each seat to reach need. */
    public static class Tally {
        /** The lengths a tally can run (TallyConfigBean.timeConfig), minutes. */
        public static final int[] MINUTES = {5, 15, 30, 60};
        public String tid, roomid;
        public int type;
        public long need, endAt;
        /** {from, to, coins} of each gift sent in the room meanwhile. */
        public final List<long[]> gifts = new ArrayList<>();
    }
    public final Map<String, Tally> tallies = new LinkedHashMap<>();
    /** A room's lucky-number wheel (RoomGames): its creator, the price to join and the coins paid in, the players still in, the last drawn out, the winner (0: none yet). */
    public static class Lucky {
        public String itemid;
        public long creator, price, pot, outid, winner;
        public final List<Long> players = new ArrayList<>();
    }
    public final Map<String, Lucky> luckies = new HashMap<>();
    /** The least price of a lucky wheel; the most players in one. */
    public long luckyTicket = 10;
    public int luckyMax = 10;
    /** Finger-guessing duels open in rooms by pkid: the challenger, the gift staked and the gesture (1 scissors, 2 rock, 3 paper). */
    public static class Guessing {
        public String pkid, roomid;
        public long from;
        public int gid, gesture;
    }
    public final Map<String, Guessing> guessings = new LinkedHashMap<>();
    /** Personal PKs by pkid: the challenger (from) and the one who took it up (to), each in their room, the gift that counts (0: any),
     *  the gift coins each got meanwhile; open to be taken up until start, then running until end (epoch ms). */
    public static class Pk {
        public String pkid, fromRoom, toRoom;
        public long from, to, fromValue, toValue, start, end;
        public int gid;
    }
    public final Map<String, Pk> pks = new LinkedHashMap<>();
    /** How long a personal PK waits to be taken up, and how long it runs (ms). */
    public long pkWaitMs = 600_000, pkRunMs = 300_000;
    /** Each room's crystal: its level (1-3), the gift coins in it and who gave them; full, it opens for those in the room and the next level starts. */
    public static class Crystal {
        public int level = 1;
        public long value;
        public final Map<Long, Long> givers = new LinkedHashMap<>();
    }
    public final Map<String, Crystal> crystals = new HashMap<>();
    /** The coins each crystal level holds (a tenth of them is each one's reward when it opens), and how long it counts down to open (ms). */
    public long[] crystalMax = {1000, 5000, 20000};
    public long crystalOpenMs = 10_000;
    /** Reports made: {reporter, from, reason, target}. */
    public final List<long[]> reports = new ArrayList<>();

    // ---- room events (EventRoutes): the events published for rooms and who subscribed to each ----
    public static class RoomEvent {
        public String aid, roomid, type = "1", name, txt, img = "", rewardDesc = "", players = "[]", rewards = "{}", winners;
        public long owner, startTime, endTime;
        /** 0 coming, 1 running, 2 ended. */
        public int status;
        public final Set<Long> subscribers = new LinkedHashSet<>();
    }

    public final Map<String, RoomEvent> roomEvents = new LinkedHashMap<>();
    /** Who viewed each user's profile (SocialRoutes), the latest last: userid -> visitor userids. */
    public final Map<Long, LinkedHashSet<Long>> visitors = new HashMap<>();
    public long nextRoomEventId = 1;
    /** The official recharge agents (api/agent/rechargeAgent): userid -> contact phone. */
    public final Map<Long, String> rechargeAgents = new LinkedHashMap<>();

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> sessions = new HashMap<>();
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    public final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    /** Verification codes sent by api/smscode, by email. */
    public final Map<String, String> codes = new HashMap<>();
    /** Third-party sign-in tokens (platform:token) bound to a user. */
    public final Map<String, Long> externalIds = new HashMap<>();
    public final List<String> countries = new ArrayList<>();
    /** Coins of each day of the daily sign-in, in order. */
    public final List<Long> signRewards = new ArrayList<>();
    public final Map<String, List<JsonObject>> navis = new LinkedHashMap<>();
    /** The main config's banners by place (ActivityBannerBean: img, link), e.g. "discover": the home events tab. */
    public final Map<String, List<JsonObject>> banners = new LinkedHashMap<>();
    public String adBanner = "", adLink = "";
    public int adDuration;
    public String roomServerUrl, roomServerPort, localServerUrl, localServerPort, resUrl = "";
    private long nextUserId = 10001, nextRoomId = 200001;
    // Home/search/agents (HomeAgentRoutes): the app version offered (VersionBean; level 0 none,
    // 1 optional, 2 forced), the coin balance of each agent (user id -> agent coins) and the agent
    // who added each sub-agent (sub-agent user id -> agent user id).
    public String versionName = "", versionUrl = "", versionDesc = "";
    public int versionLevel;
    /** The owner whose room the main config calls the user into (MainPresenter.scheduleCall), 0 none. */
    public long callFrom;
    public final Map<Long, Long> agentCoins = new HashMap<>();
    public final Map<Long, Long> agentOf = new LinkedHashMap<>();
    /** The coins each agent sent (HomeAgentRoutes): {agent user id, receiver user id, coins, time}, the latest first. */
    public final List<String[]> agentRecharges = new ArrayList<>();
    // Lovers (HomeAgentRoutes): each user's lover (both ways), the day the couple began
    // (epoch day) and the points each lover level needs (level n at index n - 1).
    public final Map<Long, Long> lovers = new HashMap<>();
    public final Map<Long, Long> loverSince = new HashMap<>();
    public long[] loverLevelNeeds = {0, 1000, 5000};
    // Families (HomeAgentRoutes): the families (owner user id -> family), the family each member
    // is in (user id -> owner user id) and the invites sent (invited user id -> owner user id).
    public static final class Family {
        public String familyId, name, intro = "", img = "";
        public long balance;
    }
    public final Map<Long, Family> families = new LinkedHashMap<>();
    public final Map<Long, Long> familyOf = new HashMap<>();
    public final Map<Long, Long> familyInvites = new LinkedHashMap<>();
    /** The family boards' rewards: board type (1 wealth, 2 invites) -> {place, reward} of each reward. */
    public final Map<Integer, List<String[]>> familyRankRewards = new HashMap<>();
    // Clubs (ClubRoutes): the clubs (club id -> club) with each member's role (1 creator, 2 admin,
    // 3 member), who applied to join, and the invites sent (invited user id -> club id). A club's
    // group chat is the IM team tid; the creator pays clubPrice coins; level n needs clubLevelNeeds[n - 1].
    public static final class Club {
        public String clubId, tid, name, medalName, intro = "", img = "";
        public long owner, exp;
        public final Map<Long, Integer> members = new LinkedHashMap<>();
        public final Set<Long> applies = new LinkedHashSet<>();
    }
    public final Map<String, Club> clubs = new LinkedHashMap<>();
    public final Map<Long, String> clubInvites = new LinkedHashMap<>();
    public long clubPrice = 500;
    public long[] clubLevelNeeds = {0, 1000, 10000};
    private long nextClubId = 300001;
    // Lover requests (ClubRoutes): the lover gift sent to ask someone (target user id -> asking user id).
    public final Map<Long, Long> loverApplies = new LinkedHashMap<>();
    // Country agency (ClubRoutes): the country agents, and each agency's agent (agency user id -> agent user id).
    public final Set<Long> countryAgents = new LinkedHashSet<>();
    public final Map<Long, Long> agencyOf = new LinkedHashMap<>();
    /** What agencies earned each agent {agent user id, amount, epoch ms, agency user id}, and what each agent withdrew of it (agent user id -> amount). */
    public final List<long[]> agencyIncome = new ArrayList<>();
    public final Map<Long, Long> agencyCashed = new HashMap<>();
    // Family income (ClubRoutes): the withdrawal account of each user {name, account, mobile, email}, the
    // least a withdrawal may be, and the withdrawals asked {userid, amount, account, time}.
    public final Map<Long, String[]> bankCards = new HashMap<>();
    public long cashLimit = 50;
    public final List<String[]> familyCashes = new ArrayList<>();
    // Feedback (ClubRoutes): the types offered (type, name) and what was sent {userid, type, desc, photos, videos}.
    public final List<String[]> feedbackTypes = new ArrayList<>(List.of(new String[]{"1", "Bug"}, new String[]{"2", "Suggestion"}));
    public final List<String[]> feedbacks = new ArrayList<>();
    /**
     * The Me page's menu (api/himme/info/menu): an entry for each link target no other view opens, named by its target
     * (a rank board by its title) {stype (3 top, 2 middle, 0 bottom), id (3 the settings, 16 and 99 the income tips),
     * name, tg, p1, p3, who sees it ("" all, "agent" the agents, "agency" the country agents, "family" the family owners)}.
     */
    public final List<String[]> meMenu = new ArrayList<>(List.of(
            new String[]{"3", "1", "propShop", "propShop", "", "", ""}, new String[]{"3", "2", "propShopPack", "propShopPack", "", "", ""},
            new String[]{"3", "4", "mymedals", "mymedals", "", "", ""}, new String[]{"3", "5", "levelDetail", "levelDetail", "", "", ""},
            new String[]{"3", "6", "tags", "tags", "", "", ""},
            new String[]{"2", "16", "proceeds", "proceeds", "", "", "family"}, new String[]{"2", "99", "countryAgency", "countryAgency", "", "", "agency"},
            new String[]{"2", "7", "agentAdmin", "agentAdmin", "", "", "agent"}, new String[]{"2", "8", "huaweiAgentPay", "huaweiAgentPay", "", "", "agent"},
            new String[]{"2", "9", "rechargeAgent", "rechargeAgent", "", "", ""}, new String[]{"2", "10", "rechargeRewardEvent", "rechargeRewardEvent", "", "", ""},
            new String[]{"2", "11", "pointsShop", "pointsShop", "", "", ""}, new String[]{"2", "12", "applyProp", "applyProp", "", "", ""},
            new String[]{"2", "13", "famousDetail", "famousDetail", "", "", ""}, new String[]{"2", "14", "Rank", "rank", "", "1", ""},
            new String[]{"2", "15", "Lucky", "rank", "", "18", ""}, new String[]{"2", "17", "familyDetail", "familyDetail", "", "", ""},
            new String[]{"2", "18", "familyBoard", "familyBoard", "", "", ""}, new String[]{"2", "19", "familyRank", "familyRank", "", "", ""},
            new String[]{"2", "20", "selfMoment", "selfMoment", "", "", ""}, new String[]{"2", "21", "luckyDraw", "luckyDraw", "", "", ""},
            new String[]{"2", "22", "inviteCode", "inviteCode", "", "", ""}, new String[]{"2", "23", "inviteShare", "inviteShare", "", "", ""},
            new String[]{"0", "24", "gamList", "gamList", "1", "", ""}, new String[]{"0", "25", "joyPlayGame", "joyPlayGame", "", "", ""},
            new String[]{"0", "26", "fruitSlot", "fruitSlot", "", "", ""}, new String[]{"0", "27", "fruitMachine", "fruitMachine", "", "", ""},
            new String[]{"0", "28", "magicCard", "magicCard", "", "", ""}, new String[]{"0", "29", "racing", "racing", "", "", ""},
            new String[]{"0", "30", "greedyBox", "greedyBox", "", "", ""}, new String[]{"0", "31", "ferrisWheel", "ferrisWheel", "", "", ""},
            new String[]{"0", "32", "ferrisWheel2", "ferrisWheel2", "", "", ""}, new String[]{"0", "33", "goldenFlower", "goldenFlower", "", "", ""},
            new String[]{"0", "34", "goldenFlower2", "goldenFlower2", "", "", ""}, new String[]{"0", "35", "dragonTiger", "dragonTiger", "", "", ""},
            new String[]{"0", "3", "setting", "setting", "", "", ""}));

    /** A new club with its creator as the only member, and its IM team. */
    public synchronized Club addClub(long owner, String name, String medalName) {
        Club c = new Club();
        c.clubId = String.valueOf(nextClubId++);
        c.tid = "9" + c.clubId;
        c.owner = owner;
        c.name = name;
        c.medalName = medalName;
        c.members.put(owner, 1);
        clubs.put(c.clubId, c);
        NimServer.get().createTeam(c.tid, name, new ArrayList<>(List.of(String.valueOf(owner))));
        return c;
    }

    /**
     * The inviter asks the user into the club: the invite (its id is the club id) waits for an
     * answer and reaches the user as the inviter's chat message of custom type 54.
     */
    public void inviteToClub(Club c, long from, long to) {
        synchronized (this) {
            clubInvites.put(to, c.clubId);
        }
        JsonObject info = new JsonObject();
        info.addProperty("clubId", c.clubId);
        info.addProperty("name", c.name);
        info.addProperty("img", c.img);
        JsonObject bean = new JsonObject();
        bean.addProperty("inviteId", c.clubId);
        bean.add("clubInfo", info);
        JsonObject attach = new JsonObject();
        attach.addProperty("type", "54");
        attach.add("bean", bean);
        NimServer.get().sendMessage(String.valueOf(from), String.valueOf(to), SessionTypeEnum.P2P, "", attach.toString());
    }

    // Invites answered in chat (SocialRoutes): the live unions (union id -> union; its familyId is the union id),
    // the union each member is in, and the invites waiting (invited user id -> family owner / union id / country agent).
    public final Map<String, Family> unions = new LinkedHashMap<>();
    public final Map<Long, String> unionOf = new HashMap<>(), unionInvites = new LinkedHashMap<>();
    public final Map<Long, Long> agencyInvites = new LinkedHashMap<>();

    /** The family owner's family asks the user in (the invite id is the family id). */
    public void inviteToFamily(long owner, long from, long to) {
        Family f;
        synchronized (this) {
            f = families.get(owner);
            familyInvites.put(to, owner);
        }
        sendInvite(from, to, f.familyId, "familyInfo", "familyId", f);
    }

    /** The union asks the user in (the invite id is the union id). */
    public void inviteToUnion(Family union, long from, long to) {
        synchronized (this) {
            unionInvites.put(to, union.familyId);
        }
        sendInvite(from, to, union.familyId, "unionInfo", "unionId", union);
    }

    /** The country agent asks the user to be one of its agencies (the invite id is the agent's user id). */
    public void inviteToAgency(long agent, long to) {
        JsonObject bean = new JsonObject();
        synchronized (this) {
            agencyInvites.put(to, agent);
            bean.addProperty("title", users.get(agent).nickname);
            bean.add("info", userJson(agent));
        }
        bean.addProperty("inviteId", String.valueOf(agent));
        sendInvite(agent, to, bean);
    }

    private void sendInvite(long from, long to, String inviteId, String field, String idName, Family f) {
        JsonObject info = new JsonObject();
        info.addProperty(idName, f.familyId);
        info.addProperty("name", f.name);
        info.addProperty("img", f.img);
        JsonObject bean = new JsonObject();
        bean.addProperty("inviteId", inviteId);
        bean.add(field, info);
        sendInvite(from, to, bean);
    }

    /** An invite reaches the user as the inviter's chat message of custom type 54 (Attachment54Bean). */
    private void sendInvite(long from, long to, JsonObject bean) {
        JsonObject attach = new JsonObject();
        attach.addProperty("type", "54");
        attach.add("bean", bean);
        NimServer.get().sendMessage(String.valueOf(from), String.valueOf(to), SessionTypeEnum.P2P, "", attach.toString());
    }

    /** The club the user is a member of, or null. */
    public synchronized Club clubOf(long userid) {
        for (Club c : clubs.values()) if (c.members.containsKey(userid)) return c;
        return null;
    }

    /** The seed: one user with an email login, a second user, three rooms, gifts, wallet banners and a config. */
    public static Store seeded() {
        Store s = new Store();
        s.countries.addAll(List.of("US", "IN", "EG", "SA"));
        for (long c : new long[]{10, 20, 30, 40, 50, 60, 100}) s.signRewards.add(c);
        s.walletBanners.addAll(List.of("2", "3"));
        // The home tab's voice-room page, its list tabs as children (MainPartyItemPartyFragment, MainRoomFragment), and the Discover page.
        s.navis.put("veroom", new ArrayList<>(List.of(menu("Party", "veroom", 1, menu("Popular", "veroom", 1), menu("New", "veroom", 3)), menu("Discover", "discover", 3))));
        s.navis.put("timeline", new ArrayList<>(List.of(menu("Square", "timeline", 1))));
        s.addGift(1, "Rose", 1, 1);
        s.addGift(2, "Heart", 10, 1);
        s.addGift(3, "Car", 500, 2);
        User user = s.addUser("user@example.com", "secret1", "User", 1, 1000);
        User host = s.addUser("host@example.com", "secret2", "Host", 2, 5000);
        s.addRoom(host.userid, "Host room", "US");
        s.addRoom(host.userid, "Music room", "IN");
        s.addRoom(user.userid, "User room", "US");
        return s;
    }

    static JsonObject menu(String name, String module, int type, JsonObject... children) {
        JsonObject o = new JsonObject();
        if (children.length > 0) {
            JsonArray list = new JsonArray();
            for (JsonObject c : children) list.add(c);
            o.add("children", list);
        }
        o.addProperty("name", name);
        o.addProperty("module", module);
        o.addProperty("type", type);
        o.addProperty("style", "1");
        return o;
    }

    public synchronized User addUser(String email, String password, String nickname, int gender, long coins) {
        User u = new User();
        u.userid = nextUserId++;
        u.chatid = String.valueOf(u.userid + 90000);
        u.email = email;
        u.password = password;
        u.nickname = nickname;
        u.gender = gender;
        u.coins = coins;
        u.country = countries.isEmpty() ? "US" : countries.get(0);
        users.put(u.userid, u);
        NimServer.get().setUserInfo(String.valueOf(u.userid), nickname, u.avatar);
        return u;
    }

    public synchronized Room addRoom(long owner, String name, String country) {
        Room r = new Room();
        r.roomid = String.valueOf(nextRoomId++);
        r.owner = owner;
        r.name = name;
        r.country = country;
        rooms.put(r.roomid, r);
        return r;
    }

    public synchronized Gift addGift(int gid, String name, long price, int ntype) {
        Gift g = new Gift();
        g.gid = gid;
        g.name = name;
        g.price = price;
        g.ntype = ntype;
        gifts.put(gid, g);
        return g;
    }

    public synchronized String newSession(long userid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userid);
        return token;
    }

    /** The user of a session token, or null for an unknown or ended session. */
    public synchronized User userByToken(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized User userByEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    public synchronized void deleteUser(long userid) {
        users.remove(userid);
        sessions.values().removeIf(id -> id == userid);
    }

    public synchronized Room roomOf(long owner) {
        for (Room r : rooms.values()) if (r.owner == owner) return r;
        return null;
    }

    // ---- JSON views in the shapes the app's beans read ----

    /** A UserInfoBean. */
    public synchronized JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        if (u == null) return o;
        o.addProperty("userid", u.userid);
        o.addProperty("chatid", u.chatid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("gender", u.gender);
        o.addProperty("avatar", u.avatar);
        o.addProperty("intro", u.intro);
        o.addProperty("country", u.country);
        o.add("photo", GSON.toJsonTree(u.photos));
        int fans = 0;
        for (User f : users.values()) if (f.follows.contains(u.userid)) fans++;
        o.addProperty("fans", String.valueOf(fans));
        // LevelInfoBean: the wealth and charm levels (as api/level/detail counts them); the name and text in the app's plain colours (no gradient).
        long[] figures = levelFigures(u.userid);
        JsonObject levelInfo = new JsonObject();
        for (int i = 0; i < 2; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("level", levelOf(figures[i]));
            level.addProperty("experience", figures[i]);
            levelInfo.add(i == 0 ? "wealth" : "charm", level);
        }
        levelInfo.add("nameColor", new JsonArray());
        levelInfo.addProperty("textColor", "");
        o.add("levelInfo", levelInfo);
        return o;
    }

    public JsonObject userJson(long userid) {
        return userJson(users.get(userid));
    }

    /** A RoomInfoBean as seen by the viewer (follow state). The password itself is not sent. */
    public synchronized JsonObject roomJson(Room r, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("roomid", r.roomid);
        o.addProperty("name", r.name);
        o.addProperty("cover", r.cover);
        o.addProperty("owner", r.owner);
        o.addProperty("country", r.country);
        o.addProperty("intro", r.notice);
        o.addProperty("backs", r.backs);
        o.addProperty("member", String.valueOf(r.followers.size()));
        o.addProperty("nums", String.valueOf(r.online.size()));
        o.addProperty("onlineNum", r.online.size());
        o.addProperty("roomType", r.roomType);
        o.addProperty("lock", r.pwd.isEmpty() ? 0 : 1);
        o.addProperty("price", r.price);
        o.addProperty("label", r.label);
        o.addProperty("guestMic", 1);
        o.addProperty("rank", 0);
        o.addProperty("isFollowed", viewer != null && r.followers.contains(viewer.userid) ? 1 : 0);
        o.addProperty("isJoin", viewer != null && r.members.contains(viewer.userid) ? 1 : 0);
        // RoomStarBean: the level, its stage and medal (as api/veroom/level), the level the stickers need.
        long lv = roomLevel(r), stage = Math.min(3, 1 + (lv - 1) / 5);
        JsonObject level = new JsonObject();
        level.addProperty("level", lv);
        level.addProperty("stage", stage);
        level.addProperty("medal", resUrl + "roomlevel/" + stage + ".png");
        level.addProperty("emote", emoteLevel);
        o.add("level", level);
        if (r.video != null) o.add("video", r.video);
        String[] game = roomDanmu.get(r.roomid);
        if (game != null) {
            o.addProperty("game_code", game[0]);
            o.addProperty("game_status", Integer.parseInt(game[1]));
        }
        return o;
    }

    /** The room's level: 1 + the coins of the gifts sent in it / roomLevelCoins. */
    public synchronized long roomLevel(Room r) {
        long income = 0;
        for (String[] g : roomIncome) if (g[0].equals(r.roomid)) income += Long.parseLong(g[1]);
        return 1 + income / roomLevelCoins;
    }

    /** A ListItemBean for a room card: the room, its owner and the avatars on its seats. */
    public synchronized JsonObject roomItemJson(Room r, User viewer) {
        JsonObject o = new JsonObject();
        o.add("roomInfo", roomJson(r, viewer));
        o.add("userInfo", userJson(r.owner));
        JsonArray avatars = new JsonArray();
        for (int i = 1; i <= r.seatCount(); i++) {
            User u = users.get(r.seats[i].userid);
            if (u != null) avatars.add(u.avatar);
        }
        o.add("seatAvatar", avatars);
        o.addProperty("isOnline", r.online.isEmpty() ? 0 : 1);
        return o;
    }

    /** The seat list (RoomSeatBean) of a room. */
    public synchronized JsonArray seatsJson(Room r) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= r.seatCount(); i++) {
            Seat s = r.seats[i];
            JsonObject o = new JsonObject();
            o.addProperty("seat", i);
            o.addProperty("st", s.st);
            o.addProperty("offmic", s.offmic);
            o.addProperty("banned", r.muted.contains(s.userid) ? 1 : 0);
            o.addProperty("type", 1);
            if (users.containsKey(s.userid)) o.add("userInfo", userJson(s.userid));
            list.add(o);
        }
        return list;
    }

    public synchronized JsonArray onlineJson(Room r) {
        JsonArray late = new JsonArray();
        for (long id : r.online) late.add(userJson(id));
        return late;
    }

    /** A ServerBean. */
    public static JsonObject server(String url, String port) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("port", port);
        return o;
    }

    public static JsonElement tree(Object o) {
        return GSON.toJsonTree(o);
    }
}
