/*
 * Builds a menu card from a list of menu items. showMenu puts the items in a three-column grid
 * that does not scroll, then places the grid in one of two containers. The agency container,
 * llMenu1, gets a title, an optional income row and an optional family-rank section. The plain
 * container, llMenu2, gets only the grid. The income and rank sections are added only if
 * setMyIncome and setFamilyRankActivity were called before showMenu. removeAllViews empties and
 * hides both containers before a rebuild. Tapping the income row or any grid item hands its link
 * to DeepLinkRouter.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FamilyRankActivityBean;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.MenuItemBean;
import com.chat.voice.databinding.ItemItemListBinding;
import com.chat.voice.databinding.ViewInfoCenterBinding;

import java.util.List;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import app.resource.UserManager;

public class InfoCenterView extends FrameLayout {

    private final ViewInfoCenterBinding binding;

    public InfoCenterView(@NonNull Context context) {
        this(context, null);
    }

    public InfoCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoCenterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // When a parent is passed, inflate attaches the layout to this frame and returns the frame
        // itself. bind then finds the two menu containers among its children.
        binding = ViewInfoCenterBinding.bind(inflater.inflate(com.chat.voice.R.layout.view_info_center, this));
    }

    /**
     * Each call makes a new View, because a view can have only one parent. setAgency may add two
     * dividers to the same card. The divider is a 0.5dp line with 16dp side margins and 24dp of
     * space above and below.
     */
    private View createDivider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E7E8E8"));
        // The params are LinearLayout params because the divider is always added to the
        // LinearLayout-based llMenu1.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) AppUtils.dpToPxFloat(0.5f)
        );
        dividerParams.setMargins(
                AppUtils.dpToPx(16),
                AppUtils.dpToPx(24),
                AppUtils.dpToPx(16),
                AppUtils.dpToPx(24)
        );
        divider.setLayoutParams(dividerParams);
        return divider;
    }

    /**
     * A null value leaves the income row and its divider out of the agency card. The value is read
     * when setAgency runs, so set it before showMenu.
     */
    private InfoCenterResult.Income myIncome;

    /**
     * The link is read from myIncome when the row is tapped, not when it is built. A setMyIncome
     * call made after the card exists changes where the tap goes.
     */
    private void openLink(Context context, View view) {
        DeepLinkRouter.handleLink(context, myIncome.link);
    }

    /**
     * The rank section is added only when this is non-null and familyRankEnable is true.
     */
    private FamilyRankActivityBean familyRankActivity;

    /**
     * Appends to llMenu1 in this order: title, then the income block and a divider if there is
     * income, then the grid, then a divider and the rank view if enabled. It appends without
     * clearing, so removeAllViews must run before building again.
     */
    private void setAgency(RecyclerView view) {
        binding.llMenu1.setPadding(0, AppUtils.dpToPx(16), 0, AppUtils.dpToPx(27));
        Context context = binding.getRoot().getContext();
        int radius = AppUtils.dpToPx(10);
        // All eight radius entries get the same 10dp value, so every corner of the card is rounded
        // alike.
        binding.llMenu1.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}));
        // Add title TextView
        TextView titleView = new TextView(context);
        titleView.setText(context.getString(R.string.HIMME_TRANSLATE_APP_1276));
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(18);
        titleView.setPadding(AppUtils.dpToPx(16), 0, AppUtils.dpToPx(16), AppUtils.dpToPx(24));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        binding.llMenu1.addView(titleView);

        if (myIncome != null) {
            LinearLayout llContent = new LinearLayout(context);
            llContent.setOrientation(LinearLayout.VERTICAL);
            llContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            llContent.setBackgroundColor(Color.WHITE);
            // Create LinearLayout for income row
            LinearLayout incomeRow = new LinearLayout(context);
            incomeRow.setOrientation(LinearLayout.HORIZONTAL);
            incomeRow.setGravity(Gravity.CENTER_VERTICAL);
            incomeRow.setBackgroundResource(R.drawable.shape_income);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // The margins inset the shaded row 16dp from the card edges. The padding adds 16dp of
            // space inside each side and 23dp above and below.
            rowParams.setMargins(AppUtils.dpToPx(16), 0, AppUtils.dpToPx(16), 0);
            incomeRow.setPadding(AppUtils.dpToPx(16), AppUtils.dpToPx(23), AppUtils.dpToPx(16), AppUtils.dpToPx(23));
            incomeRow.setLayoutParams(rowParams);

            // Left TextView
            TextView leftText = new TextView(context);
            leftText.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_1328));
            leftText.setTextSize(16);
            leftText.setTextColor(getResources().getColor(R.color.color_666666));
            leftText.setTypeface(Typeface.DEFAULT_BOLD);
            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Weight 1 lets the label take all spare width in the row. This pushes the coin icon,
            // the amount and the arrow to the right end.
            leftParams.weight = 1;
            leftText.setLayoutParams(leftParams);
            // Coin drawable
            View icon = new View(context);
            icon.setBackgroundResource(R.drawable.icon_family_money);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                    AppUtils.dpToPx(18),
                    AppUtils.dpToPx(18)
            );
            iconParams.setMargins(0, 0, AppUtils.dpToPx(4), 0);
            icon.setLayoutParams(iconParams);
            // Right TextView text
            TextView rightText = new TextView(context);
            // A missing amount is shown as "0" rather than as empty text.
            rightText.setText(myIncome.myIncome == null ? "0" : myIncome.myIncome);
            rightText.setTextSize(16);
            rightText.setTextColor(getResources().getColor(R.color.color_333333));
            rightText.setTypeface(Typeface.DEFAULT_BOLD);
            // Arrow icon
            View arrow = new View(context);
            arrow.setBackgroundResource(R.drawable.icon_arrow_right_black);
            LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                    AppUtils.dpToPx(8),
                    AppUtils.dpToPx(12)
            );
            arrowParams.setMargins(AppUtils.dpToPx(14), 0, AppUtils.dpToPx(8), 0);
            arrow.setLayoutParams(arrowParams);
            // Add views to row
            incomeRow.addView(leftText);
            incomeRow.addView(icon);
            incomeRow.addView(rightText);
            incomeRow.addView(arrow);
            // Add click listener
            incomeRow.setOnClickListener(v -> {
                openLink(context, v);
            });
            llContent.addView(incomeRow);
            binding.llMenu1.addView(llContent);
            // This divider separates the income block from the grid that follows it.
            binding.llMenu1.addView(createDivider(context));
        }
        // The grid is always added, whether or not the optional sections are.
        binding.llMenu1.addView(view);
        if (familyRankActivity != null && familyRankActivity.familyRankEnable) {
            AgencyRankRankView agencyRankRankView = new AgencyRankRankView(context);
            agencyRankRankView.setRankData(familyRankActivity.familyRank, familyRankActivity.familyRankLink);
            //family rank
            binding.llMenu1.addView(createDivider(context));
            binding.llMenu1.addView(agencyRankRankView);
        }
    }

    /**
     * The plain card gets only the rounded white background, 24dp of vertical padding and the
     * grid.
     */
    private void setDefault(RecyclerView view) {
        binding.llMenu2.setPadding(0, AppUtils.dpToPx(24), 0, AppUtils.dpToPx(24));
        int radius = AppUtils.dpToPx(10);
        binding.llMenu2.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}));
        binding.llMenu2.addView(view);
    }

    /**
     * An empty list returns at once, so neither container becomes visible. Otherwise a new
     * RecyclerView is built on every call.
     */
    public void showMenu(List<MenuItemBean> menuList, boolean isAgency) {
        if (menuList.isEmpty()) {
            return;
        }
        Context context = binding.getRoot().getContext();
        RecyclerView rvMenuList = new RecyclerView(context);
        // Turning off vertical scrolling lets the grid, whose height is WRAP_CONTENT, lay out all
        // its rows. Any scrolling is then left to the screen that holds this view.
        rvMenuList.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMenuList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (isAgency) {
            binding.llMenu1.setVisibility(View.VISIBLE);
            rvMenuList.setAdapter(new MenuAdapter(context, true, menuList));
            // With includeEdge set to false, the 28dp spacing goes only between columns and
            // between rows. No spacing is added at the outer edges.
            rvMenuList.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(28), false));
            setAgency(rvMenuList);
        } else {
            binding.llMenu2.setVisibility(View.VISIBLE);
            rvMenuList.setAdapter(new MenuAdapter(context, false, menuList));
            rvMenuList.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(28), false));
            setDefault(rvMenuList);
        }
    }

    /**
     * This does not call super, so the inflated layout stays in place. Only the menu containers
     * are emptied and hidden, ready for the next showMenu call.
     */
    @Override
    public void removeAllViews() {
        binding.llMenu1.removeAllViews();
        binding.llMenu2.removeAllViews();
        binding.llMenu1.setVisibility(GONE);
        binding.llMenu2.setVisibility(GONE);
    }

    public void setFamilyRankActivity(FamilyRankActivityBean activity) {
        this.familyRankActivity = activity;
    }

    /**
     * Binds each MenuItemBean to one grid cell. The agency grid shows 42dp icons and the plain
     * grid shows 24dp icons.
     */
    private static class MenuAdapter extends BaseVbAdapter<ItemItemListBinding, MenuItemBean> {

        private final int avatarSize;

        public MenuAdapter(Context context, boolean isAgency, @Nullable List<MenuItemBean> data) {
            super(context, com.chat.voice.R.layout.item_item_list, data);
            if (isAgency) {
                avatarSize = AppUtils.dpToPx(42);
            } else {
                avatarSize = AppUtils.dpToPx(24);
            }
        }

        /**
         * Routes the item's link using the adapter's context.
         */
        private void openLink(MenuItemBean item, View view) {
            DeepLinkRouter.handleLink(mContext, item.link);
        }

        @Override
        protected void convert(ItemItemListBinding helper, MenuItemBean item, int position) {
            // The cell padding is reset to zero, so the space between cells comes from the grid
            // decoration.
            helper.rlItemItem.setPadding(0, 0, 0, 0);

            // Set explicit icon size
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) helper.ivItemIcon.getLayoutParams();
            iconParams.width = iconParams.height = avatarSize;
            helper.ivItemIcon.setLayoutParams(iconParams);

            ILFactory.getLoader().loadNet(helper.ivItemIcon,
                    item.icon,
                    ILoader.Options.defaultCenterOptions());
            // If the colour string cannot be parsed, the exception is caught and the text keeps
            // its current colour. On a reused cell, that may be the previous item's colour.
            try {
                helper.tvItemItem.setTextColor(Color.parseColor(item.clr));
            } catch (Exception e) {
                e.fillInStackTrace();
            }

            // The dot shows only on the settings item, and only while the user has no email bound.
            // The else branch hides it again when a cell is reused.
            if (item.isSetting() && !UserManager.getInstance().isBindEmail()) {
                helper.viewDot.setVisibility(View.VISIBLE);
            } else {
                helper.viewDot.setVisibility(View.GONE);
            }
            helper.tvItemItem.setText(item.name);
            helper.rlItemItem.setOnClickListener(v -> openLink(item, v));
        }

    }

    /**
     * Spreads a fixed gap across the cells of a grid where each item fills one column. Each cell
     * gives up about the same width, and the gaps between neighbours add up to the full spacing.
     */
    private static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int spacing;
        private final boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;

            if (includeEdge) {
                // Example with 3 columns and 28px spacing, using integer division: the left
                // offsets are 28, 19 and 10, and the right offsets are 9, 18 and 28. So each outer
                // edge gets 28, and each inner gap gets 9+19 or 18+10, which is 28.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets top spacing here. Every row gets bottom spacing, so rows
                // are spaced evenly, including at the outer edges.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Same 3-column, 28px example: the left offsets are 0, 9 and 18, and the right
                // offsets are 19, 10 and 0. The inner gaps are 19+9 and 10+18, both 28, and the
                // outer edges get nothing.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Top spacing starts at the second row, so rows are 28px apart with no space above
                // the first row.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * Store this before showMenu. setAgency reads it only while building the card.
     */
    public void setMyIncome(InfoCenterResult.Income myIncome) {
        this.myIncome = myIncome;
    }
}
