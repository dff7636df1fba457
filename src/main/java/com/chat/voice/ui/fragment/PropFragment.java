/*
 * Shows a two-column grid of props for one category and lets the user buy, send or apply the
 * selected one. getInstance stores a config bean and a type. initData reads them, picks which
 * button panel is visible and asks the presenter for the list. The presenter hands the result back
 * through propList, which preselects the first prop. Each tap in the adapter replaces currentBean,
 * and the buttons act on whatever currentBean holds when they are clicked.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import presenter.PropPresenter;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentPropBinding;
import com.chat.voice.dialog.ApplyPropDialog;
import com.chat.voice.ui.activity.PropActivity;
import com.chat.voice.ui.activity.RoomShareFriendActivity;
import com.chat.voice.ui.adapter.PropAdapter;

import java.util.List;

public class PropFragment extends BaseFragment<FragmentPropBinding, PropPresenter> {

    private PropAdapter propAdapter;
    /**
     * Selected prop. It stays null until propList or a tap sets it, so every click handler checks
     * it first.
     */
    private PropBean currentBean;
    /**
     * Points string from the last propList call, which the host reads through getPoints; it is
     * null before the first result.
     */
    private String points;
    private PropConfigBean bean;

    /**
     * Builds the fragment with its arguments; initData does nothing unless these arguments are
     * present.
     */
    public static Fragment getInstance(PropConfigBean bean, int type) {
        Fragment fragment = new PropFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putParcelable("PARCELABLE", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the first kit's dayConsume as the price; when the selection has no kit entries, the
     * price text keeps its old value.
     */
    private void setSelectPrice() {
        if (currentBean != null) {
            if (currentBean.kit != null && !currentBean.kit.isEmpty()) {
                vb.tvPrice.setText(currentBean.kit.get(0).dayConsume);
            }
        }

        // The selected icon and animateShow flag go to updateHeadWear only when the config's menu
        // is 1 and the host is PropActivity.
        if (bean != null && bean.menu == 1) {
            if (getActivity() instanceof PropActivity && currentBean != null) {
                ((PropActivity) getActivity()).updateHeadWear(currentBean.propIcon, currentBean.animateShow);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prop;
    }

    public String getPoints() {
        return points;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            bean = getArguments().getParcelable("PARCELABLE");
            int type = getArguments().getInt("TYPE");
            // Type 2 switches to the apply panel. Every other type uses the prop panel, and type 1
            // also hides the send button.
            if (type == 2) {
                vb.flApplyPropView.setVisibility(View.VISIBLE);
                vb.flPropView.setVisibility(View.GONE);
                vb.tvSead.setOnClickListener(v -> {
                    if (currentBean != null) {
                        new ApplyPropDialog(context).setProp(currentBean);
                    }
                });
            } else {
                if (type == 1) {
                    vb.tvSend.setVisibility(View.GONE);
                } else {
                    vb.tvSend.setVisibility(View.VISIBLE);
                    vb.tvSend.setOnClickListener(v -> {
                        if (currentBean != null) {
                            // Opens RoomShareFriendActivity with the selected prop and a TYPE of
                            // 1.
                            Router.newIntent(context)
                                    .putParcelable("PARCELABLE", currentBean)
                                    .putInt("TYPE", 1)
                                    .to(RoomShareFriendActivity.class)
                                    .launch();
                        }
                    });
                }

                vb.flPropView.setVisibility(View.VISIBLE);
                vb.flApplyPropView.setVisibility(View.GONE);
                vb.tvBuy.setOnClickListener(v -> {
                    if (currentBean != null) {
                        // Buys using the selected prop's pid and the first kit's kid, with 0L as
                        // the last argument.
                        getP().buyProp(currentBean.pid, currentBean.kit.get(0).kid, 0L);
                    }
                });
            }

            vb.propRv.setHasFixedSize(true);
            vb.propRv.setLayoutManager(new GridLayoutManager(context, 2));
            propAdapter = new PropAdapter(type, null);
            vb.propRv.setAdapter(propAdapter);
            propAdapter.setEmptyView(EmptyViewHelper.createEmptyView(context));
            // The lambda's bean is the tapped item, not the config field; it becomes the selection
            // and refreshes the price.
            propAdapter.setListener(bean -> {
                currentBean = bean;
                setSelectPrice();
            });

            propAdapter.setAnimListener(bean -> {
                if (getActivity() instanceof PropActivity) {
                    ((PropActivity) getActivity()).updatePropAnim(bean);
                }
            });

            // The request flag is 1 for type 2 and 0 otherwise; the results arrive in propList.
            getP().loadPropList(bean.cateid, type == 2 ? 1 : 0);
        }
    }

    /**
     * 道具列表数据
     */
    public void propList(List<PropBean> list, int cateId,String points) {
        // Points are stored even when the list is empty. With an empty or null list, the
        // selection, price and adapter keep their previous state.
        this.points = points;
        if (list != null && !list.isEmpty()) {
            // The first item is marked selected before the adapter gets the list, so the grid
            // opens with it highlighted and its price shown.
            currentBean = list.get(0);
            currentBean.isSelect = true;
            setSelectPrice();
            propAdapter.setCateId(cateId);
            propAdapter.setNewData(list);
            if (getActivity() instanceof PropActivity) {
                ((PropActivity) getActivity()).pointsCount();
            }
        }
    }
}
