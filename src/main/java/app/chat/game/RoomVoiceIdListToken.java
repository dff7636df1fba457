/*
 * Gson type token carrying the List<RoomVoiceIdBean> type for parsing, plus a RoomSocketManager
 * reference.
 */
package app.chat.game;

import com.chat.common.bean.RoomVoiceIdBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RoomVoiceIdListToken extends TypeToken<List<RoomVoiceIdBean>> {
    final RoomSocketManager manager;

    RoomVoiceIdListToken(RoomSocketManager manager) {
        super();
        this.manager = manager;
    }
}
