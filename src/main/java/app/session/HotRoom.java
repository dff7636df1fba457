/*
 * Holds the display data for one room in a hot-rooms list. fromRoomItem builds it from a server
 * RoomItem: it fills empty text with "", clamps the activity count at zero and flattens the
 * optional room border into two strings.
 */
package app.session;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chat.common.bean.GameTabHotRoomsResult;

public class HotRoom {
   public String
    name,
    intro,
    cover,
    roomId,
    gameName,
    gameIcon;
    public int gameStatus;
    public boolean gameRunning;
    public String[] seatAvatars;
    public String countryImg;
    public String borderVertical;
    public String borderHorizontal;
    public int active;

    /**
     * gameName and gameIcon, and the two border strings, are taken in a different order than they
     * are declared. seatAvatars is not a parameter; fromRoomItem sets it after construction.
     */
    public HotRoom(String name, String intro, int active, boolean gameRunning, String cover,
                   String roomId, String countryImg, String gameName, String gameIcon,
                   int gameStatus,String borderHorizontal, String borderVertical
                   ) {
        this.name = name;
        this.intro = intro;
        this.active= active;
        this.gameRunning = gameRunning;
        this.cover = cover;
        this.roomId = roomId;
        this.countryImg = countryImg;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.gameStatus = gameStatus;
        this.borderHorizontal = borderHorizontal;
        this.borderVertical = borderVertical;
    }

    @Nullable
    public static HotRoom fromRoomItem(@Nullable GameTabHotRoomsResult.RoomItem item) {
        // Returns null for a null item or for a roomid of zero or less, so callers must check the
        // result. A positive id becomes its decimal text, e.g. 42 gives "42".
        if (item != null && item.roomid > 0) {
            String name = TextUtils.isEmpty(item.name) ? "" : item.name;
            String intro = TextUtils.isEmpty(item.intro) ? "" : item.intro;
            // gameRunning is true only when game_status equals 2. The raw value is still kept in
            // gameStatus.
            boolean gameRunning = item.game_status == 2;
            // A negative active value becomes 0, e.g. -3 gives 0. A missing roomBorder gives null
            // for both border strings.
            HotRoom hotRoom = new HotRoom(name, intro, Math.max(0,item.active), gameRunning, item.cover,
                    String.valueOf(item.roomid), item.countryImg, item.game_name, item.game_icon,
                    item.game_status,item.roomBorder==null? null :item.roomBorder.horizontal,
                    item.roomBorder==null? null :item.roomBorder.vertical);
            hotRoom.seatAvatars = item.seatAvatar;
            return hotRoom;
        }
        return null;
    }
}
