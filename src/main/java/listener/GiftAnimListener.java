package listener;

/**
 * Told by a gift item when its show time is over, with the item's place in the gift column
 * (0 first, 1 center, 2 last), so the column can animate it out.
 */
public interface GiftAnimListener {
    void onGiftStep(int step);
}
