/*
 * Lets the user choose and send a tally in a full-screen dialog. loadTallyConfig fetches the tally
 * configuration, builds one row per type into llTypes and shows the dialog. Tapping a row calls
 * onTypeSelected, which swaps the list for the confirm section and a GiftCountAdapter of
 * durations; the adapter's selection callback writes selectedTime. onConfirmClick sends
 * selectedType, selectedTime and the typed amount through RoomManager, then closes the dialog. A
 * keyboard listener is attached in initViews and removed when the dialog is dismissed.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomConfigResult;
import com.chat.common.bean.TallyConfigBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGiftCountBinding;
import com.chat.voice.databinding.ItemGiftCountBinding;
import com.chat.voice.ui.view.ItemDecoration;

import java.util.List;

import callback.Callback2;
import listener.SimpleTextWatcher;
import listener.SoftKeyboardListener;

import app.api.ApiClient;
import app.session.SessionManager;
import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * 赠礼弹窗
 */
public class GiftCountDialog extends BindingDialog<DialogGiftCountBinding, String> {
	/**
	 * Added to flRoot's view tree in initViews and removed by the dismiss listener; the same
	 * instance must be kept so that removal finds it.
	 */
	private SoftKeyboardListener layoutListener;
	/**
	 * selectedType and selectedTime stay 0 until a type or duration is chosen, and are sent as
	 * they are on confirm.
	 */
	private int selectedType;
	private int selectedTime;

	public GiftCountDialog(Activity context) {
		super(context);
		setFullWidth();
		setFullHeight();
	}

