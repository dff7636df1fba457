/*
 * Shows the detail page of one room activity. The activity id comes from the intent; the view
 * model is asked for the details on every resume and for the subscriber list on start, on
 * pull-to-refresh and on load-more, and the observed LiveData then redraws the page.
 * updateRoomDetail binds the bean into the views and picks which action buttons appear from
 * ownership, status and reward state, and the top-bar icons copy those buttons' visibility and
 * forward clicks to them. Subscribing toggles the bean locally and redraws at once, then reloads
 * the subscriber list a second later.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.session.SessionManager;
import app.util.AppUtils;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.RoomActBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.ActivityRoomActDetailBinding;
import com.chat.voice.dialog.RoomActRewardDialog;
import com.chat.voice.dialog.RoomActShareDialog;
import com.chat.voice.ui.adapter.RoomActDetailUserAdapter;
import com.chat.voice.ui.adapter.RoomActRewardAdapter;
import com.chat.voice.ui.adapter.RoomActSubscribeUserAdapter;
import com.chat.voice.ui.viewmodel.RoomActViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.himmelive.himme.BaseMvvmActivity;

import click.ClickHelper;

public class RoomActDetailActivity
		extends BaseMvvmActivity<ActivityRoomActDetailBinding, RoomActViewModel> {

	/**
	 * Id read from the "activityId" extra and passed to every view model request and dialog; it is
	 * null if the extra is absent.
	 */
	private String aid;

	private RoomActDetailUserAdapter roomActDetailUserAdapter;
	/**
	 * One adapter per reward tier (first, second, third), each built with its own pair of colors.
	 */
	private RoomActRewardAdapter roomActRewardAdapter1;
	private RoomActRewardAdapter roomActRewardAdapter2;
	private RoomActRewardAdapter roomActRewardAdapter3;
	private RoomActSubscribeUserAdapter roomActSubscribeUserAdapter;

	@Override protected View getRootLayoutId() {
		return null;
	}

	@Override protected boolean isTextDark() {
		return false;
	}

	@Override public void initData() {
		// callOnClick only runs a listener that initDetailTab has already attached; with none
		// attached it does nothing, so the page opens on the detail tab only if initView ran
		// first.
		aid = getIntent().getStringExtra("activityId");
		vb.llTabDetail.callOnClick();
		// true is passed for a fresh load and false for the next page, matching the refresh and
		// load-more listeners below.
		viewModel.loadMoreSubscribe(true, aid);
	}

	@Override public void initObserve() {
		// updateRoomDetail is also called directly from subscribeEvent, so it must tolerate being
		// run many times on the same bean.
		viewModel.eventDetail.observe(this, this::updateRoomDetail);
		viewModel.subscribeList.observe(this, data -> {
			roomActSubscribeUserAdapter.setDataList(data);
			roomActSubscribeUserAdapter.notifyDataUpdate();
			// Both indicators are stopped whichever one started the request, so one observer
			// serves refresh and load-more alike.
			vb.refreshLayout.finishRefresh();
			vb.refreshLayout.finishLoadMore();
		});
		viewModel.needClose.observe(this, close -> {
			// Only a true emission closes the page; false is ignored.
			if (close) {
				finish();
			}
		});
	}

	@Override public void initView() {
		initTitleView();
		initNsv();
		initDetailTab();
		initAdapter();

		vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
			viewModel.loadMoreSubscribe(true, aid);
		});
		vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
			viewModel.loadMoreSubscribe(false, aid);
		});
		vb.llRoomActShare.setOnClickListener(v -> {
			// The share dialog needs only the id, so this works before any details have loaded.
			new RoomActShareDialog().show(this, aid);
		});
		vb.ivTopShare.setOnClickListener(v -> {
			// The top-bar icons forward to the card buttons so each action is defined in one
			// place; llSubscribe and ivEnterRoom get their listeners only in updateRoomDetail, so
			// their forwarded clicks do nothing until the first details arrive.
			vb.llRoomActShare.callOnClick();
		});
		vb.ivTopSubscribe.setOnClickListener(v -> {
			vb.llSubscribe.callOnClick();
		});
		vb.ivTopEdit.setOnClickListener(v -> {
			vb.llEdit.callOnClick();
		});
		vb.ivUserAvatar.setOnClickListener(v -> {
			vb.ivEnterRoom.callOnClick();
		});
	}

	private void initAdapter() {
		roomActDetailUserAdapter = new RoomActDetailUserAdapter(this);
		vb.rvDetailUser.setAdapter(roomActDetailUserAdapter);

		// All three tiers pass the same 0 argument and differ only in their colors.
		roomActRewardAdapter1 =
				new RoomActRewardAdapter(this, 0, Color.parseColor("#FFDEA3"),
						Color.parseColor("#FFFCF6"));
		vb.rvReward1.setAdapter(roomActRewardAdapter1);
		roomActRewardAdapter2 =
				new RoomActRewardAdapter(this, 0, Color.parseColor("#D7E2EA"),
						Color.parseColor("#F7FCFF"));
		vb.rvReward2.setAdapter(roomActRewardAdapter2);
		roomActRewardAdapter3 =
				new RoomActRewardAdapter(this, 0, Color.parseColor("#FFDBCF"),
						Color.parseColor("#FFFCFA"));
		vb.rvReward3.setAdapter(roomActRewardAdapter3);

		roomActSubscribeUserAdapter = new RoomActSubscribeUserAdapter(this);
		vb.rvSubscribeUser.setAdapter(roomActSubscribeUserAdapter);
	}

	private void initDetailTab() {
		vb.llTabDetail.setOnClickListener(v -> {
			// The two tabs set opposite scaleX values on ivMineSelect, and the Arabic locale check
			// swaps the pair, so the image is mirrored to match the layout direction.
			if (LanguageChangeHelper.getHelper().isArbLocale()) {
				vb.ivMineSelect.setScaleX(1);
			} else {
				vb.ivMineSelect.setScaleX(-1);
			}
			// llDetail and llSubscribedUser are mutually exclusive; the tab underlines use
			// INVISIBLE rather than GONE, so the tab row keeps its size.
			vb.llDetail.setVisibility(View.VISIBLE);
			vb.llSubscribedUser.setVisibility(View.GONE);
			vb.vTabDetail.setVisibility(View.VISIBLE);
			vb.vTabSubscribed.setVisibility(View.INVISIBLE);
			vb.tvDetail.setTextColor(Color.parseColor("#333333"));
			vb.tvSubscribed.setTextColor(Color.parseColor("#666666"));
		});
		vb.llTabSubscribed.setOnClickListener(v -> {
			if (LanguageChangeHelper.getHelper().isArbLocale()) {
				vb.ivMineSelect.setScaleX(-1);
			} else {
				vb.ivMineSelect.setScaleX(1);
			}
			vb.llDetail.setVisibility(View.GONE);
			vb.llSubscribedUser.setVisibility(View.VISIBLE);
			vb.vTabDetail.setVisibility(View.INVISIBLE);
			vb.vTabSubscribed.setVisibility(View.VISIBLE);
			vb.tvDetail.setTextColor(Color.parseColor("#666666"));
			vb.tvSubscribed.setTextColor(Color.parseColor("#333333"));
		});
	}

	private void initNsv() {
		vb.nsv.setOnScrollChangeListener(
				(NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
					// alpha is only compared, never applied: at scrollY 0 it is 1, and at 360dp it
					// is clamped to 0. It drops below 0.32 once scrollY passes 0.68 × 360dp ≈
					// 245dp, which shows the solid top bar with dark status text.
					float alpha = 1
							- Math.min(1, (float) scrollY / AppUtils.dpToPx(360));
					if (alpha < 0.32) {
						vb.flTop.setVisibility(View.VISIBLE);
						changeStatusBarTextColor(true);
					} else {
						vb.flTop.setVisibility(View.INVISIBLE);
						changeStatusBarTextColor(false);
					}
				});
	}

	private void initTitleView() {
		ConstraintLayout.LayoutParams params =
				(ConstraintLayout.LayoutParams) vb.titleView.getLayoutParams();
		// The title is pushed below the status bar, and flTop gets the same top padding so its
		// content lines up with it.
		params.topMargin = AppUtils.getStatusBarHeight(context);
		vb.titleView.setLayoutParams(params);
		vb.flTop.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
	}

	private void subscribeEvent(RoomActBean bean) {
		// Toggles the state: 1 becomes 0 and any other value becomes 1. The request carries the
		// new state, and the count is changed by ±1 at once without waiting for the server.
		// parseInt throws if subscribeCount is not an integer string.
		bean.isSubscribed = bean.isSubscribed == 1 ? 0 : 1;
		viewModel.subscribeEvent(bean.aid, bean.isSubscribed == 1);
		if (bean.isSubscribed == 0) {
			bean.subscribeCount = String.valueOf(Integer.parseInt(bean.subscribeCount) - 1);
		} else {
			bean.subscribeCount = String.valueOf(Integer.parseInt(bean.subscribeCount) + 1);
		}
		updateRoomDetail(bean);
		// After 1000 ms the subscriber list is reloaded from the first page so it reflects the new
		// subscription.
		vb.getRoot().postDelayed(() -> {
			viewModel.loadMoreSubscribe(true, aid);
		}, 1000);
	}

	@Override protected void onResume() {
		super.onResume();
		// Details are fetched again on every resume, so changes made in the edit page or a dialog
		// appear when the user returns.
		viewModel.getEventDetail(aid);
	}

	private void updateRoomDetail(RoomActBean bean) {
		// Listeners are bound again on each update so their lambdas capture the latest bean. The
		// room is joined with an empty password.
		vb.ivEnterRoom.setOnClickListener(v -> {
			ChatServiceProxy.joinRoomWithPassword(bean.roomid, "");
		});
		ILFactory.getLoader().loadBlur(bean.img, vb.ivTopBg);
		ILFactory.getLoader().loadNet(vb.ivBackground, bean.img);
		ILFactory.getLoader().loadCorner(bean.img, vb.ivTopBg2, AppUtils.dpToPx(12));
		vb.tvActTitle.setText(bean.name);
		vb.tvActTitle2.setText(bean.name);
		vb.tvActType.setText(bean.type.name);
		vb.rbllActType.setContentColor(bean.getStartColor());
		vb.rbllActType.setContentEndColor(bean.getEndColor());
		vb.tvActDesc.setText(bean.txt);
		vb.tvNickname.setText(bean.getOwnerName());
		// A corner radius of 360 px rounds the avatar into a circle at typical sizes.
		ILFactory.getLoader().loadCorner(bean.roomCover, vb.ivUserAvatar, 360);
		vb.tvViewCount.setText(bean.roomid);
		vb.tvViewCount2.setText(bean.roomid);
		vb.tvLikeCount.setText(bean.subscribeCount);
		vb.tvLikeCount2.setText(bean.subscribeCount);
		vb.tvShareCount.setText(bean.shareCount);
		vb.tvShareCount2.setText(bean.shareCount);
		roomActDetailUserAdapter.setDataList(bean.players);
		roomActDetailUserAdapter.notifyDataUpdate();
		if (bean.rewardDesc != null && !bean.rewardDesc.isEmpty()) {
			vb.tvRewardDesc.setVisibility(View.VISIBLE);
			vb.tvRewardDesc.setText(bean.rewardDesc);
		} else {
			vb.tvRewardDesc.setVisibility(View.GONE);
		}
		// bean.rewards must be non-null. Each tier's section is hidden when its list is empty, and
		// the "event rewards" header is hidden only when all three lists are empty.
		roomActRewardAdapter1.setDataList(bean.rewards.first);
		roomActRewardAdapter2.setDataList(bean.rewards.second);
		roomActRewardAdapter3.setDataList(bean.rewards.third);
		roomActRewardAdapter1.notifyDataUpdate();
		roomActRewardAdapter2.notifyDataUpdate();
		roomActRewardAdapter3.notifyDataUpdate();
		vb.llReward1.setVisibility(
				roomActRewardAdapter1.getDataList().isEmpty() ? View.GONE : View.VISIBLE);
		vb.llReward2.setVisibility(
				roomActRewardAdapter2.getDataList().isEmpty() ? View.GONE : View.VISIBLE);
		vb.llReward3.setVisibility(
				roomActRewardAdapter3.getDataList().isEmpty() ? View.GONE : View.VISIBLE);
		if (roomActRewardAdapter1.getDataList().isEmpty() && roomActRewardAdapter2.getDataList().isEmpty() && roomActRewardAdapter3.getDataList().isEmpty()) {
			vb.tvEventRewards.setVisibility(View.GONE);
		} else {
			vb.tvEventRewards.setVisibility(View.VISIBLE);
		}
		if (bean.isSubscribed == 1) {
			vb.ivSubscribe.setImageResource(R.drawable.ic_room_event_detail_liked);
			vb.ivTopSubscribe.setImageResource(R.drawable.ic_room_event_top_liked);
			vb.tvSubscribe.setText(R.string.HIMME_TRANSLATE_APP_1447);
		} else {
			vb.ivSubscribe.setImageResource(R.drawable.ic_room_event_detail_like);
			vb.ivTopSubscribe.setImageResource(R.drawable.ic_room_event_top_like);
			vb.tvSubscribe.setText(R.string.HIMME_TRANSLATE_APP_1446);
		}
		ClickHelper.setClickListener(vb.llSubscribe, v -> {
			subscribeEvent(bean);
		});
		vb.tvRemainTime.setText(AppUtils.formatTimeRange(bean.startTime*1000L, bean.endTime*1000L));
		// Every action button is hidden first and then shown by rule. Owner with status 0 gets
		// delete, share and edit; status 1 gets delete and share and may send gifts; status 2 gets
		// delete and copy and may send gifts; any other status shows none. Non-owners get share
		// and subscribe.
		vb.llDel.setVisibility(View.GONE);
		vb.llRoomActShare.setVisibility(View.GONE);
		vb.llSubscribe.setVisibility(View.GONE);
		vb.llEdit.setVisibility(View.GONE);
		vb.llCopy.setVisibility(View.GONE);
		vb.rbllSendGift.setVisibility(View.GONE);
		boolean canSendGift = false;
		// 自己的活动
		if (bean.isMyActivity(String.valueOf(SessionManager.getInstance().getUserInfo().userid))) {
			if (bean.status == 0) {
				vb.llDel.setVisibility(View.VISIBLE);
				vb.llRoomActShare.setVisibility(View.VISIBLE);
				vb.llEdit.setVisibility(View.VISIBLE);
			}
			if (bean.status == 1) {
				vb.llDel.setVisibility(View.VISIBLE);
				vb.llRoomActShare.setVisibility(View.VISIBLE);
				canSendGift = true;
			}
			if (bean.status == 2) {
				vb.llDel.setVisibility(View.VISIBLE);
				vb.llCopy.setVisibility(View.VISIBLE);
				canSendGift = true;
			}
		} else {
			vb.llRoomActShare.setVisibility(View.VISIBLE);
			vb.llSubscribe.setVisibility(View.VISIBLE);
		}
		if (canSendGift) {
			// The gift button also needs rewardStatus 0 and a visible rewards header, meaning at
			// least one tier is non-empty.
			if (bean.rewardStatus == 0) {
				if (vb.tvEventRewards.getVisibility() == View.VISIBLE) {
					vb.rbllSendGift.setVisibility(View.VISIBLE);
				}
			}
		}
		vb.rbllSendGift.setOnClickListener(v -> {
			// When the dialog finishes, the callback reloads the details so the reward state is
			// redrawn.
			new RoomActRewardDialog().show(this, aid, bean.rewards,
					() -> viewModel.getEventDetail(aid));
		});
		vb.llDel.setOnClickListener(v -> {
			CommonTwoBtnDialog.create(this)
					.setHintText(getString(R.string.HIMME_TRANSLATE_APP_5))
					.setContent(getString(R.string.HIMME_TRANSLATE_APP_1486))
					.setButtons(R.string.HIMME_TRANSLATE_APP_5,
							R.string.HIMME_TRANSLATE_APP_29)
					.setOnButtonListeners(view -> {
						// Only the first button deletes; the second just dismisses the dialog.
						viewModel.delRoomAct(aid);
					}, view -> {

					}).show();
		});
		vb.llEdit.setOnClickListener(v -> {
			Router.newIntent(vb.getRoot().getContext())
					.to(RoomActAddActivity.class)
					.putString("activityId", bean.aid)
					.launch();
		});
		vb.llCopy.setOnClickListener(v -> {
			// Copy opens the same add page as edit, with isCopy=true added.
			Router.newIntent(vb.getRoot().getContext())
					.to(RoomActAddActivity.class)
					.putString("activityId", bean.aid)
					.putBoolean("isCopy", true)
					.launch();
		});

		// The top icons copy the card buttons' visibility, so this must run after the rules above.
		vb.ivTopShare.setVisibility(vb.llRoomActShare.getVisibility());
		vb.ivTopSubscribe.setVisibility(vb.llSubscribe.getVisibility());
		vb.ivTopEdit.setVisibility(vb.llEdit.getVisibility());
		vb.rbllCardTop.setVisibility(View.VISIBLE);
	}

	private void changeStatusBarTextColor(boolean black) {
		if (black) {
			// Dark status-bar text is used where supported; otherwise the status bar is made white
			// instead.
			if (ImmersionBar.isSupportStatusBarDarkFont()) {
				ImmersionBar.with(this)
						.statusBarDarkFont(true)
						.statusBarColor(getStatusColor())
						.init();
			} else {
				ImmersionBar.with(this).statusBarColor(cn.droidlover.xdroidmvp.R.color.white).init();
			}
		} else {
			// Switching back to light text happens only where dark font is supported; there is no
			// fallback branch.
			if (ImmersionBar.isSupportStatusBarDarkFont()) {
				ImmersionBar.with(this)
						.statusBarDarkFont(false)
						.statusBarColor(getStatusColor())
						.init();
			}
		}
	}
}
