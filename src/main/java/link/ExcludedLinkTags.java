package link;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Link tags DeepLinkRouter opens itself; a link with another tag may need a newer app version.
 */
public class ExcludedLinkTags {

    /** A new list on each call, so callers may add to it. */
    public static List<String> getTags() {
        return new ArrayList<>(Arrays.asList(
                "HotGame", "aboutUs", "agentAdmin", "applyProp", "baiShunGame", "blacklist", "club",
                "continuitySign", "countryAgency", "dragonTiger", "exchangeStars", "familyBoard",
                "familyDetail", "familyRank", "famousDetail", "ferrisWheel", "ferrisWheel2",
                "ferrisWheel3", "ferrisWheel4", "fruitMachine", "fruitSlot", "gamList", "garroLinGame",
                "goldenFlower", "goldenFlower2", "greedyBox", "home", "huaweiAgentPay", "imchat",
                "inviteCode", "inviteShare", "joyPlayGame", "levelDetail", "luckyDraw", "magicCard",
                "msg", "my", "mymedals", "otherpage", "payItem", "payment", "pointsShop", "proceeds",
                "profile", "propShop", "propShopPack", "racing", "rank", "rechargeAgent",
                "rechargeRewardEvent", "roomType", "selfMoment", "setting", "ssvip", "svip", "tags",
                "task", "veRoom", "wallet", "walletV2", "webLink"));
    }
}
