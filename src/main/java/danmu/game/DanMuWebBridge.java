/*
 * Holds the type 1 game's web view and a music flag, and sends the page actions built by
 * BaiShunCallBean as Gson JSON to its "gameActionUpdate" JS function. Subclasses get page events
 * through the abstract callbacks. Every send goes through runIfWebViewReady, which drops it when
 * no view is set or the view's context unwraps to null. setWebView must be called before
 * onPageShown, which uses the view directly.
 */
package danmu.game;

import androidx.annotation.EmptySuper;
import androidx.annotation.NonNull;

import com.chat.common.bean.BaiShunCallBean;
import com.chat.voice.App;
import com.chat.voice.game.DanMuBaiShunWebView;

import cn.droidlover.xdroidmvp.util.ContextUtil;

public abstract class DanMuWebBridge {
    private DanMuBaiShunWebView webView;
    private boolean musicOn;

    @EmptySuper
    public abstract void onMessageReceived(String actionJson);
    @EmptySuper
    public abstract void onVisibilityChanged(boolean isVisible);
    @EmptySuper
    public abstract void onGameClosed();
    public abstract void onMusicChanged(boolean isMusicOn);

    public boolean isMusicOn() { return musicOn; }

    protected void sendHideSystemBarSafely() { runIfWebViewReady(this::sendHideSystemBar); }

    public void onPageShown() {
        sendHideSystemBarSafely();
        // The music query is posted 100 ms after the bar is hidden and checks readiness again when
        // it runs, so a view dropped in the meantime gets no message.
        webView.postDelayed(this::sendQueryMusicSafely, 100L);
    }

    public void sendOpenMusicSafely(boolean on) { runIfWebViewReady(() -> sendOpenMusic(on)); }
    public void sendOpenRuleSafely() { runIfWebViewReady(this::sendOpenRule); }
    public void sendOpenStoreSafely() { runIfWebViewReady(this::sendOpenStore); }
    protected void sendQueryMusicSafely() { runIfWebViewReady(this::sendQueryMusic); }

    protected void runIfWebViewReady(@NonNull Runnable r) {
        if (webView == null) {
            return;
        }
        // A view whose context unwraps to null cannot run scripts, so the action is skipped
        // instead of being sent.
        if (ContextUtil.unwrapContext(webView.getContext()) == null) {
            return;
        }
        r.run();
    }

    private void sendHideSystemBar() {
        webView.runJs("gameActionUpdate", App.getGson().toJson(BaiShunCallBean.hideSystemBar()));
    }

    private void sendOpenMusic(boolean isMusicOn) {
        webView.runJs("gameActionUpdate", App.getGson().toJson(BaiShunCallBean.openMusic(isMusicOn)));
        // Asks the page for the music state again 100 ms after the toggle, so the page can report
        // its own value.
        webView.postDelayed(DanMuWebBridge.this::sendQueryMusicSafely, 100L);
    }

    private void sendOpenRule() {
        webView.runJs("gameActionUpdate", App.getGson().toJson(BaiShunCallBean.openRule()));
    }

    private void sendOpenStore() {
        webView.runJs("gameActionUpdate", App.getGson().toJson(BaiShunCallBean.openStore()));
    }

    private void sendQueryMusic() {
        webView.runJs("gameActionUpdate", App.getGson().toJson(BaiShunCallBean.queryMusic()));
    }

    public void setWebView(DanMuBaiShunWebView webView) {
        this.webView = webView;
    }

    public void setMusicOn(boolean musicOn) {
        // onMusicChanged fires on every call, even when the value has not changed.
        this.musicOn = musicOn;
        onMusicChanged(musicOn);
    }
}
