/*
 * Lists the user's bag items in a two-column grid for the menu given in a PropConfigBean argument.
 * initData builds the adapter and asks the presenter to load the list. The presenter's replies,
 * bagList and useProp, feed the results back into that adapter. Animation requests from items are
 * passed to MyBagActivity when it hosts the fragment. Using an item goes through the presenter.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import presenter.BagPresenter;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.voice.databinding.FragmentBagBinding;
import com.chat.voice.ui.activity.MyBagActivity;
import com.chat.voice.ui.adapter.PropAdapter;

import java.util.List;

public class BagFragment extends BaseFragment<FragmentBagBinding, BagPresenter> {

    private PropAdapter propAdapter;

    /**
     * The config is stored under "PARCELABLE", the key initData reads back.
     */
    public static Fragment getInstance(PropConfigBean propConfigBean) {
        Fragment fragment = new BagFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", propConfigBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            PropConfigBean data = (PropConfigBean) getArguments().getParcelable("PARCELABLE");
            // Without arguments or config, no adapter is created and nothing is loaded.
            if (data != null) {
                vb.rvBag.setHasFixedSize(true);
                vb.rvBag.setLayoutManager(new GridLayoutManager(context, 2));
                propAdapter = new PropAdapter(3, null);
                propAdapter.setAnimListener((AnimBean animBean) -> {
                    if (getActivity() instanceof MyBagActivity) {
                        ((MyBagActivity) getActivity()).updatePropAnim(animBean);
                    }
                });
                propAdapter.setEmptyView(EmptyViewHelper.createEmptyView(context));
                vb.rvBag.setAdapter(propAdapter);
                // Item taps are handed to the presenter. Its result comes back through useProp.
                propAdapter.setListener(propBean -> {
                    getP().useProp(propBean);
                });
                getP().loadBagList(data.menu);
            }
        }
    }


    /**
     * A null list is ignored. Otherwise the adapter takes the category of the first item, then the
     * whole list; an empty list shows the empty view set in initData.
     */
    public void bagList(List<PropBean> list) {
        if (list != null) {
            if (!list.isEmpty()) {
                propAdapter.setCateId(list.get(0).cateid);
            }
            propAdapter.setNewData(list);
        }
    }

    /**
     * Converts the flag to 1 or 0 for the adapter's update of the item with this id. It needs the
     * adapter that initData built.
     */
    public void useProp(int propId, boolean isUse) {
        propAdapter.updateData(propId, isUse ? 1 : 0);
    }
}
