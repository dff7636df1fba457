package menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Helper for setting texts on a {@link SupportMenuItem}.
 */
public final class SupportMenuItemHelper {

    /**
     * Sets a content description of the menu item used for accessibility purposes.
     *
     * @param menuItem           the {@link MenuItem} to set the content description on
     * @param contentDescription content description for accessibility purposes
     * @return This Menu item instance
     */
    @NonNull
    public static MenuItem setContentDescription(
            SupportMenuItem menuItem, @Nullable CharSequence contentDescription) {
        // Passes straight through to the item and returns whatever it returns. A null description
        // is passed on unchanged.
        return menuItem.setContentDescription(contentDescription);
    }

    /**
     * Sets the tooltip text of the menu item.
     *
     * @param menuItem    the {@link MenuItem} to set the tooltip text
     * @param tooltipText Tooltip text.
     * @return This Menu item instance
     */
    @SuppressWarnings("unused")
    @NonNull
    public static MenuItem setTooltipText(
            SupportMenuItem menuItem, @Nullable CharSequence tooltipText) {
        // Passes straight through to the item; a null tooltip text is passed on unchanged. Returns
        // the item's own result.
        return menuItem.setTooltipText(tooltipText);
    }
}
