/*
 * Lets the user pick a room background from the presenter's list, split into static and dynamic
 * tabs, and confirm the choice. initData sends the load request and wires the tabs. backgroundInfo
 * then fills both lists and builds the adapter that the tabs swap data on. Picking a style opens a
 * confirmation dialog, which marks the style in use and sends the update. editSuccess ends the
 * screen, and finish returns the chosen id to the caller.
 */
package com.chat.voice.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import presenter.RoomBackgroundPresenter;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RoomBackgroundBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.databinding.ActivityRoomBackgroundBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.RoomBackGroundAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomBackgroundActivity extends BaseActivity<ActivityRoomBackgroundBinding, RoomBackgroundPresenter> {

    private RoomBackGroundAdapter adapter;
    private List<RoomBackgroundBean> staticList;//静态图集合
    private List<RoomBackgroundBean> dynamicList;//动态图集合
    /**
     * Stays null until a choice is confirmed in the dialog; finish returns whatever it holds at
     * that moment.
     */
    private String picId;//选中的式样id
    /**
     * Switches the highlighted tab and swaps the adapter's data; does nothing until
     * backgroundInfo has built the adapter.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    private void setTab(boolean isDynamic) {
        if (adapter == null) {
            return;
        }
        if (isDynamic) {
            // Compound drawable tinting needs API 23. A transparent tint hides the inactive tab's
            // drawable and a null tint restores the active one, so on older devices only typeface
            // and text color mark the tab.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vb.tvStatic.setCompoundDrawableTintList(ColorStateList.valueOf(Color.TRANSPARENT));
                vb.tvDynamic.setCompoundDrawableTintList(null);
            }
            vb.tvDynamic.setTypeface(Typeface.DEFAULT_BOLD);
            vb.tvStatic.setTypeface(Typeface.DEFAULT);
            vb.tvDynamic.setTextColor(Color.parseColor("#7592F6"));
            vb.tvStatic.setTextColor(Color.parseColor("#666666"));

            adapter.setNewData(dynamicList);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vb.tvDynamic.setCompoundDrawableTintList(ColorStateList.valueOf(Color.TRANSPARENT));
                vb.tvStatic.setCompoundDrawableTintList(null);
            }
            vb.tvStatic.setTypeface(Typeface.DEFAULT_BOLD);
            vb.tvDynamic.setTypeface(Typeface.DEFAULT);
            vb.tvStatic.setTextColor(Color.parseColor("#7592F6"));
            vb.tvDynamic.setTextColor(Color.parseColor("#666666"));

            adapter.setNewData(staticList);
        }
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_room_background;
    }
    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.cl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The room id is only forwarded to DiyRoomBgActivity from the title's right action;
        // loadBackgrounds does not receive it.
        String roomId = getIntent().getStringExtra("ID");
        getP().loadBackgrounds();

        // backgroundInfo adds to these lists, so they must exist by the time the loaded data
        // arrives.
        staticList = new ArrayList<>();
        dynamicList = new ArrayList<>();

        vb.tvStatic.setOnClickListener(v -> setTab(false));
        vb.tvDynamic.setOnClickListener(v -> setTab(true));

        vb.titleView.setRightTextClick(v -> Router.newIntent(context).putString("ID", roomId)
                .to(DiyRoomBgActivity.class)
                .launch());
    }

    /**
     * 房间背景式样列表
     */
    public void backgroundInfo(ArrayList<RoomBackgroundBean> backgroundBeans) {
        // A null list leaves the adapter unset, so tab clicks do nothing until a list arrives.
        // Beans that are neither static nor dynamic are dropped.
        if (backgroundBeans != null) {
            // Each call appends to the same lists, so a second delivery adds its beans after those
            // already there.
            for (RoomBackgroundBean background : backgroundBeans) {
                if (background.isStatic()) {
                    staticList.add(background);
                } else if (background.isDynamic()){
                    dynamicList.add(background);
                }
            }
//点击更换为该背景的弹窗(选中播放动态背景)
            adapter = new RoomBackGroundAdapter(context, screenWidth, dynamicList);
            adapter.setListener(bean -> {
                // Beans flagged isPlay only preview their file in animPlayView; no dialog opens
                // and nothing is sent.
                if (bean.isPlay) {
                    vb.animPlayView.setFitType(false);
                    vb.animPlayView.playResource(bean.file, false, null);
                } else {
                    String msg;
                    // Only a dynamic background with an empty remain gets this message; static
                    // beans and dynamic ones with remain text share the other one.
                    if (bean.isDynamic() && TextUtils.isEmpty(bean.remain)) {
                        msg = getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1240);
                    } else {
                        msg = getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_505);
                    }
                    CommonTwoBtnDialog.create(context)
                            .setHintText(msg)
                            .setButtonTexts(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_5),
                                    getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_29))
                            .setOnSureListener(view -> {
                                // Only the list currently in the adapter is re-marked, so beans in
                                // the other tab keep their previous isUse values.
                                for (RoomBackgroundBean temp : adapter.getData()) {
                                    if (TextUtils.equals(temp.picId, bean.picId)) {//当前背景选中
                                        picId = bean.picId;
                                        temp.isUse = 1;
                                    } else {
                                        temp.isUse = 0;
                                    }
                                }

                                // The loading dialog stays open until editSuccess closes it and
                                // finishes the activity.
                                LoadingDialog.show(getSupportFragmentManager());
                                getP().updateBackground(bean.picId);
                            })
                            .show();
                }
            });

            vb.rvBg.setAdapter(adapter);
        }
    }

    public void editSuccess() {
        LoadingDialog.close(getSupportFragmentManager());
        finish();
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every finish, including when nothing was confirmed, in which case
        // the ID extra is null.
        Intent intent = new Intent();//intent对象
        intent.putExtra("ID", picId);//数据是使用Intent返回
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
