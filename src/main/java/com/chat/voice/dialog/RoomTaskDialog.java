/*
 * Shows the room's tasks in a dialog. On creation it requests the room task setup, fills in the
 * points label, the box rows and the tab names, and calls show() only after that response arrives.
 * Each tab loads its task list on first use and keeps it in taskMap by type, while taskResult
 * holds the box progress that renderBoxes draws. Claiming a task or a box calls the server, pops a
 * TaskPanRuleDialog with the rewards, and patches the local copies instead of reloading them. A
 * second panel, swapped in by showPointDetail, pages through the room points flow with
 * pull-to-refresh and load-more.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.PointBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoomTaskResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.TaskResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.DialogRoomTaskBinding;
import com.chat.voice.databinding.ItemPointTaskBinding;
import com.chat.voice.databinding.ItemRoomTaskBinding;
import com.chat.voice.databinding.ViewRoomBoxDailyBinding;
import com.chat.voice.databinding.ViewRoomBoxWeeklyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 房间任务
 */
public class RoomTaskDialog extends BindingDialog<DialogRoomTaskBinding, String> {

    /**
     * Created in initViews; its rows report action-button clicks to onTaskItemClick.
     */
    private RoomTaskAdapter taskAdapter;
    /**
     * Stays null until the first showPointDetail(true) creates it, and loadPointDetails writes
     * into it, so that panel must be opened before any page is requested.
     */
    private PointTaskAdapter pointAdapter;
    // 任务数据缓存
    private Map<Integer, List<TaskBean>> taskMap;

    // 房间任务数据
    private RoomTaskResult taskResult;

    // 当前选中的任务标签
    private int currentTaskType;

    /**
     * The dialog is not shown here; loadTaskTypes calls show() once the setup data has arrived.
     */
    public RoomTaskDialog(Activity activity) {
        super(activity);
        setupWindow();
        setDefaultHeight();
    }

