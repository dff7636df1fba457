/*
 * Hosts one leaderboard page. For position 6 it holds a single RankItemFragment; otherwise it
 * builds a row of text tabs, one per ctype in the RankItemBean, each paired with its own
 * RankItemFragment. initData fills fragmentList and the tab views in the same index order, so tab
 * i switches to fragmentList entry i. switchFragment swaps the visible child in flContainer with
 * hide and show, so added children stay alive, and then restyles the tabs through
 * changeItemStatus.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.RankItemBean;
import com.chat.common.bean.TimeTypeBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRankBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class RankFragment extends BaseFragment<FragmentRankBinding, XPresent<?>> {

    /**
     * Text colour for unselected tabs, taken from the bean; when it is empty, those tabs keep the
     * white set at creation.
     */
    private String cTypeActiveClr;
    private List<XFragment<?>> fragmentList;
    /**
     * The child currently shown, which is hidden on the next switch.
     */
    private XFragment<?> mCurrentFragment;

    public static RankFragment getInstance(int position, RankItemBean bean, int cType, String onlyid) {
        RankFragment fragment = new RankFragment();
        Bundle args = new Bundle();
        args.putParcelable("PARCELABLE", bean);
        args.putInt("POSITION", position);
        args.putInt("C_TYPE", cType);
        args.putString("ID", onlyid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            RankItemBean bean = getArguments().getParcelable("PARCELABLE");
            int position = getArguments().getInt("POSITION");
            int cType = getArguments().getInt("C_TYPE");
            String onlyid = getArguments().getString("ID");

            boolean isCp = false;
            int selectPosition = 0;
            // Position 6 gets the single-list layout with the tab container hidden.
            if (position == 6) {
                isCp = true;
            }

            fragmentList = new ArrayList<>();
            if (isCp) {
                vb.llChildContainer.setVisibility(View.GONE);
                fragmentList.add(RankItemFragment.getInstance(position, bean, cType, onlyid, null, ""));
                // The top inset is status bar height plus 49dp in this branch and plus 44dp in the
                // other.
                vb.llChildContainer.setPadding(0, AppUtils.getStatusBarHeight(context) + AppUtils.dpToPx(49), 0, 0);
            } else {
                vb.llChildContainer.setVisibility(View.VISIBLE);
                vb.llChildContainer.setPadding(0, AppUtils.getStatusBarHeight(context) + AppUtils.dpToPx(44), 0, 0);
                if (bean != null) {
                    // A cType of 0 is replaced by the bean's index before the tabs are matched
                    // against it.
                    if (cType == 0) {
                        cType = bean.index;
                    }
                    cTypeActiveClr = bean.ctypeActiveClr;
                    if (bean.ctypes != null) {
                        int width = AppUtils.dpToPx(80);
                        int height = AppUtils.dpToPx(28);
                        // One LayoutParams of 80dp by 28dp is shared by every tab.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                        int size = bean.ctypes.size();
                        for (int i = 0; i < size; i++) {
                            TimeTypeBean typeBean = bean.ctypes.get(i);
                            // When several ctypes match, the last one becomes the initial
                            // selection; with no match, tab 0 is selected.
                            if (typeBean.ctype == cType) {
                                selectPosition = i;
                            }
                            TextView textView = new TextView(context);
                            textView.setTextColor(Color.WHITE);
                            textView.setTextSize(15f);
                            textView.setGravity(Gravity.CENTER);
                            textView.setText(typeBean.name);
                            textView.setLayoutParams(layoutParams);
                            // With a single ctype the tab row stays hidden and the view is never
                            // added, but its fragment is still created, so one child exists and no
                            // tab gets styled.
                            if (size > 1) {
                                vb.llItemTabs.setVisibility(View.VISIBLE);
                                vb.llItemTabs.addView(textView);
                            } else {
                                vb.llItemTabs.setVisibility(View.GONE);
                            }
                            fragmentList.add(RankItemFragment.getInstance(position, bean, typeBean.ctype, onlyid, typeBean.bgClr, typeBean.bgImg));
                            // finalI captures the loop index for the click lambda.
                            int finalI = i;
                            textView.setOnClickListener(v -> switchFragment(finalI));
                        }
                    }
                }
            }
            // If no fragment was added, for example with a null bean or null ctypes outside
            // position 6, get(0) throws inside switchFragment and the catch leaves the container
            // empty.
            switchFragment(selectPosition);
        }
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException, which the catch absorbs without
     * changing the current child.
     */
    public void switchFragment(int position) {
        try {
            if (fragmentList == null) {
                return;
            }
            XFragment<?> fragment = fragmentList.get(position);
            if (fragment != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                }
                // A child that is already added is only shown again, which keeps its state. A new
                // child is added once to flContainer.
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.flContainer, fragment).show(fragment);
                }
                mCurrentFragment = fragment;
                // commitAllowingStateLoss lets the switch happen even after state has been saved,
                // and the transaction may then be lost on restore.
                transaction.commitAllowingStateLoss();
                changeItemStatus(position);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Children of llItemTabs are cast to TextView, so only TextViews may be added to that row.
     */
    private void changeItemStatus(int position) {
        int size = vb.llItemTabs.getChildCount();
        for (int i = 0; i < size; i++) {
            TextView childAt = (TextView) vb.llItemTabs.getChildAt(i);
            if (i == position) {
                // The selected tab gets dark bold text on the select background.
                childAt.setTextColor(Color.parseColor("#333333"));
                childAt.setTypeface(Typeface.DEFAULT_BOLD);
                childAt.setBackgroundResource(com.chat.common.R.drawable.icon_rank_select_bg);
            } else {
                childAt.setTypeface(Typeface.DEFAULT);
                childAt.setBackgroundResource(0);
                // An unparsable colour string makes parseColor throw IllegalArgumentException; the
                // catch leaves that tab's previous colour.
                try {
                    if (!TextUtils.isEmpty(cTypeActiveClr)) {
                        childAt.setTextColor(Color.parseColor(cTypeActiveClr));
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        }
    }
}
