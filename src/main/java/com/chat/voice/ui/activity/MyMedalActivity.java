/*
 * Lets the user arrange worn medals in slots and save the arrangement. The presenter delivers
 * owned medals to ownList, which keeps a separate copy of the worn list as the saved baseline and
 * fills the adapter with it. Tapping a slot opens either a change/remove bar or the medal picker
 * dialog. Each edit is compared with the baseline by joining medal types into a comma key. That
 * key sets the colour of the save text, is sent to saveMedal, and decides whether finish asks for
 * confirmation. canFinish lets finish go through once the user confirms or a save succeeds.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import presenter.MedalPresenter2;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.MedalBean;
import com.chat.common.bean.MedalOwnResult;
import com.chat.common.bean.MedalTypeBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.databinding.ActivityMyMedalBinding;
import com.chat.voice.databinding.ItemMyMedalBinding;
import com.chat.voice.dialog.MyMedalDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import callback.Callback2;

public class MyMedalActivity extends BaseActivity<ActivityMyMedalBinding, MedalPresenter2> {

    /**
     * Set by the confirm button, by the no-change save path and by saveSuccess, so that finish
     * skips the unsaved-changes check.
     */
    private boolean canFinish;
    public List<MedalTypeBean> medalList;
    public List<MedalBean> wearMedalList;
    private MedalAdapter medalAdapter;
    /**
     * Slot index of the last tapped item, read later by the picker callback and by the remove
     * button.
     */
    private int clickPos;


    /**
     * Grey save text means there is nothing to save; white means the slots differ from the
     * baseline.
     */
    private void checkStatus() {
        String newKey = getKeyStr(medalAdapter.getData());
        String oldKey = getKeyStr(wearMedalList);
        if (TextUtils.equals(newKey, oldKey)) {
            vb.titleView.getRightTv().setTextColor(Color.parseColor("#999999"));
        } else {
            vb.titleView.getRightTv().setTextColor(Color.WHITE);
        }
    }

    /**
     * Joins each medal's type in order with commas; for example, types 3, 0 and 7 give "3,0,7",
     * and an empty list gives an empty string. Order therefore matters, and two arrangements match
     * only when every slot has the same type.
     */
    private String getKeyStr(List<MedalBean> dataList) {
        StringBuilder stringBuilder = new StringBuilder();
        int size = dataList.size();
        MedalBean bean;
        for (int i = 0; i < size; i++) {
            bean = dataList.get(i);
            stringBuilder.append(bean.type);
            if (i < size - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Created lazily once and reused; its callback always targets whatever clickPos holds at that
     * moment.
     */
    private MyMedalDialog myMedalDialog;

    private void showMyMedal() {
        if (myMedalDialog == null) {
            myMedalDialog = new MyMedalDialog(context);
            myMedalDialog.setCallback(new Callback2<MedalBean>() {
                @Override
                public void onCallBack(MedalBean bean) {
                    // Replaces the item at clickPos instead of changing it in place, so medal
                    // objects shared with the baseline keep their values.
                    medalAdapter.getData().remove(clickPos);
                    medalAdapter.getData().add(clickPos, bean);
                    medalAdapter.notifyItemChanged(clickPos);
                    checkStatus();
                }
            });
        }
        // The dialog receives the current owned list on every call, including slot values cleared
        // by the remove button.
        myMedalDialog.setMedalTypes(medalList);
    }

    @Override
    public void finish() {
        // With no unsaved change, finish goes ahead directly. Otherwise a two-button dialog asks
        // first, and its confirm button sets canFinish and calls finish again, so the second call
        // passes.
        if (canFinish || TextUtils.equals(getKeyStr(medalAdapter.getData()), getKeyStr(wearMedalList))) {
            super.finish();
        } else {
            CommonTwoBtnDialog.create(context).setHintText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_648))
                    .setButtons(com.chat.common.R.string.HIMME_TRANSLATE_APP_5, com.chat.common.R.string.HIMME_TRANSLATE_APP_29).setOnSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            canFinish = true;
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_my_medal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvRemove.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(22), Color.parseColor("#1affffff"), Color.parseColor("#999999"), 1));
        int themeColor = getResources().getColor(com.chat.common.R.color.color_theme);
        int subThemeColor = getResources().getColor(com.chat.common.R.color.color_theme_sub);
        //勋章外框
        vb.llMedal.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10),Color.parseColor("#181939"), themeColor, AppUtils.dpToPx(1)));
        //按钮
        int radius = AppUtils.dpToPx(10);
        // Arabic locales swap the gradient colours and round the opposite corners, mirroring the
        // button.
        if(LanguageChangeHelper.getHelper().isArbLocale()){
            vb.tvUseMedal.setBackground(ShapeDrawables.horizontalGradientRadii(subThemeColor, themeColor, new float[]{0f, 0f, radius, radius, 0f, 0f,radius, radius}));
        }else {
            vb.tvUseMedal.setBackground(ShapeDrawables.horizontalGradientRadii(themeColor, subThemeColor, new float[]{radius, radius, 0f, 0f, radius, radius, 0f, 0f}));
        }
        List<MedalBean> dataList = new ArrayList<>();
        // Ten empty placeholders fill the slots until ownList replaces them with the worn list.
        for (int i = 0; i < 10; i++) {
            dataList.add(new MedalBean());
        }
        medalAdapter = new MedalAdapter(context, dataList);
        medalAdapter.setOnClickItemListener(new MedalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean haveData) {
                clickPos = position;
                // Occupied slots show the change/remove bar; empty slots open the picker directly.
                if (haveData) {
                    vb.llAction.setVisibility(View.VISIBLE);
                } else {
                    showMyMedal();
                }
            }
        });
        vb.rvMedal.setAdapter(medalAdapter);
        vb.tvChange.setOnClickListener(view -> {
            showMyMedal();
        });
        vb.tvRemove.setOnClickListener(view -> {
            vb.llAction.setVisibility(View.GONE);
            // Checks that clickPos is still inside the list, since the adapter data can be
            // replaced by a shorter list.
            if (clickPos < medalAdapter.getData().size()) {
                int type = medalAdapter.getData().get(clickPos).type;
                medalAdapter.getData().remove(clickPos);
                // The slot becomes an empty placeholder instead of being removed, so later slots
                // keep their positions.
                medalAdapter.getData().add(clickPos, new MedalBean());
                medalAdapter.notifyItemChanged(clickPos);
                checkStatus();
                //unsloat卸下此勋章
                for (MedalTypeBean typeBean : medalList) {
                    for (MedalBean medalBean : typeBean.list) {
                        if (medalBean.type == type) {
                            medalBean.slot = 0;
                            // This return exits the click handler after the first owned medal of
                            // that type, so only one entry has its slot cleared; if none matches,
                            // nothing else changes.
                            return;
                        }
                    }
                }
            }
        });
        medalList = new ArrayList<>();
        wearMedalList = new ArrayList<>();
        //保存
        vb.titleView.setRightTextClick(view -> {
            String wearKey = getKeyStr(medalAdapter.getData());
            String oldKey = getKeyStr(wearMedalList);
            // Only a real change reaches the presenter. Otherwise the screen closes without a
            // request, and finish then sees canFinish.
            if (!TextUtils.equals(wearKey, oldKey)) {
                getP().saveMedal(wearKey);
            } else {
                canFinish = true;
                finish();
            }

        });
        // The request is sent after the lists and listeners exist, because ownList writes into
        // them.
        getP().loadOwnedMedals();
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_root);
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    public void ownList(MedalOwnResult bean) {
        if (bean != null) {
            //此处仅缓存用户佩戴的徽章，对比是否修改
            wearMedalList.clear();
            // Copied into a separate list, so editing the adapter's slots does not move the
            // baseline.
            wearMedalList.addAll(bean.useList);
            //刷新我拥有的勋章和当前已佩戴的勋章
            medalAdapter.setNewData(bean.useList);
            medalList.clear();
            medalList.addAll(bean.medals);
        }
    }

    /**
     * 保存成功，允许退出
     */
    public void saveSuccess() {
        canFinish = true;
        finish();
    }


    private static class MedalAdapter extends BaseVbAdapter<ItemMyMedalBinding, MedalBean> {


        private OnItemClickListener itemClickListener;

        public MedalAdapter(Context context, @Nullable List<MedalBean> data) {
            super(context, com.chat.voice.R.layout.item_my_medal, data, false);
        }

        private void notifyItemClick(int position, MedalBean item, View view) {
            if (itemClickListener != null) {
                // haveData comes from hasMedal(), not from the empty-icon check that convert uses.
                itemClickListener.onItemClick(position, item.hasMedal());
            }
        }

        @Override
        protected void convert(ItemMyMedalBinding binding, MedalBean item, int position) {
            // An empty icon marks a placeholder, shown with a 1-based slot number; for example,
            // position 0 shows 1.
            if (TextUtils.isEmpty(item.icon)) {
                binding.ivAdd.setVisibility(View.VISIBLE);
                binding.ivMedal.setVisibility(View.GONE);
                binding.tvPos.setVisibility(View.VISIBLE);
                binding.tvPos.setText(String.valueOf(position + 1));
                binding.tvPos.setBackground(ShapeDrawables.solidOval(Color.parseColor("#4B4B7B")));
            } else {
                binding.ivAdd.setVisibility(View.GONE);
                binding.ivMedal.setVisibility(View.VISIBLE);
                binding.tvPos.setVisibility(View.GONE);
                ILFactory.getLoader().loadNetSkipMemory(binding.ivMedal, item.icon, ILoader.Options.defaultCenterOptions());
            }
            // The listener keeps the position from this bind.
            binding.flItem.setOnClickListener(view -> {
                notifyItemClick(position, item, view);

            });

        }


        public void setOnClickItemListener(OnItemClickListener listener) {
            itemClickListener = listener;
        }

        public interface OnItemClickListener {
            void onItemClick(int position, boolean haveData);
        }
    }
}