	private void addLayoutListener() {
		// 创建一个软件盘状态监听
		layoutListener = new SoftKeyboardListener(binding.flRoot, binding.llBg);
		// 为Window添加一个监听
		binding.flRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	private void removeLayoutListener() {
		binding.flRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
	}

	/**
	 * Lists the duration choices for one tally type. A click leaves only the clicked item
	 * selected, and the type picks the colors.
	 */
	public static class GiftCountAdapter extends BaseVbAdapter<ItemGiftCountBinding, TallyConfigBean.TallyTimeBean> {
		private final int type;

		/**
		 * 构造函数，初始化适配器
		 *
		 * @param context  上下文环境
		 * @param type     赠礼类型
		 * @param datalist 显示的数据列表
		 */
		public GiftCountAdapter(Context context, int type, @Nullable List<TallyConfigBean.TallyTimeBean> datalist) {
			super(context, R.layout.item_gift_count, datalist);
			// The first item starts selected, so a duration is set even if the user never taps
			// one; empty data gets no default.
			if (getData().size() > 0) {
				getData().get(0).isSelect = true;
			}
			this.type = type;
		}

		/**
		 * 将数据绑定到ItemView上的方法
		 *
		 * @param binding  ItemView的视图绑定对象
		 * @param bean     要显示的数据
		 * @param position 数据的位置
		 */
		@Override
		protected void convert(ItemGiftCountBinding binding, TallyConfigBean.TallyTimeBean bean, int position) {
			// Type 2 gets its own gradient and unit color; every other type shares the second
			// scheme.
			if (type == 2) {
				binding.tvUnit.setTextColor(Color.parseColor("#5AC83B"));
				binding.llTab.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#97D03A"), Color.parseColor("#38C33B"), AppUtils.dpToPx(8)));
			} else {
				binding.tvUnit.setTextColor(Color.parseColor("#e147bb"));
				binding.llTab.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#DD3EEA"), Color.parseColor("#E45090"), AppUtils.dpToPx(8)));
			}
			binding.tvTab.setText(String.valueOf(bean.time));
			// 设置ItemView点击事件处理
			binding.llTab.setOnClickListener(v -> {
				for (TallyConfigBean.TallyTimeBean datum : getData()) {
					datum.isSelect = false;
				}
				bean.isSelect = true;
				notifyItemRangeChanged(0, getData().size());
			});
			// The listener fires whenever a selected row is bound, not only on click. This is how
			// the preselected first item reaches onTimeSelected without a tap, and it fires again
			// on any rebind.
			if (bean.isSelect) {
				if (simpleListener != null) {
					simpleListener.onCallBack(bean);
				}
				binding.tvUnit.setTextColor(Color.parseColor("#99ffffff"));
				// A fill color of 0 is fully transparent, unlike the white fill used for
				// unselected items.
				binding.llTabItem.setBackground(ShapeDrawables.solidRoundRect(0, AppUtils.dpToPx(8)));
				binding.tvTab.setTextColor(Color.WHITE);
			} else {
				// Unselected text uses the second scheme's colors only for type 1; any other type,
				// including values other than 1 or 2, gets the type-2 colors here.
				if (type == 1) {
					binding.tvUnit.setTextColor(Color.parseColor("#e147bb"));
					binding.tvTab.setTextColor(Color.parseColor("#e147bb"));
				} else {
					binding.tvTab.setTextColor(Color.parseColor("#5AC83B"));
					binding.tvUnit.setTextColor(Color.parseColor("#5AC83B"));
				}
				binding.llTabItem.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(8)));
			}
		}
	}

	@Override
	protected void initViews() {
		// 关闭按钮点击事件
		binding.ivClose.setOnClickListener(this::onCloseClick);
		int radius = AppUtils.dpToPx(16);
		// The confirm section stays hidden until a type is chosen in onTypeSelected.
		binding.llConfirm.setVisibility(View.GONE);
		binding.etChallengeAmount.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(21)));
		// Only the first four radius values are 16dp; the last four are 0.
		binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
		binding.tvConfirm.setOnClickListener(this::onConfirmClick);
		// 某文本框内文本改变监听
		binding.etChallengeAmount.addTextChangedListener(new SimpleTextWatcher() {
			// Confirm is enabled only while the amount field holds text. This matters for type 2,
			// where onTypeSelected starts the button disabled.
			@Override
			public void afterTextChanged(Editable editable) {
				// 如果文本框为空
				if (TextUtils.isEmpty(editable.toString())) {
					// 禁用点击按钮
					binding.tvConfirm.setEnabled(false);
					binding.tvConfirm.setAlpha(0.5f);
				} else {
					// 允许点击按钮
					binding.tvConfirm.setEnabled(true);
					binding.tvConfirm.setAlpha(1f);
				}
			}
		});
		// 添加键盘事件监听器
		addLayoutListener();
		setDismissListener(this::removeLayoutListener);
	}

	/**
	 * 加载赠礼配置
	 */
	public void loadTallyConfig() {
		// Requests the "tallyConfig" key for the signed-in user. onFail does nothing, so after a
		// failed request the dialog is never shown.
		ApiClient.getService().getRoomConfigInfo("tallyConfig", SessionManager.getInstance().getUserInfo().userid, "")
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.subscribe(new ApiSubscriber<BaseModel<RoomConfigResult>>() {
					@Override
					protected void onFail(NetError error) {
					}

					@Override
					public void onNext(BaseModel<RoomConfigResult> model) {
						if (model == null) return;
						if (model.data == null) return;
						binding.llTypes.setVisibility(View.VISIBLE);
						binding.llConfirm.setVisibility(View.GONE);
						// Old rows are removed first so that calling loadTallyConfig again does
						// not duplicate them, and the view returns to the type list.
						binding.llTypes.removeAllViews();
						TallyConfigBean tallyConfig = model.data.tallyConfig;
						if (tallyConfig != null && tallyConfig.typeConfig != null) {
							int itemH = AppUtils.dpToPx(74);
							int itemMargin = AppUtils.dpToPx(24);
							int itemSize = tallyConfig.typeConfig.size();
							for (int i = 0; i < itemSize; i++) {
								TallyConfigBean.TallyBean bean = tallyConfig.typeConfig.get(i);
								View view = ChatViewHelper.inflateView(activity, R.layout.item_tally_view);
								// A custom gradient is applied only when there are exactly two
								// color strings. A color that Color.parseColor rejects is caught,
								// and the row keeps its layout background.
								if (bean.bgColor != null && bean.bgColor.length == 2) {
									try {
										view.findViewById(R.id.llTallyItem).
												setBackground(ShapeDrawables.verticalGradient(
														Color.parseColor(bean.bgColor[0]),
														Color.parseColor(bean.bgColor[1]),
														AppUtils.dpToPx(16)));
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								ILFactory.getLoader().loadNet((ImageView) view.findViewById(R.id.ivTallyIcon), bean.icon);
								((TextView) view.findViewById(R.id.tvTallyTitle)).setText(bean.name);
								view.setOnClickListener(tallyView -> onTypeSelected(model, bean, tallyView));
								// Each row is 74dp tall with a 24dp bottom margin.
								LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemH);
								layoutParams.bottomMargin = itemMargin;
								view.setLayoutParams(layoutParams);
								binding.llTypes.addView(view);
							}
						}
						// show() runs even when typeConfig is null, which gives an empty type
						// list.
						show();
					}
				});
	}

	/**
	 * 赠礼时间选择
	 *
	 * @param bean 礼物时间选择
	 */
	private void onTimeSelected(TallyConfigBean.TallyTimeBean bean) {
		selectedTime = bean.time;
	}

	/**
	 * 赠礼礼包选择
	 *
	 * @param model 所有配置
	 * @param bean  礼包配置
	 * @param view  选中的视图
	 */
	private void onTypeSelected(BaseModel<RoomConfigResult> model, TallyConfigBean.TallyBean bean, View view) {
		if (model.data.tallyConfig != null) {
			// Each selection builds a new adapter over the same timeConfig beans, so isSelect
			// flags set earlier stay on them and the first item is marked selected again.
			BaseAdapter adapter = new GiftCountAdapter(activity, bean.type, model.data.tallyConfig.timeConfig);
			adapter.setListener((Callback2<TallyConfigBean.TallyTimeBean>) this::onTimeSelected);
			// The decoration is added once, so choosing types repeatedly does not stack spacing.
			if (binding.rvTimes.getItemDecorationCount() == 0) {
				binding.rvTimes.addItemDecoration(new ItemDecoration(8));
			}
			binding.rvTimes.setAdapter(adapter);
		}
		// selectedType is recorded even when tallyConfig is null and no time list is built.
		selectedType = bean.type;
		binding.llTypes.setVisibility(View.GONE);
		binding.llConfirm.setVisibility(View.VISIBLE);
		// Type 2 shows the amount field and keeps confirm disabled until text is typed; other
		// types hide the field and allow confirming at once.
		if (selectedType == 2) {
			binding.etChallengeAmount.setVisibility(View.VISIBLE);
			binding.tvConfirm.setAlpha(0.5f);
			binding.tvConfirm.setEnabled(false);
		} else {
			binding.etChallengeAmount.setVisibility(View.GONE);
			binding.tvConfirm.setAlpha(1f);
			binding.tvConfirm.setEnabled(true);
		}
	}

	/**
	 * 关闭按钮点击事件
	 *
	 * @param view 被点击的关闭按钮视图
	 */
	private void onCloseClick(View view) {
		dismissDialog();
	}

	/**
	 * 确认按钮点击事件
	 *
	 * @param view 被点击的确认按钮视图
	 */
	private void onConfirmClick(View view) {
		AppUtils.hideKeyboardFrom(activity, binding.etChallengeAmount);
		// The amount field's trimmed text is sent for every type, even when the field is hidden.
		RoomManager.getInstance().sendTally(selectedType, selectedTime, binding.etChallengeAmount.getText().toString().trim());
		dismissDialog();
	}
}
