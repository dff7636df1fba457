/*
 * Emoji picker with two tabs sharing one pager: the normal tab shows faces passed to setEmoList,
 * and the exclusive tab shows faces built from a server emote configuration fetched the first time
 * that tab is opened with privilege. hasPrivilege, set by setEmoList or setPrivilegeLevel, decides
 * whether the exclusive tab shows the pager or a lock panel whose button calls
 * ChatServiceProxy.openRoomLevel. A picked normal face goes to the callback, and interactive faces
 * also raise a touch-blocking overlay for three seconds. switchTab, updateEmoVisibility and the
 * network response all read normalTabSelected, so the tab current when data arrives decides which
 * adapter is installed.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.EmoViewAdapter;
import com.chat.common.bean.EmoConfigBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.databinding.DialogEmoBinding;
import com.chat.common.helper.ChatServiceProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * T is FaceBean, the face passed to the callback on selection.
 */
public class EmoDialog extends BindingDialog<DialogEmoBinding, FaceBean> {
    private EmoViewAdapter normalAdapter;
    private EmoViewAdapter exclusiveAdapter;
    /**
     * True after construction, because initViews ends by selecting the normal tab.
     */
    private boolean normalTabSelected;
    private boolean hasPrivilege;

    public EmoDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        this.setupWindow();
    }

    @Override
    protected void initViews() {
        // Giving the overlay an empty click listener makes it clickable, so while visible it
        // swallows taps that would otherwise reach the views beneath.
        binding.viewEmoClick.setOnClickListener(EmoDialog::onEmptyClick);
        // rounded top corners, square bottom corners
        int radius = AppUtils.dpToPx(12);
        binding.flEmo.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#e6000000"),
                new float[]{
                        radius, radius,
                        radius, radius,
                        0, 0,
                        0, 0,
                }));
        binding.tvNormal.setOnClickListener(this::onNormalTabClick);
        binding.tvExclusive.setOnClickListener(this::onExclusiveTabClick);
        // Runs during construction, when hasPrivilege is false and both adapters are null, so this
        // first call only styles the tabs and sets visibility.
        switchTab(true);
    }

    private static void onEmptyClick(View v) {
    }

    private void onNormalTabClick(View v) {
        switchTab(true);
    }

    private void onExclusiveTabClick(View v) {
        switchTab(false);
    }

    private void hideEmoClick() {
        binding.viewEmoClick.setVisibility(View.GONE);
    }

    /**
     * Each interactive pick posts its own hide after 3000 ms and the first to fire hides the
     * overlay; picks at 0 s and 2 s leave it hidden from 3 s, only 1 s after the second pick.
     */
    private void onEmoSelected(FaceBean faceBean) {
        if (callback != null) {
            callback.onCallBack(faceBean);
        }
        if (faceBean.isInteract()) {
            binding.viewEmoClick.setVisibility(View.VISIBLE);
            binding.viewEmoClick.postDelayed(this::hideEmoClick, 3000);
        }
    }

    /**
     * The current page is read before any adapter swap so the same index can be restored, and
     * updateEmoVisibility reapplies the lock panel for the newly chosen tab.
     */
    private void switchTab(boolean normal) {
        normalTabSelected = normal;
        int index = binding.vpEmo.getCurrentItem();
        updateEmoVisibility(hasPrivilege);
        if (normal) {
            binding.tvNormal.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvNormal.setTextColor(Color.WHITE);
            binding.tvExclusive.setTypeface(Typeface.DEFAULT);
            binding.tvExclusive.setTextColor(Color.parseColor("#666666"));
            // Without privilege the exclusive adapter is never installed, so the pager already
            // holds the normal adapter and needs no swap.
            if (hasPrivilege && normalAdapter != null) {
                binding.vpEmo.removeAllViews();
                binding.vpEmo.setAdapter(normalAdapter);
                binding.vpEmo.setCurrentItem(index);
            }
            binding.llExtensiveEmoLock.setVisibility(View.GONE);
        } else {
            binding.tvNormal.setTypeface(Typeface.DEFAULT);
            binding.tvNormal.setTextColor(Color.parseColor("#666666"));
            binding.tvExclusive.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvExclusive.setTextColor(Color.WHITE);
            if (hasPrivilege) {
                // The first privileged visit starts an asynchronous load; the following
                // setCurrentItem applies to whatever adapter the pager holds until the response
                // arrives.
                if (exclusiveAdapter == null) {
                    loadEmoConfig();
                } else {
                    binding.vpEmo.removeAllViews();
                    binding.vpEmo.setAdapter(exclusiveAdapter);
                }
                binding.vpEmo.setCurrentItem(index);
            }
        }
    }

    /**
     * Requests the "emoteConfig" info item; a response missing data or emoteConfig is ignored,
     * leaving exclusiveAdapter null so the next exclusive-tab switch requests again.
     */
    private void loadEmoConfig() {
        ApiClient.getService().getUserInfoInit("emoteConfig", 0L).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        if (model != null && model.data != null && model.data.emoteConfig != null) {
                            exclusiveAdapter = buildAdapter(model.data.emoteConfig);
                            // Installs the new adapter only if the user is still on the exclusive
                            // tab; otherwise it waits for the next switch.
                            if (!normalTabSelected) {
                                binding.vpEmo.removeAllViews();
                                binding.vpEmo.setAdapter(exclusiveAdapter);
                            }
                            // This listener forwards straight to the callback, so exclusive faces
                            // never trigger the interactive overlay that onEmoSelected adds.
                            exclusiveAdapter.setListener(this::notifyListener);
                        }
                    }

                    private void notifyListener(FaceBean faceBean) {
                        if (callback != null) {
                            callback.onCallBack(faceBean);
                        }
                    }
                });
    }

    /**
     * With tabs, every tab's names are flattened into one face list, each tab's moduleDir falling
     * back to the config's and empty names dropped; tabs [A(dir "a", names "x" and ""), B(no dir,
     * name "y")] with config dir "d" give faces (a, x) and (d, y). Index 2 is skipped when
     * shieldThirdExtraEmoTab is set. Without tabs the flat config list is used, null becoming
     * empty.
     */
    private EmoViewAdapter buildAdapter(EmoConfigBean emoConfigBean) {
        List<String> config;
        if (emoConfigBean.tabs != null && !emoConfigBean.tabs.isEmpty()) {
            List<FaceBean> emoFaces = new ArrayList<>();
            for (int i = 0; i < emoConfigBean.tabs.size(); i++) {
                if (EmoConfigBean.shieldThirdExtraEmoTab && i == 2) {
                    continue;
                }
                EmoConfigBean.EmoTabBean emoTabBean = emoConfigBean.tabs.get(i);
                if (emoTabBean != null && emoTabBean.config != null) {
                    String moduleDir = TextUtils.isEmpty(emoTabBean.moduleDir) ? emoConfigBean.moduleDir : emoTabBean.moduleDir;
                    for (String name : emoTabBean.config) {
                        if (!TextUtils.isEmpty(name)) {
                            emoFaces.add(new FaceBean(moduleDir, name));
                        }
                    }
                }
            }
            return new EmoViewAdapter(emoFaces);
        }

        config = emoConfigBean.config;
        if (config == null) {
            config = Collections.emptyList();
        }
        return new EmoViewAdapter(emoConfigBean.moduleDir, config);
    }

    private static void onPrivilegeClick(View v) {
        ChatServiceProxy.openRoomLevel();
    }

    /**
     * Refreshes the given page and its neighbours: with 5 pages, page 0 refreshes 0 and 1, page 2
     * refreshes 1, 2 and 3, and page 4 refreshes 3 and 4; a single page refreshes only 0.
     */
    private void refreshPages(EmoViewAdapter adapter, int page) {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (count <= 0) {
            return;
        }
        if (page <= 0) {
            adapter.refreshFirstPage(0);
            if (count > 1) {
                adapter.refreshFirstPage(1);
            }
            return;
        }
        if (page < count - 1) {
            adapter.refreshFirstPage(page - 1);
        } else {
            adapter.refreshFirstPage(count - 2);
        }
        adapter.refreshFirstPage(page);
        if (page < count - 1) {
            adapter.refreshFirstPage(page + 1);
        }
    }

    /**
     * The only place hasPrivilege changes; the pager goes INVISIBLE rather than GONE so it keeps
     * its space behind the lock panel.
     */
    private void updateEmoVisibility(boolean privileged) {
        this.hasPrivilege = privileged;
        if (normalTabSelected || privileged) {
            binding.llExtensiveEmoLock.setVisibility(View.GONE);
            binding.vpEmo.setVisibility(View.VISIBLE);
        } else {
            binding.vpEmo.setVisibility(View.INVISIBLE);
            binding.llExtensiveEmoLock.setVisibility(View.VISIBLE);
            binding.tvRoomPrivilege.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(21),
                    Color.WHITE, AppUtils.dpToPx(1)));
            binding.tvRoomPrivilege.setOnClickListener(EmoDialog::onPrivilegeClick);
        }
    }

    /**
     * The level replaces a placeholder in the label text; the exclusive adapter is refreshed only
     * with the room tag, since otherwise the lock panel covers the pager.
     */
    public void setPrivilegeLevel(int level, boolean hasRoomTag) {
        updateEmoVisibility(hasRoomTag);
        binding.tvPrivilegeLevel.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_1237), String.valueOf(level)));
        int currentPage = binding.vpEmo.getCurrentItem();
        if (normalTabSelected) {
            refreshPages(normalAdapter, currentPage);
        } else if (hasRoomTag) {
            refreshPages(exclusiveAdapter, currentPage);
        }
    }

    /**
     * Null or empty lists are ignored; otherwise the normal adapter is installed straight into the
     * pager, whichever tab is selected.
     */
    public void setEmoList(List<FaceBean> emoList, int level, boolean privilegeLevel) {
        if (emoList != null && !emoList.isEmpty()) {
            updateEmoVisibility(privilegeLevel);
            binding.tvPrivilegeLevel.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_1237), String.valueOf(level)));
            normalAdapter = new EmoViewAdapter(emoList);
            normalAdapter.setListener(this::onEmoSelected);
            binding.vpEmo.setAdapter(normalAdapter);
        }
    }
}
