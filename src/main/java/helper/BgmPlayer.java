/*
 * Plays short sounds through one shared SoundPool and caches the sample id each raw resource was
 * loaded as. A first playResource call only loads the sound; the load-complete listener then plays
 * it, reading the loop choice stored in loopFlags under the new sample id. Later calls for the
 * same resource play the cached sample right away. pauseAll pauses streams and forgets both
 * caches, so the next playResource loads again.
 */
package helper;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

import app.util.TaskThreadPool;

public class BgmPlayer {

    private static BgmPlayer instance;

    private Map<Integer, Integer> soundIds;

    private SoundPool soundPool;

    private final SparseBooleanArray loopFlags = new SparseBooleanArray();

    private BgmPlayer() {
    }

    public static BgmPlayer getInstance() {
        if (instance == null) {
            instance = new BgmPlayer();
        }
        return instance;
    }

    private Map<Integer, Integer> getSoundIds() {
        if (soundIds == null) {
            soundIds = new HashMap<>();
        }
        return soundIds;
    }

    private SoundPool getSoundPool() {
        if (soundPool == null) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(100);
            soundPool = builder.build();
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> onLoadComplete(soundPool, sampleId, status));
        }
        return soundPool;
    }

    private void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Fires for playResource and playFile loads alike; a sample id missing from loopFlags, for
        // example because pauseAll cleared it mid-load, reads as false and plays once.
        playAsync(sampleId, loopFlags.get(sampleId));
    }

    private void playLoaded(int sampleId, boolean loop) {
        // Full left and right volume, priority 1, normal rate; loop -1 repeats until stopped, 0
        // plays once.
        getSoundPool().play(sampleId, 1, 1, 1, loop ? -1 : 0, 1);
    }

    private void playAsync(int sampleId, boolean loop) {
        // Play calls run on the TaskThreadPool, not on the caller's or the listener's thread.
        TaskThreadPool.execute(() -> playLoaded(sampleId, loop));
    }

    public void playResource(Context context, int resId, boolean loop) {
        try {
            if (getSoundIds().containsKey(resId)) {
                Integer sid = getSoundIds().get(resId);
                if (sid != null) {
                    playAsync(sid, loop);
                }
            } else {
                int sid = getSoundPool().load(context, resId, 1);
                loopFlags.put(sid, loop);
                getSoundIds().put(resId, sid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playFile(String file, boolean loop) {
        try {
            int sid = getSoundPool().load(file, 1);
            loopFlags.put(sid, loop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseAll() {
        getSoundPool().autoPause();
        getSoundIds().clear();
        loopFlags.clear();
    }
}
