/*
 * Lists local videos from MediaStore in a three-column grid. Size and duration limits come from
 * the intent, with built-in defaults. The chosen path is returned under "FILE" and the screen
 * closes.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.LocalVideoBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityVideoSelectBinding;
import com.chat.voice.ui.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectActivity extends XActivity implements VideoAdapter.VideoSelectListener {

    private ActivityVideoSelectBinding binding;

    private List<LocalVideoBean> videoList;
    private VideoAdapter mVideoAdapter;

    // 大小限制
    public final static String SIZE_LIMIT_STR = "SIZE_LIMIT_";
    /**
     * Default maximum size in megabytes; converted to bytes with M.
     */
    public static long SIZE_LIMIT = 30;
    /**
     * Replaced in initData by the intent value converted to bytes.
     */
    private long sizeLimit = SIZE_LIMIT;

    // 时间限制
    public final static String TIME_LIMIT_STR = "TIME_LIMIT";
    /**
     * TIME_LIMIT is the default maximum length in seconds; TIME_LIMIT_LOW is a fixed minimum in
     * seconds that the intent cannot change.
     */
    public static long TIME_LIMIT = 60;
    public static long TIME_LIMIT_LOW = 5;
    /**
     * Replaced in initData by the maximum length in milliseconds.
     */
    private long timeLimit = TIME_LIMIT_LOW;

    public final static long SECOND = 1000;
    /**
     * Bytes per megabyte, for converting size limits.
     */
    public final static long M = 1024 * 1024;

    /**
     * Only the id, file path, duration and size columns are read.
     */
    private final static String[] sLocalVideoColumns = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_select;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityVideoSelectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public Object newP() {
        // No presenter is used.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setLayoutManager(new GridLayoutManager(context, 3));

        videoList = new ArrayList<>();
        mVideoAdapter = new VideoAdapter(videoList);
        binding.recycleView.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnSelectChangedListener(this);

        // 获取过滤参数
        Intent intent = getIntent();
        // Intent values are scaled to match the cursor units: a size extra of 30 gives 31457280
        // bytes, and a time extra of 60 gives 60000 ms.
        sizeLimit = intent.getLongExtra(SIZE_LIMIT_STR, SIZE_LIMIT) * M;
        timeLimit = intent.getLongExtra(TIME_LIMIT_STR, TIME_LIMIT) * SECOND;

        //这个uri是加载video的
        Cursor cur = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, sLocalVideoColumns, null, null, null);
        // A null or empty cursor leaves the grid empty.
        if (cur == null) {
            return;
        }
        if (!cur.moveToFirst()) {
            cur.close();
            return;
        }
        long durationMS;
        long size;
        do {
            durationMS = cur.getLong(cur.getColumnIndex(MediaStore.Video.Media.DURATION));
            size = cur.getLong(cur.getColumnIndex(MediaStore.Video.Media.SIZE));

            // 过滤文件大小作时间范围
            if (size > sizeLimit || durationMS < TIME_LIMIT_LOW * SECOND
                    || durationMS > timeLimit) {
                continue;
            }
            LocalVideoBean item = new LocalVideoBean();
            int id = cur.getInt(cur.getColumnIndex(MediaStore.Video.Media._ID));
            String path = cur.getString(cur.getColumnIndex(MediaStore.Video.Media.DATA));
            // The numeric id is stored as a string.
            item.id = id + "";
            item.path = path;
            item.duration = durationMS;

            videoList.add(item);
        } while (cur.moveToNext());

        cur.close();
        // The grid is redrawn once, after the whole scan.
        mVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelect(String path) {
        // An empty path closes the screen without setting a result, so the caller gets the default
        // cancelled result.
        if (!TextUtils.isEmpty(path)) {
            Intent intent = new Intent();
            intent.putExtra("FILE", path);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
