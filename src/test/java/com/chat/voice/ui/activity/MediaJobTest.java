package com.chat.voice.ui.activity;

import static com.chat.voice.AppDriver.waitDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.R;
import com.chat.voice.RoomJobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import app.chat.game.AgoraVoiceHelper;
import app.chat.game.RoomManager;
import standin.Store;

/** Media in the room: a seated user plays a song of the device; the movie room (type 7) watches a YouTube video together. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobTest extends RoomJobTestBase {

    @Test
    public void seatedUserAddsALocalSongAndPlaysItInTheRoom() throws Exception {
        // The device's media store holds two song files.
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST});
        for (String name : new String[]{"Summer", "Winter"}) {
            File song = File.createTempFile(name, ".mp3");
            song.deleteOnExit();
            Files.write(song.toPath(), new byte[2048]);
            rows.addRow(new Object[]{rows.getCount() + 7, song.getPath(), 2048, 200000, name, "Album", "Singer"});
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DeviceMedia(rows));
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);

        // The host is in the room to hear it (alone in a room, the app leaves the voice channel).
        RoomOwnerJobTest.Guest listener = new RoomOwnerJobTest.Guest(hosts, host);
        listener.act("in", "{\"roomid\":\"" + hostRoom.roomid + "\"}");
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        AppDriver.tap(VoiceRoomActivity.getContentFragment(room).seatViews.get(2));
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().mySeat == 3));
        AppDriver.tap(room.vb.ivRoomMenu);
        Dialog menu = waitDialog(null, R.id.ivRoomMusic);
        AppDriver.tap(menu.findViewById(R.id.ivRoomMusic));
        Dialog list = waitDialog(menu, R.id.tv_add_music);
        AppDriver.tap(list.findViewById(R.id.tv_add_music));
        // The device's songs: the user picks them all and adds them to the room's list.
        LocalSongActivity local = (LocalSongActivity) AppDriver.followNext();
        RecyclerView localRows = local.findViewById(R.id.rv_music);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(localRows).contains("Summer")));
        AppDriver.tap(local.findViewById(R.id.tv_select_all));
        AppDriver.tap(local.findViewById(R.id.tv_send));
        assertTrue(local.isFinishing());
        AppDriver.closeFinished(local);
        RecyclerView songs = list.findViewById(R.id.rv_music);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(songs).contains("Summer")));
        AppDriver.tap(VoiceRoomJobTest.clickableWithText(songs, "Summer"));

        // The player shows the song, the voice engine mixes the file into the room, the room is told and tells back.
        Dialog player = waitDialog(list, R.id.sb_volume_progress);
        assertEquals("Summer", ((TextView) player.findViewById(R.id.tv_music_name)).getText().toString());
        assertTrue(AppDriver.waitUntil(() -> AgoraVoiceHelper.getInstance().getRtcEngine().getAudioMixingCurrentPosition() > 0));
        assertTrue(AppDriver.waitUntil(() -> hostRoom.music == 1));
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().isPlayingMusic()));
        assertEquals(View.VISIBLE, room.vb.llMusicSmall.getVisibility());
        assertEquals("Summer", room.vb.tvMusicName.getText().toString());
        // The player's next and last go through the room's songs; its list shows them; its close stops the music.
        TextView name = player.findViewById(R.id.tv_music_name);
        AppDriver.tap(player.findViewById(R.id.iv_music_next));
        assertTrue(AppDriver.waitUntil(() -> "Winter".contentEquals(name.getText())));
        AppDriver.tap(player.findViewById(R.id.iv_music_last));
        assertTrue(AppDriver.waitUntil(() -> "Summer".contentEquals(name.getText())));
        AppDriver.tap(player.findViewById(R.id.iv_music_list));
        Dialog again = waitDialog(list, R.id.tv_add_music);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(again.findViewById(R.id.rv_music)).contains("Winter")));
        AppDriver.tap(again.findViewById(R.id.iv_music_close));
        AppDriver.tap(player.findViewById(R.id.iv_music_close));
        assertTrue(AppDriver.waitUntil(() -> !player.isShowing() && !RoomManager.getInstance().isPlayingMusic()));
        listener.closeBlocking();
    }

    @Test
    public void movieRoomOwnerPicksAYouTubeVideoAndTheRoomPlaysIt() throws Exception {
        Store.Room own = store.roomOf(user.userid);
        synchronized (store) {
            // A first visit: the room has had no video yet. The host, an admin of it, plays one as well.
            own.roomType = 7;
            own.admins.add(host.userid);
        }
        VoiceRoomActivity room = RoomOwnerJobTest.enterOwnRoom(own);
        View screen = VoiceRoomActivity.getContentFragment(room).getView();
        // The movie room's player waits for the network (Android tells a new default-network callback it is up),
        // then its page (the YouTube IFrame API in the WebView) reports it is ready.
        ConnectivityManager net = AppDriver.app().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(net).getNetworkCallbacks()) {
            callback.onAvailable(net.getActiveNetwork());
        }
        WebView playerPage = webView(screen.findViewById(R.id.movie_player_view));
        assertTrue(AppDriver.waitUntil(() -> shadowOf(playerPage).getJavascriptInterface("YouTubePlayerBridge") != null));
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(playerPage).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        AppDriver.idle();

        // The owner searches YouTube and opens a video on the results page.
        AppDriver.tap(screen.findViewById(R.id.btnSearch));
        Dialog search = waitDialog(null, R.id.youtubeWeb);
        AppDriver.type(search.findViewById(R.id.edit_movie_search), "cats");
        AppDriver.tap(search.findViewById(R.id.mmSearch));
        WebView results = search.findViewById(R.id.youtubeWeb);
        assertEquals("https://m.youtube.com/results?search_query=cats", shadowOf(results).getLastLoadedUrl());
        String watch = "https://m.youtube.com/watch?v=abc123&t=5";
        results.loadUrl(watch);
        shadowOf(results).getWebViewClient().onLoadResource(results, watch);
        AppDriver.tap(search.findViewById(R.id.btnPlayVideo));

        // The room gets the video and the player loads it from the start.
        assertTrue(AppDriver.waitUntil(() -> own.video != null && "abc123".equals(own.video.get("vid").getAsString())));
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(shadowOf(playerPage).getLastLoadedUrl()).startsWith("javascript:loadVideo('abc123'")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.movie_player_view).getVisibility());
        // The list icon opens the room's playlist: the video playing now, picked, plays for the room again.
        RoomOwnerJobTest.Guest admin = new RoomOwnerJobTest.Guest(hosts, host);
        try {
            admin.act("in", "{\"roomid\":\"" + own.roomid + "\"}");
            for (String vid : new String[]{"abc123", "def456"}) {
                if (vid.equals("def456")) admin.act("video", "{\"vid\":\"def456\",\"title\":\"Dog clip\",\"opt\":4,\"cur\":0}");
                assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().getRoomInfo().video != null
                        && vid.equals(RoomManager.getInstance().getRoomInfo().video.vid)));
                String title = own.video.get("title").getAsString();
                AppDriver.tap(screen.findViewById(R.id.llMovieListIcon));
                RecyclerView rows = waitDialog(search, R.id.roomRecycler).findViewById(R.id.roomRecycler);
                assertTrue(AppDriver.waitUntil(() -> rows.getChildCount() == 1 && AppDriver.texts(rows).contains(title)));
                long played = admin.frames.stream().filter("video:0"::equals).count();
                AppDriver.tap(rows.getChildAt(0));
                assertTrue(AppDriver.waitUntil(() -> admin.frames.stream().filter("video:0"::equals).count() == played + 1));
                assertEquals(vid, own.video.get("vid").getAsString());
            }
        } finally {
            admin.closeBlocking();
        }
    }

    @Test
    public void movieRoomSearchFollowsTheRoleGivenAfterTheRoomIsLaidOut() throws Exception {
        synchronized (store) {
            hostRoom.roomType = 7;
        }
        VoiceRoomActivity room = AppDriver.enterRoom("Host room");
        View search = VoiceRoomActivity.getContentFragment(room).getView().findViewById(R.id.btnSearch);
        // The movie room is laid out and the user's role in it (a guest) is known: no search.
        assertTrue(AppDriver.waitUntil(() -> RoomManager.getInstance().roleInfo != null && search.getVisibility() == View.GONE
                && VoiceRoomActivity.getContentFragment(room).getView().findViewById(R.id.llMovie).getVisibility() == View.VISIBLE));
        // Then the owner makes the user an admin: the search comes with the role, and opens.
        RoomOwnerJobTest.Guest owner = new RoomOwnerJobTest.Guest(hosts, host);
        try {
            owner.act("in", "{\"roomid\":\"" + hostRoom.roomid + "\"}");
            owner.act("manager", "{\"targetUserid\":" + user.userid + ",\"status\":2}");
            assertTrue(AppDriver.waitUntil(() -> search.getVisibility() == View.VISIBLE));
            AppDriver.tap(search);
            waitDialog(null, R.id.youtubeWeb);
        } finally {
            owner.closeBlocking();
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The device's media store: the audio rows it was given. */
    private static final class DeviceMedia extends ContentProvider {
        private final Cursor rows;

        DeviceMedia(Cursor rows) {
            this.rows = rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.equals(uri) ? rows : null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
