/*
 * Builds a tabbed task screen from task types that the presenter loads. Each type gets a text tab
 * in llTab and a page fragment at the same index, and a tab tap or a swipe goes through changeTag
 * to keep tab styling and the current page in step. An InviteSuccess event on RxBus refreshes the
 * daily task page, and the subscription is dropped in finish.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import presenter.TaskPresenter2;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseActivity;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.InviteSuccess;
import com.chat.common.bean.TaskTypeResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityTaskBinding;
import com.chat.voice.ui.fragment.ClubTaskFragment;
import com.chat.voice.ui.fragment.TaskFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.ShapeDrawables;

import app.util.AppUtils;

public class TaskActivity extends BaseActivity<ActivityTaskBinding, TaskPresenter2> {
    /**
     * Task types from the last result; index i matches tab child i and fragments entry i.
     */
    private List<TaskTypeResult.TaskType> list;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Task type to preselect; 0 means none was given, and the result's index is then used instead.
     */
    private int type;

    @Override
    public void finish() {
        super.finish();
        // Ends the RxBus subscription made in initData.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_container);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Title text is built by filling placeholders in one string resource with another.
        vb.titleView.setTitle(AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_855),
                getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_102)));

        type = getIntent().getIntExtra("TYPE", 0);
        vb.llTab.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#D2D2D2"),
                AppUtils.dpToPx(20)));
        // Swipes restyle the tabs; changeTag also sets the current item, which is already the
        // selected page.
        vb.vpTask.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTag(position);
            }
        });

        // Refreshes only the first daily task entry's fragment, found by its index in list.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<InviteSuccess>() {
            @Override
            public void onEvent(InviteSuccess event) {
                if (list != null) {
                    for (int i = 0, size = list.size(); i < size; i++) {
                        if (list.get(i).isDailyTask()) {
                            Fragment fragment = fragments.get(i);
                            if (fragment instanceof BaseFragment) {
                                ((BaseFragment) fragment).onRefresh(false);
                            }
                            break;
                        }
                    }
                }
            }
        });
        // Tabs stay hidden until a result with more than one task type arrives.
        vb.llTab.setVisibility(View.GONE);
        getP().loadTaskType();
    }

    /**
     * Restyles every tab: the selected one gets the theme background and white text, the rest no
     * background and grey. The cast holds because taskType adds only TextViews.
     */
    private void changeTag(int index) {
        for (int i = 0, size = vb.llTab.getChildCount(); i < size; i++) {
            TextView tv = (TextView) vb.llTab.getChildAt(i);
            if (index == i) {
                tv.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackgroundResource(0);
                tv.setTextColor(Color.parseColor("#999999"));
            }
        }
        vb.vpTask.setCurrentItem(index);
    }

    public void taskType(TaskTypeResult result) {
        if (result != null) {
            list = result.lists;
            // A type of 0 from the intent is replaced by result.index, which is then matched
            // against each entry's type field, not its position.
            if (type == 0) {
                type = result.index;
            }
            if (list != null && !list.isEmpty()) {
                int size = result.lists.size();
                // Tabs share the screen width minus 36dp evenly; if 36dp were 108px on a 1080px
                // screen, three tabs would each get 324px.
                int width = (screenWidth - AppUtils.dpToPx(36)) / size;

                if (size > 1) {
                    vb.llTab.setVisibility(View.VISIBLE);
                } else {
                    vb.llTab.setVisibility(View.GONE);
                }

                // Old tabs are removed so each result rebuilds the row.
                vb.llTab.removeAllViews();
                int selectIndex = 0;
                for (int i = 0; i < size; i++) {
                    final TextView tv = new TextView(context);
                    final int index = i;
                    tv.setTextSize(15);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(result.lists.get(i).name);
                    tv.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The last entry whose type matches becomes selected; if none matches, page 0
                    // stays selected but no tab is styled as selected.
                    if (type == result.lists.get(i).type) {
                        selectIndex = i;
                        tv.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
                        tv.setTextColor(Color.WHITE);
                    } else {
                        tv.setBackgroundResource(0);
                        tv.setTextColor(Color.parseColor("#999999"));
                    }
                    tv.setOnClickListener(view -> {
                        changeTag(index);
                    });
                    vb.llTab.addView(tv);

                    // Club tasks use their own fragment class; all other types use TaskFragment.
                    if (result.lists.get(i).isClubTask()) {
                        fragments.add(ClubTaskFragment.getInstance(result.lists.get(i).type));
                    } else {
                        fragments.add(TaskFragment.getInstance(result.lists.get(i).type));
                    }
                }
                // The adapter gets no page titles.
                vb.vpTask.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, null));
                vb.vpTask.setCurrentItem(selectIndex);
            }
        }
    }
}
