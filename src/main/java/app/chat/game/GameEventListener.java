/*
 * Reacts to event codes from the game SDK: 20001 shows the game hall dialog again and calls
 * DeepLinkRouter.clearJoyGame, and 20003 opens the coin VIP dialog, whose callback refreshes the
 * game balance. Other codes are ignored.
 */
package app.chat.game;

import android.app.Activity;

import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.JoyGameHallDialog;
import com.joysdk.android.JoyCallBackListener;
import com.joysdk.android.JoySDK;

class GameEventListener extends JoyCallBackListener.OnJoyGameEventListener {
    final JoyGameHallDialog hallDialog;
    final Activity activity;

    GameEventListener(JoyGameHallDialog dialog, Activity activity) {
        super();
        hallDialog = dialog;
        this.activity = activity;
    }

    @Override
    public void callback(int code, String msg) {
        switch (code) {
            case 20001:
                hallDialog.show();
                DeepLinkRouter.clearJoyGame();
                break;
            case 20003:
                CoinVipDialog.create(activity)
                        .setCallback(str -> JoySDK.getInstance().refreshGameBalance());
                break;
        }
    }
}
