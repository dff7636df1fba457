package link;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Link tags the voice room opens (its games and panels), besides those of DeepLinkRouter.
 */
public class ExtraLinkTags {

    public static List<String> getTags() {
        return new ArrayList<>(Arrays.asList(
                "guessInt", "guessing", "luckyInt", "pkSquare", "sweetplate", "veRoomH5Game"));
    }
}