    /**
     * The task adapter is attached before loadTaskTypes runs, because the response handler's
     * setTaskTab writes into it. The panel starts on the task view through showPointDetail(false).
     */
    @Override
    protected void initViews() {
        binding.ivTaskGo.setOnClickListener(this::onPointsDialogClick);
        // 任务进度条
        binding.viewProgressBg.setBackground(ShapeDrawables.solidRoundRect(-1, AppUtils.dp2px(5)));
        binding.viewProgress.setBackground(ShapeDrawables.verticalGradientFromHex("#FEC43A", "#FF810A", 5));
        int radius = AppUtils.dp2px(12);
        binding.clBg.setBackground(ShapeDrawables.horizontalGradientRadii(Color.parseColor("#FF43D6"), Color.parseColor("#883EE5"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        // 关闭
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // tv_room_points
        binding.tvRoomPoints.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FCDA41"), Color.parseColor("#F7A91F"), AppUtils.dp2px(8)));
        // 布局
        AppUtils.setRatioSize(binding.viewCenterBg, AppUtils.scaleSize(343f), AppUtils.scaleSize(238f), AppUtils.scaleSize(375f));
        taskAdapter = new RoomTaskAdapter(activity);
        taskAdapter.setListener(this::onTaskItemClick);
        binding.rvTask.setAdapter(taskAdapter);
        // 返回任务列表
        binding.ivReturn.setOnClickListener(this::onReturnClick);
        binding.tvRoomPoints.setOnClickListener(this::onPointsClick);
        // 房间奖励额度明细
        showPointDetail(false);
        // 加载房间任务
        loadTaskTypes();
    }

    /**
     * Status 0 closes the dialog and follows the task's link. Status 1 claims the reward. Any
     * other status, such as 2 after a claim, does nothing.
     */
    private void onTaskItemClick(TaskBean taskBean) {
        if (taskBean.status == 0) {
            dismissDialog();
            DeepLinkRouter.handleLink(activity, taskBean.link);
        } else if (taskBean.status == 1) {
            receiveTaskReward(taskBean.type, taskBean.task);
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onPointsClick(View view) {
        // 显示房间奖励额度明细
        showPointDetail(true);
    }

    private void onReturnClick(View view) {
        showPointDetail(false);
    }

    /**
     * Every weekly box gets this listener whatever its status, so the claimable check for status 1
     * is made here.
     */
    private void onBoxWeeklyClick(RoomTaskResult.BoxProgressBean boxProgressBean, RoomTaskResult.BoxItemBean boxItemBean, View v) {
        if (boxProgressBean.status == 1) {  //可领取
            receiveBoxReward(boxItemBean.type, boxProgressBean.level);
        }
    }

    /**
     * renderBoxes gives daily boxes this listener only when their status is 1, so the check is not
     * repeated.
     */
    private void onBoxDailyClick(RoomTaskResult.BoxItemBean boxItemBean, RoomTaskResult.BoxProgressBean boxProgressBean, View v) {
        receiveBoxReward(boxItemBean.type, boxProgressBean.level);
    }

    /**
     * Pull-to-refresh restarts the points flow at page 1.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadPointDetails(true);
    }

    /**
     * Load-more asks for the next page, unless the last response reported no more.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPointDetails(false);
    }

    /**
     * 房间积分统计
     */
    public void loadPointDetails(boolean isRefresh) {
        // A refresh resets pointPage to 1 and will replace the rows. A load-more returns at once
        // when hasMore is false, and otherwise increments the page, giving the sequence 1, 2, 3.
        if (isRefresh) {
            pointPage = 1;
            binding.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) return;
            pointPage++;
        }
        ApiClient.getService().getPointList("pointsFlow", "1", 1, pointPage)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<PointBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<PointBean>> model) {
                        // hasMore from this page decides two things: whether the next load-more is
                        // sent, and which footer state the refresh layout ends in.
                        if (model != null && model.data != null) {
                            hasMore = model.data.hasMore();
                            if (isRefresh) {
                                binding.refreshLayout.finishRefresh();
                                // A refresh replaces the rows, while a later page is appended
                                // below them.
                                pointAdapter.setNewData(model.data.pageData);
                            } else {
                                pointAdapter.addData(model.data.pageData);
                            }
                            if (hasMore) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    // 房间积分
    private LuckyPanDialog2 pointsDialog;

    private void setPointsText(String points) {
        binding.tvRoomPoints.setText(points);
    }

    /**
     * The LuckyPanDialog2 is built once and reused. Its callback writes a points string back into
     * tvRoomPoints, and each opening passes it the label's current text.
     */
    private void onPointsDialogClick(View v) {
        if (pointsDialog == null) {
            pointsDialog = new LuckyPanDialog2(activity);
            pointsDialog.setCallback(this::setPointsText);
        }
        pointsDialog.setPoints(binding.tvRoomPoints.getText().toString());
        pointsDialog.show();
    }

    // 切换任务标签
    private void setTaskTab(int type) {
        // Stored so that loadTasks can ignore a late response for a tab the user has already left.
        currentTaskType = type;
        // All three tabs are reset to gray first, then only the chosen one is highlighted. A type
        // other than 1, 2 or 3 leaves every tab gray.
        binding.tvDailyTask.setBackgroundResource(R.drawable.icon_room_task_bg_gray_start);
        binding.tvNewerTask.setBackgroundResource(R.drawable.icon_room_task_bg_gray);
        binding.tvRoomerTask.setBackgroundResource(R.drawable.icon_room_task_bg_gray_end);
        binding.tvDailyTask.setTextColor(Color.parseColor("#666666"));
        binding.tvNewerTask.setTextColor(Color.parseColor("#666666"));
        binding.tvRoomerTask.setTextColor(Color.parseColor("#666666"));
        switch (type) {
            case 1:
                binding.tvDailyTask.setBackgroundResource(R.drawable.icon_room_task_bg_light_start);
                binding.tvDailyTask.setTextColor(Color.parseColor("#7B4500"));
                break;
            case 2:
                binding.tvNewerTask.setBackgroundResource(R.drawable.icon_room_task_bg_light);
                binding.tvNewerTask.setTextColor(Color.parseColor("#7B4500"));
                break;
            case 3:
                binding.tvRoomerTask.setBackgroundResource(R.drawable.icon_room_task_bg_light_end);
                binding.tvRoomerTask.setTextColor(Color.parseColor("#7B4500"));
                break;
        }
        // A cached type shows at once. Otherwise the list is cleared and fetched. loadTasks caches
        // only non-empty lists, so a tab whose list came back empty is requested again on every
        // switch.
        if (taskMap != null && taskMap.containsKey(type)) {
            taskAdapter.setNewData(taskMap.get(type));
        } else {
            taskAdapter.setNewData(null);
            loadTasks(type);
        }
    }

    /**
     * 获取房间任务
     */
    private void loadTaskTypes() {
        ApiClient.getService().getRoomTaskInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomTaskResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomTaskResult> model) {
                        if (model != null && model.data != null) {
                            // The initial points value goes straight into the label that claims
                            // and the LuckyPanDialog2 callback later overwrite.
                            binding.tvRoomPoints.setText(String.valueOf(model.data.points)); // 房间积分
                            taskResult = model.data;
                            renderBoxes();
                            // Each entry of type 1, 2 or 3 names and reveals its matching tab and
                            // routes its click to setTaskTab. Only type 1 also selects its tab
                            // here, so tvDailyTask is the initial tab when the server sends it.
                            if (taskResult.lists != null && !taskResult.lists.isEmpty()) {
                                for (RoomTaskResult.TaskTypeBean typeBean : taskResult.lists) {
                                    switch (typeBean.type) {
                                        case 1:
                                            setTaskTab(typeBean.type);
                                            binding.tvDailyTask.setText(typeBean.name);
                                            binding.tvDailyTask.setVisibility(View.VISIBLE);
                                            binding.tvDailyTask.setOnClickListener(v -> onDailyTaskClick(typeBean, v));
                                            break;
                                        case 2:
                                            binding.tvNewerTask.setText(typeBean.name);
                                            binding.tvNewerTask.setVisibility(View.VISIBLE);
                                            binding.tvNewerTask.setOnClickListener(v -> onNewerTaskClick(typeBean, v));
                                            break;
                                        case 3:
                                            binding.tvRoomerTask.setText(typeBean.name);
                                            binding.tvRoomerTask.setVisibility(View.VISIBLE);
                                            binding.tvRoomerTask.setOnClickListener(v -> onRoomerTaskClick(typeBean, v));
                                            break;
                                    }
                                }
                            }
                            // show() sits inside the data check, so a null model or null data
                            // leaves the dialog hidden.
                            show();
                        }
                    }

                    private void onDailyTaskClick(RoomTaskResult.TaskTypeBean taskTypeBean, View v) {
                        setTaskTab(taskTypeBean.type);
                    }

                    private void onNewerTaskClick(RoomTaskResult.TaskTypeBean taskTypeBean, View v) {
                        setTaskTab(taskTypeBean.type);
                    }

                    private void onRoomerTaskClick(RoomTaskResult.TaskTypeBean taskTypeBean, View v) {
                        setTaskTab(taskTypeBean.type);
                    }
                });
    }

    // 房间日任务是1
    private void receiveBoxReward(int boxType, int level) {
        // As renderBoxes draws them, boxType 1 is the daily box row and 2 the weekly row; level
        // picks the box within that row.
        ApiClient.getService().receiveTaskBox(boxType, level)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> model) {
                        if (model != null && model.data != null) {
                            // 奖励弹框
                            TaskPanRuleDialog panRuleDialog = new TaskPanRuleDialog(activity);
                            // Both model and model.data are checked before the reward is read.
                            panRuleDialog.showRewards(activity.getString(R.string.HIMME_TRANSLATE_APP_1311), false, model.data.reward);
                            // On success, the claimed level is marked 2 in taskResult.box and both
                            // rows are redrawn, without fetching fresh progress. Example: claiming
                            // level 3 of type 2 finds the weekly item and sets its level-3 entry
                            // to 2, so that box redraws in the gray style and its click no longer
                            // claims.
                            if (taskResult != null) {
                                List<RoomTaskResult.BoxItemBean> boxItemBeans = taskResult.box;
                                for (RoomTaskResult.BoxItemBean itemBean : boxItemBeans) {
                                    if (boxType == itemBean.type) {
                                        for (RoomTaskResult.BoxProgressBean progressBean : itemBean.list) {
                                            if (progressBean.level == level) {
                                                // Both loops break after the first match, so only
                                                // one box entry per claim changes.
                                                progressBean.status = 2;// 已领取
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                                renderBoxes();
                            }

                        }
                    }
                });
    }

    /**
     * Rebuilds both box rows from taskResult.box, which must already be set. Each row's old views
     * are removed first, so the repeated calls after claims do not stack boxes.
     */
    private void renderBoxes() {
        List<RoomTaskResult.BoxItemBean> boxItemBeans = taskResult.box;
        if (boxItemBeans == null) return;
        for (RoomTaskResult.BoxItemBean boxItemBean : boxItemBeans) {
            if (boxItemBean.type == 1) { // 日任务
                binding.llPointBox.removeAllViews();
                // Start margin placed before every daily box, spacing them along the progress
                // track.
                int offset = AppUtils.dp2px(32);
                binding.tvRoomMissionPoint.setText(boxItemBean.tle);
                // The 300dp track is split into eighths, and box i sits at the odd eighth 2i+1.
                // The fill width therefore stops at the centre of the first box not yet reached.
                // Integer division can trim a pixel or so.
                int pxPerPoint = AppUtils.dp2px(300) / 8;
                int count = boxItemBean.list.size();
                // 进度
                boolean isInit = true;
                for (int i = 0; i < count; i++) {
                    RoomTaskResult.BoxProgressBean boxProgressBean = boxItemBean.list.get(i);
                    // Only the first box whose threshold is above the current point total sets the
                    // width. Example: thresholds 10, 20, 30, 40 with point 25 stop at i = 2,
                    // giving 5 × pxPerPoint, five eighths of the track. Point 0 stops at i = 0 and
                    // the bar is empty, while point 5 gives one eighth.
                    if (isInit && boxItemBean.point < boxProgressBean.points) {
                        isInit = false;
                        int px;
                        if (i == 0 && boxItemBean.point == 0) {
                            px = 0;
                        } else {
                            px = (i * 2 + 1) * pxPerPoint;
                        }
                        AppUtils.setWidth(binding.viewProgress, px);
                    }
                    ViewRoomBoxDailyBinding dailyBinding = ViewRoomBoxDailyBinding.bind(ChatViewHelper.inflateView(activity, com.chat.voice.R.layout.view_room_box_daily));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMarginStart(offset);
                    dailyBinding.getRoot().setLayoutParams(layoutParams);
                    dailyBinding.tvPoints.setText(String.valueOf(boxProgressBean.points));
                    ILFactory.getLoader().loadNet(dailyBinding.ivBox, boxProgressBean.getIcon(boxItemBean.type, taskResult.boxDir));
                    binding.llPointBox.addView(dailyBinding.getRoot());
                    // Only claimable daily boxes get a click listener and the SVGA background
                    // animation.
                    if (boxProgressBean.status == 1) {
                        // 可领取状态
                        dailyBinding.getRoot().setOnClickListener(v -> onBoxDailyClick(boxItemBean, boxProgressBean, v));
                        // 播放动画
                        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build("icon_room_task_box_bg.svga"), dailyBinding.ivBg);
                    }
                }
                // isInit still being true means no threshold was above the point total. Every box
                // is reached, so the bar fills the whole 300dp.
                if (isInit) {
                    AppUtils.setWidth(binding.viewProgress, AppUtils.dp2px(300));
                }

            } else if (boxItemBean.type == 2) { // 周任务
                // The weekly row has no progress bar; a box's state is shown only by its colours.
                binding.tvRoomWeekMissionPoint.setText(boxItemBean.tle);
                binding.llWeekPoint.removeAllViews();
                int count = boxItemBean.list.size();
                for (int i = 0; i < count; i++) {
                    RoomTaskResult.BoxProgressBean boxProgressBean = boxItemBean.list.get(i);
                    ViewRoomBoxWeeklyBinding weeklyBinding = ViewRoomBoxWeeklyBinding.bind(ChatViewHelper.inflateView(activity, com.chat.voice.R.layout.view_room_box_weekly));
                    // 状态
                    if (boxProgressBean.status == 1) {
                        // Claimable weekly boxes get white text on a purple gradient. Others get
                        // orange text on a pale tile, with the background image cleared.
                        weeklyBinding.tvBoxPoint.setTextColor(Color.WHITE);
                        weeklyBinding.ivBg.setBackground(ShapeDrawables.verticalGradientFromHex("#E86BFD", "#A850FF", 8));
                    } else {
                        weeklyBinding.tvBoxPoint.setTextColor(Color.parseColor("#FF8F20"));
                        weeklyBinding.ivBg.setBackground(ShapeDrawables.solidHexRoundRect("#F1ECF3", 8));
                        weeklyBinding.ivBg.setImageResource(0);
                    }
                    weeklyBinding.getRoot().setOnClickListener(view -> onBoxWeeklyClick(boxProgressBean, boxItemBean, view));
                    ILFactory.getLoader().loadNet(weeklyBinding.ivBox, boxProgressBean.getIcon(boxItemBean.type, taskResult.boxDir));
                    weeklyBinding.tvBoxPoint.setText(String.valueOf(boxProgressBean.points));
                    ILFactory.getLoader().loadNet(weeklyBinding.ivBox, boxProgressBean.getIcon(boxItemBean.type, taskResult.boxDir));
                    binding.llWeekPoint.addView(weeklyBinding.getRoot());
                }
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="房间积分统计">
    // 房间积分详情
    private boolean hasMore;
    /**
     * 1-based page number of the points flow. A refresh sets it to 1 and each load-more raises it
     * by one.
     */
    private int pointPage;

    /**
     * Switches between the task view and the points flow list. The task view is hidden with
     * INVISIBLE, so it keeps its layout space. The list and the return button are hidden with GONE
     * when going back.
     */
    private void showPointDetail(boolean isShow) {
        if (isShow) {
            binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_106));
            binding.ivReturn.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.coordinatorLayout.setVisibility(View.INVISIBLE);
            // The adapter and listeners are set up only on the first opening, which also triggers
            // the first load. Later openings show the rows already loaded.
            if (pointAdapter == null) {
                pointAdapter = new PointTaskAdapter(activity);
                binding.rvPointDetail.setAdapter(pointAdapter);
                binding.refreshLayout.setOnRefreshListener(this::onRefresh);
                binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
                // 加载数据
                loadPointDetails(true);
            }
        } else {
            binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1309));
            binding.coordinatorLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.ivReturn.setVisibility(View.GONE);
        }
    }


    /**
     * Binds one points-flow row: its description, its value and a formatted time.
     */
    private static class PointTaskAdapter extends BaseVbAdapter<ItemPointTaskBinding, PointBean> {
        public PointTaskAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_point_task);
        }

        @Override
        protected void convert(ItemPointTaskBinding binding, PointBean item, int position) {
            binding.clBg.setBackground(ShapeDrawables.solidRoundRect(-1, AppUtils.dp2px(8)));
            binding.tvDesc.setText(item.desc);
            binding.tvValue.setText(item.value);
            // time is in seconds. Multiplying by 1000L makes the product a long in milliseconds,
            // so a value such as 1,700,000,000 does not overflow int.
            binding.tvTime.setText(AppUtils.formatTime(item.time * 1000L));
        }
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="房间任务">
    private void loadTasks(final int taskType) {
        // Fetches one tab's tasks, sorts them with claimable ones first, and caches non-empty
        // lists by type.
        ApiClient.getService().getRoomTaskList(taskType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<TaskResult>>() {
                    @Override
                    public void onNext(BaseModel<TaskResult> taskResultBaseModel) {
                        if (taskResultBaseModel != null && taskResultBaseModel.data != null) {
                            if (taskMap == null) {
                                taskMap = new HashMap<>();
                            }
                            if (taskResultBaseModel.data.list != null && !taskResultBaseModel.data.list.isEmpty()) {
                                // 排序：可领取 > 状态值小的 > 状态值大的
                                Collections.sort(taskResultBaseModel.data.list, (o1, o2) -> {
                                    // Status 1 ranks before everything else; the remaining tasks
                                    // go in ascending status order. Example: statuses 0, 2, 1, 0
                                    // sort to 1, 0, 0, 2.
                                    if (o1.status == 1) {
                                        return o2.status == 1 ? 0 : -1;
                                    }
                                    if (o2.status != 1 && o1.status < o2.status) {
                                        return -1;
                                    }
                                    if (o2.status != 1 && o1.status == o2.status) {
                                        return 0;
                                    }
                                    return 1;
                                });
                                taskMap.put(taskType, taskResultBaseModel.data.list);
                            }
                            // The result is shown only if its tab is still the current one. An
                            // empty list is shown too, clearing the rows, even though it was not
                            // cached.
                            if (taskType == currentTaskType) {
                                taskAdapter.setNewData(taskResultBaseModel.data.list);
                            }
                        }
                    }
                });
    }

    /**
     * On success it does four things. It updates the points label, replaces taskResult.box with
     * the server's box progress and redraws the boxes, and pops the reward dialog. It then marks
     * the task with the matching task string as 2 in the cached list, so its button turns gray. It
     * relies on taskResult and taskMap having been filled by the earlier loads.
     */
    private void receiveTaskReward(int taskType, String task) {
        ApiClient.getService().receiveRoomTaskReward(taskType, task)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> model) {
                        if (model != null && model.data != null) {
                            // 积分
                            binding.tvRoomPoints.setText(model.data.points);
                            // 礼物盒子进度
                            taskResult.box = model.data.box;
                            renderBoxes();
                            TaskPanRuleDialog panRuleDialog = new TaskPanRuleDialog(activity);
                            panRuleDialog.showRewards(activity.getString(R.string.HIMME_TRANSLATE_APP_435), false, model.data.reward);
                            List<TaskBean> taskBeans = taskMap.get(taskType);
                            if (taskBeans != null) {
                                for (TaskBean taskBean : taskBeans) {
                                    if (TextUtils.equals(taskBean.task, task)) {
                                        taskBean.status = 2; // 已领取
                                        break;
                                    }
                                }
                                // Setting the same list again makes the adapter rebind the row
                                // whose status changed.
                                taskAdapter.setNewData(taskBeans);
                            }
                        }
                    }
                });
    }

    /**
     * Binds one task row and passes clicks on its action button to simpleListener when it is set.
     */
    private static class RoomTaskAdapter extends BaseVbAdapter<ItemRoomTaskBinding, TaskBean> {
        public RoomTaskAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_room_task);
        }

        @Override
        protected void convert(ItemRoomTaskBinding binding, TaskBean item, int position) {
            binding.clBg.setBackground(ShapeDrawables.solidRoundRect(-1, AppUtils.dp2px(8)));
            binding.tvTitle.setText(item.title);
            binding.tvTitle.append(item.complete);
            binding.tvDesc.setText(item.desc);
            binding.tvFinish.setText(item.act);
            // Alpha and text colour are reset on every bind because rows are reused; the status 2
            // branch then overrides the colour to gray. A status outside 0 to 2 keeps whatever
            // background the reused view last had.
            binding.tvFinish.setAlpha(1);
            binding.tvFinish.setTextColor(Color.WHITE);
            switch (item.status) {
                case 0: // 去完成
                    binding.tvFinish.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#F654FF"), Color.parseColor("#792FF6"), AppUtils.dp2px(17)));
                    break;
                case 1: // 领取
                    binding.tvFinish.setBackgroundResource(R.drawable.shape_btn_orange);
                    break;
                case 2: // 已领取
                    binding.tvFinish.setBackgroundResource(R.drawable.shape_btn_gray);
                    binding.tvFinish.setTextColor(Color.parseColor("#999999"));
                    break;
            }
            // 奖励列表
            binding.llRewards.removeAllViews();
            // The reward strip is cleared and rebuilt for each reward. It adds a 16dp icon only
            // when icon is not empty, then a bold orange value text, then a 10dp spacer.
            if (item.reward != null && !item.reward.isEmpty()) {
                for (RewardItemBean iconBean : item.reward) {
                    if (!TextUtils.isEmpty(iconBean.icon)) {
                        ImageView imageView = new ImageView(mContext);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dp2px(16), AppUtils.dp2px(16)));
                        ILFactory.getLoader().loadNet(imageView, iconBean.icon, ILoader.Options.defaultCenterOptions());
                        binding.llRewards.addView(imageView);
                    }
                    TextView textView = new TextView(mContext);
                    textView.setText(iconBean.value);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextColor(Color.parseColor("#FF8F20"));
                    textView.setTextSize(12);
                    binding.llRewards.addView(textView);
                    TextView offsetTextView = new TextView(mContext);
                    offsetTextView.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dp2px(10), 1));
                    binding.llRewards.addView(offsetTextView);
                }
            }
            // The bound item is passed through, so onTaskItemClick acts on its current status.
            binding.tvFinish.setOnClickListener(v -> {
                if (simpleListener != null) {
                    simpleListener.onCallBack(item);
                }
            });
        }
    }
    // </editor-fold>

}
