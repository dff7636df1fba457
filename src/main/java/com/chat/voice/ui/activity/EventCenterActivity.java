/*
 * Shows two event lists, for list types 1 and 2, as tabs in a pager linked to a tab indicator. It
 * opens on the second tab when the "TYPE" extra is 2, and the title's add icon opens
 * AddEventActivity.
 */
package com.chat.voice.ui.activity;

import app.pager.ViewPagerIndicatorBinder;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.voice.databinding.ActivityEventCenterBinding;
import com.chat.voice.ui.fragment.EventListFragment;

import java.util.ArrayList;
import java.util.List;

public class EventCenterActivity extends BaseActivity<ActivityEventCenterBinding, Object> {
    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_event_center;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.cl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState){
        // Defaults to 1; any value other than 2 leaves the first tab selected.
        int type = getIntent().getIntExtra("TYPE", 1);
        List<Fragment> fList = new ArrayList<>();
        String[] titles = new String[]{
                getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_935),
                getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_730)};
        fList.add(EventListFragment.getInstance(1));
        fList.add(EventListFragment.getInstance(2));
        // Links the tab indicator to the pager. The title order must match the fragment order in
        // fList.
        new ViewPagerIndicatorBinder(context, titles, vb.magicTab, vb.vpEvent);
        vb.vpEvent.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fList, titles));
        // Runs after the adapter is set, so page index 1 already exists.
        if (type == 2) {
            vb.vpEvent.setCurrentItem(1);
        }
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_event_add, v -> {
            Router.newIntent(context).to(AddEventActivity.class).launch();
        });
    }

}
