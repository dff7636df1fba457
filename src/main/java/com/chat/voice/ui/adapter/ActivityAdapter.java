/*
 * Binds activity entries into list rows, each with a 16:9 cover image, a locale-aware tag badge,
 * details and one action button whose role depends on whether the signed-in user owns the entry.
 * The constructor derives the image height and corner radius once, and convert reads them for
 * every row. Owners get an edit icon while status is 0 and a button that confirms and then calls
 * actDelete, which removes the row when a non-null reply arrives. Other users get a reserve button
 * that calls activityReserve, writes the returned reserve value back into the item and redraws
 * that row.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ActivityBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.ItemActivityBinding;
import com.chat.voice.ui.activity.AddEventActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import callback.Callback2;

import app.api.ApiClient;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import app.session.SessionManager;

public class ActivityAdapter extends BaseVbAdapter<ItemActivityBinding, ActivityBean> {

    //图片高度
    private final int imgHeight;
    //角度
    private final int radius;

    /**
     * width is the available width in pixels, and 32dp of side margin is taken off before the 16:9
     * ratio is applied. For example, a width of 1080 with dpToPx(32) = 96 gives (1080 - 96) * 9 /
     * 16 = 553.5, which is cast down to 553.
     */
    public ActivityAdapter(Context context, int width, @Nullable List<ActivityBean> data) {
        super(context, com.chat.voice.R.layout.item_activity, data);
        //宽高比 16:9
        imgHeight = (int) ((width - AppUtils.dpToPx(32)) * 9 / 16f);
        radius = AppUtils.dpToPx(17);
    }

    @Override
    protected void convert(ItemActivityBinding binding, ActivityBean item, int position) {
        //没有活动id时不展示
        if (TextUtils.isEmpty(item.aid)) {
            binding.llActItem.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back because a recycled row may have been hidden by an earlier item
        // that had no aid.
        binding.llActItem.setVisibility(View.VISIBLE);
        binding.llActItem.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(10)));
        // Tapping the card only joins the room when isActStart is true, and it passes an empty
        // password.
        binding.llActItem.setOnClickListener(v -> {
            if (item.isActStart()) {
                ChatServiceProxy.joinRoomWithPassword(item.roomid, "");
            }
        });
        //赋值控件高度
        ViewGroup.LayoutParams params = binding.ivActivity.getLayoutParams();
        // Every row uses the height computed once in the constructor, so covers stay 16:9 whatever
        // the image's own size.
        params.height = imgHeight;
        binding.ivActivity.setLayoutParams(params);
        //加载图片
        ILFactory.getLoader().loadCorner(item.img, binding.ivActivity,
                AppUtils.dpToPx(10), RoundedCornersTransformation.CornerType.TOP);
        binding.tvActTag.setText(item.typeName);
        float[] values;
        // The eight values are read as four radius pairs. The Arabic-locale set rounds the first
        // and third pairs, while the default set rounds the second and third, so the badge's
        // rounded side follows the layout direction.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            values = new float[]{radius, radius, 0, 0, radius, radius, 0, 0};
        } else {
            values = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
        }
        binding.tvActTag.setBackground(ShapeDrawables.horizontalGradientRadii(Color.parseColor("#FF7600"), Color.parseColor("#FFB343"), values));
        binding.tvActTitle.setText(item.name);
        binding.tvActDesc.setText(item.txt);
        binding.tvActRoomId.setText(mContext.getString(R.string.ids).concat(item.roomid));
        //活动日期
        binding.tvActTime.setText(item.getLocalTime());
        // The icon is hidden first, so a recycled row never keeps an edit icon left from an entry
        // the user owns.
        binding.ivActEdit.setVisibility(View.GONE);
        if (SessionManager.getInstance().isCurrentUser(item.userid)) {
            // Editing is only offered while status is 0. The whole item goes to AddEventActivity
            // as a Parcelable under the key PARCELABLE.
            if (item.status == 0) {
                binding.ivActEdit.setVisibility(View.VISIBLE);
                //编辑
                binding.ivActEdit.setOnClickListener(v -> {
                    Router.newIntent(mContext).putParcelable("PARCELABLE", item).to(AddEventActivity.class).launch();
                });
            }
            // For the owner, the same button becomes an outlined action that leads to deletion
            // after a confirmation dialog.
            binding.tvActReserve.setTextColor(Color.parseColor("#333333"));
            binding.tvActReserve.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_28));
            binding.tvActReserve.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(17), Color.parseColor("#333333"), AppUtils.dpToPx(1)));
            binding.tvActReserve.setOnClickListener(v -> {
                // mContext is cast to Activity because the dialog factory takes one, so the
                // adapter must be built with an Activity context.
                CommonTwoBtnDialog.create((Activity) mContext)
                        .setHintText(mContext.getString(R.string.HIMME_TRANSLATE_APP_862))
                        .setOnSureListener(v1 -> {
                            actDelete(item.aid, aBoolean -> {
                                if (aBoolean) {
                                    // The item is removed from the backing list and the whole list
                                    // is refreshed, because every later position shifts by one.
                                    getData().remove(item);
                                    notifyDataSetChanged();
                                }
                            });

                        }).show();
            });
        } else {
            // For other users the button is a themed reserve button. It is drawn at half opacity
            // and with the reserved text while isReserved is true.
            binding.tvActReserve.setBackgroundResource(R.drawable.shape_btn_theme);
            binding.tvActReserve.setTextColor(Color.WHITE);
            if (item.isReserved()) {
                binding.tvActReserve.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_931));
                binding.tvActReserve.setAlpha(0.5f);
            } else {
                binding.tvActReserve.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_930));
                binding.tvActReserve.setAlpha(1f);
            }
            //预约、取消预约
            binding.tvActReserve.setOnClickListener(v -> {
                // The reserve value from the server replaces the local one, and only the row at
                // the position bound with this view is redrawn.
                activityReserve(item.aid, integer -> {
                    item.reserve = integer;
                    notifyItemChanged(position);
                });
            });
        }
    }

    /**
     * The delete request goes through the shared API transformer and scheduler. The callback only
     * receives true when a non-null model arrives, and onFail reports nothing back.
     */
    private void actDelete(String aid, final Callback2<Boolean> callback) {
        ApiClient.getService().deleteActivity(aid).compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        if (model != null) {
                            if (callback != null) {
                                callback.onCallBack(true);
                            }
                        }
                    }
                });
    }

    /**
     * 预约、取消预约
     */
    public void activityReserve(String aid, final Callback2<Integer> callback) {
        // The same request handles reserving and cancelling. If the returned activity has already
        // started, the user is sent straight into its room. The returned reserve value is then
        // passed to the callback, and replies without data are ignored.
        ApiClient.getService().reserveActivity(aid).compose(XApi.getApiTransformer())
                .compose(XApi.<BaseModel<ActivityBean>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ActivityBean>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ActivityBean> model) {
                        if (model != null) {
                            if (model.data != null) {
                                if (model.data.isActStart()) {
                                    ChatServiceProxy.joinRoomWithPassword(model.data.roomid, "");
                                }
                                if (callback != null) {
                                    callback.onCallBack(model.data.reserve);
                                }
                            }
                        }
                    }
                });
    }
}
