/*
 * Shows three RelationFragment pages in a ViewPager under a tab indicator, built with tags 3, 2
 * and 1 in that order. The TYPE extra (default 3) chooses the starting page by matching it against
 * those tags.
 */
package com.chat.voice.ui.activity;

import app.pager.ViewPagerIndicatorBinder;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRelationBinding;
import com.chat.voice.ui.fragment.RelationFragment;

import java.util.ArrayList;
import java.util.List;

public class RelationActivity extends BaseActivity<ActivityRelationBinding, XPresent<?>> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_relation;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int index = getIntent().getIntExtra("TYPE", 3);
        String[] title = {getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_249),
                getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_906), getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_905)};
        // Runs parallel to the title array; the tag at position i builds the fragment at page i.
        int[] tags = {3,2,1};
        List<Fragment> fragmentList = new ArrayList<>();
        int currentIndex = 0;
        for(int i=0;i<title.length;i++) {
            // A TYPE matching no tag leaves the first page selected; for example, TYPE 1 matches
            // the tag at position 2 and opens the third page.
            if(index == tags[i]){
                currentIndex = i;
            }
            fragmentList.add(RelationFragment.getInstance(tags[i]));
        }
        new ViewPagerIndicatorBinder(context, title, vb.tabRelation, vb.relationVp);
        vb.relationVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, title));
        vb.relationVp.setCurrentItem(currentIndex);
    }

}
