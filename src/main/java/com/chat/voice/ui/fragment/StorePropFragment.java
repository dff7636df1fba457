/*
 * Shows one category of props and opens either a use dialog or a buy dialog when the adapter
 * reports a selected position. initData reads the arguments packed by newInstance and requests the
 * list. It also uses the adapter that initView creates, so initView must run first. Each
 * propResultData value goes to updatePropResult, which refills the adapter, clears the selection
 * and passes the points total to the host activity. A confirmed purchase reaches callResult, which
 * has the view model check the prop; in a store activity it then returns the chosen kit as a JSON
 * reward and finishes.
 */
package com.chat.voice.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropPurchaseBean;
import com.chat.common.bean.PropResult;
import com.chat.common.bean.RoomActBean;
import com.chat.common.databinding.FragmentStorePropBinding;
import com.chat.voice.App;
import com.chat.voice.dialog.BagUseDialog;
import com.chat.voice.ui.activity.BagActivity;
import com.chat.voice.ui.activity.StoreActivity;
import com.chat.voice.ui.adapter.StorePropBeanAdapter;
import com.chat.voice.ui.adapter.StorePropBuyDialog;
import com.chat.voice.ui.viewmodel.StoreViewModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.himmelive.himme.BaseMvvmFragment;

import java.util.List;

public class StorePropFragment
        extends BaseMvvmFragment<FragmentStorePropBinding, StoreViewModel> {

    /**
     * Bundle keys shared by newInstance and initData; writer and reader must use the same key for
     * each value.
     */
    private static final String CATE_ID = "cateid";
    private static final String SHOP_TYPE = "showType";
    private static final String FUC_TYPE = "fucType";

    private int cateid;
    private int shopType;
    private int fucType;
    private StorePropBeanAdapter storePropBeanAdapter;
    private StorePropBuyDialog storePropBuyDialog;

    private BagUseDialog bagUseDialog;

    /**
     * Stores the three ints as fragment arguments so initData can read them back when the fragment
     * is set up.
     */
    public static StorePropFragment newInstance(int cateid, int shopType, int fucType) {
        StorePropFragment storePropFragment = new StorePropFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(CATE_ID, cateid);
        bundle.putInt(SHOP_TYPE, shopType);
        bundle.putInt(FUC_TYPE, fucType);
        storePropFragment.setArguments(bundle);

        return storePropFragment;
    }

    @Override
    public void initView() {
        storePropBeanAdapter = new StorePropBeanAdapter(vb.getRoot().getContext());
        vb.rvPropBean.setAdapter(storePropBeanAdapter);

        storePropBuyDialog = new StorePropBuyDialog();
        bagUseDialog = new BagUseDialog();

        storePropBeanAdapter.setOnPositionChangedListener(position -> {
            // Positions outside the current list stop here, so the dataList.get(position) calls
            // below stay in bounds.
            if (!storePropBeanAdapter.isPositionInRange()) {
                return;
            }
            vb.rvPropBean.scrollToPosition(position);
            // shopType 3 is the bag
            if (shopType == 3) {
                // Using the item runs useProp, and its callback reloads the same category and shop
                // type so the list shows the new state.
                bagUseDialog.show(getChildFragmentManager(),
                        storePropBeanAdapter.dataList.get(position),
                        () -> viewModel.useProp(storePropBeanAdapter.dataList.get(position),
                                () -> viewModel.getPropList(cateid, shopType)));
            } else {
                // The buy dialog gets the whole list and the start position; a different position
                // it reports moves the adapter selection, and a confirmed prop comes back through
                // callResult.
                storePropBuyDialog.show(getChildFragmentManager(),
                        storePropBeanAdapter.dataList,
                        position,
                        fucType,
                        newPosition -> {
                            // Only a changed position is pushed to the adapter, so the current
                            // selection is not set again.
                            if (newPosition != position) {
                                storePropBeanAdapter.setCurrentPosition(newPosition);
                            }
                        },
                        StorePropFragment.this::callResult);
            }
        });
    }

    private void callResult(PropBean propBean) {
        // A null prop returns before the dialog is dismissed or any check is made.
        if (propBean == null) {
            return;
        }
        storePropBuyDialog.dismiss();
        // The reward is built only inside the checkProp callback, so nothing is returned to the
        // caller until the view model invokes it.
        viewModel.checkProp(propBean, () -> {
            if (context instanceof StoreActivity storeActivity) {
                final RoomActBean.Reward reward = new RoomActBean.Reward();
                // selectKit indexes the prop's kit list; that kit supplies kid, second and coins,
                // while the prop gives pid and icon.
                PropPurchaseBean propPurchaseBean = propBean.kit.get(propBean.selectKit);
                reward.pid = propBean.pid + "";
                reward.kid = propPurchaseBean.kid +"";
                reward.icon = propBean.propIcon;
                reward.second = propPurchaseBean.second;
                reward.coins = propPurchaseBean.coins;
                final Intent intent = new Intent();
                // The reward is serialized with the app's Gson under SHOW_ROOM_REWARD and set with
                // RESULT_OK, so the activity that started the store receives it when the store
                // finishes.
                intent.putExtra("SHOW_ROOM_REWARD", App.getGson().toJson(reward));
                storeActivity.setResult(Activity.RESULT_OK, intent);
                storeActivity.finish();
            }
        });
    }

    @Override
    public void initData() {
        // Without arguments the three fields keep their default of 0.
        if (getArguments() != null) {
            cateid = getArguments().getInt(CATE_ID);
            shopType = getArguments().getInt(SHOP_TYPE);
            fucType = getArguments().getInt(FUC_TYPE);
        }
        // The adapter gets the same shop type 3 test that initView uses to choose between the use
        // and buy dialogs.
        storePropBeanAdapter.setIsBag(shopType == 3);
        viewModel.getPropList(cateid, shopType);
    }

    @Override
    public void initObserve() {
        viewModel.propResultData.observe(this, this::updatePropResult);
    }

    private void updatePropResult(PropResult propResult) {
        if (propResult == null) return;
        List<PropBean> list = propResult.getPropListAppendCateId();
        // A null or empty list shows the empty view; any item hides it.
        vb.vEmpty.setVisibility(CollectionUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
        storePropBeanAdapter.setDataList(list);
        // Each reload resets the selection to -1, so no position from the old list carries over.
        storePropBeanAdapter.setCurrentPosition(-1);
        // Only StoreActivity and BagActivity hosts receive the new points total.
        if (context instanceof StoreActivity) {
            ((StoreActivity) context).refreshPoints(propResult.points);
        }

        if (context instanceof BagActivity) {
            ((BagActivity) context).refreshPoints(propResult.points);
        }
    }
}
