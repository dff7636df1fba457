package app.chat.game;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.common.bean.GameResult;
import com.chat.voice.ui.view.ThirdGameWebView;

/**
 * The third-party game window over the current screen: one game at a time, either expanded
 * (open) or kept running behind its icon.
 */
public class ActivityStack {
    private static ActivityStack instance;

    private ThirdGameWebView gameView;
    private String gameToken;
    private boolean open;

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /** Opens the downloaded game page; the game already running under the same token is shown again. */
    public void openGame(String token, AppCompatActivity activity, String url, GameResult result) {
        if (activity == null) {
            return;
        }
        if (current() != null && TextUtils.equals(token, gameToken)) {
            setOpen(true);
            return;
        }
        closeGame();
        gameView = new ThirdGameWebView(activity, result.gameType);
        gameView.loadGameResult(url, result);
        gameToken = token;
        open = true;
    }

    /** Opens a web game that takes rate of the screen width in height (1 = the whole screen). */
    public void openWebGame(AppCompatActivity activity, String url, float rate) {
        closeGame();
        gameView = new ThirdGameWebView(activity);
        gameView.loadGame(url, rate);
        open = true;
    }

    public void closeGame() {
        if (current() != null) {
            gameView.closeGame();
        }
        gameView = null;
        gameToken = null;
        open = false;
    }

    /** A game is running, shown or not. */
    public boolean isActive() {
        return current() != null;
    }

    public boolean isOpen() {
        return current() != null && open;
    }

    /** Expands the game window, or folds it behind its icon while the game goes on. */
    public void setOpen(boolean open) {
        if (current() != null) {
            gameView.setGameExpanded(open);
        }
        this.open = open;
    }

    public boolean isShowing() {
        return current() != null && gameView.getVisibility() == View.VISIBLE;
    }

    /** keep folds the window and lets the game go on; otherwise the game is closed. */
    public void dismissGame(boolean keep) {
        if (keep) {
            setOpen(false);
        } else {
            closeGame();
        }
    }

    public void hide(boolean keep) {
        dismissGame(keep);
    }

    public boolean canClose() {
        return isActive();
    }

    public void close() {
        closeGame();
    }

    public void finishAll() {
        closeGame();
    }

    public void clear() {
        closeGame();
    }

    /** The game view, unless the game has closed itself. */
    private ThirdGameWebView current() {
        if (gameView != null && gameView.activity == null) {
            gameView = null;
        }
        return gameView;
    }
}
