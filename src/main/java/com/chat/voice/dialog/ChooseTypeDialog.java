/*
 * Shows a bottom sheet with a wheel picker for choosing one MenuListBean from a list and reports
 * the choice on confirm. selectType looks for the entry whose type equals originType, makes it the
 * current choice, builds the wheel on that index and shows the dialog. As the wheel turns,
 * onChanged updates selectedItem from menuList. Confirm dismisses the dialog and then hands
 * selectedItem to the callback, while cancel only dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.bean.MenuListBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogChooseTypeBinding;
import com.chat.voice.ui.view.wheelview.WheelView;

import wheel.OnWheelChangedListener;

import wheel.ArrayWheelAdapter;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class ChooseTypeDialog extends BindingDialog<DialogChooseTypeBinding, MenuListBean> implements OnWheelChangedListener {
    /**
     * Set to the initially shown item in selectType and updated when the wheel fires onChanged.
     */
    private MenuListBean selectedItem;
    /**
     * Kept so onChanged can map a wheel index back to its item, and set on every non-null
     * selectType call, even when no entry matches.
     */
    private List<MenuListBean> menuList;

    public ChooseTypeDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    @Override
    protected void initViews() {
        int corner = AppUtils.dpToPx(20);
        // Of the eight radii, four are 20 dp and four are zero. In Android's usual order of x/y
        // pairs for top-left, top-right, bottom-right and bottom-left, this rounds only the top
        // two corners.
        binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE,
                new float[]{corner, corner, corner, corner, 0, 0, 0, 0}));
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismissDialog();
    }

    private void onConfirmClick(View v) {
        // Dismissing comes before the callback, so the callback runs after the dialog is already
        // closing.
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(selectedItem);
        }
    }

    /**
     * The first entry whose type equals originType wins when types repeat. If data is null, empty
     * or has no match, show() is never reached, so the dialog stays hidden. For types [3, 5, 5]
     * and originType 5, index 1 is chosen and the wheel opens there.
     */
    public void selectType(int originType, List<MenuListBean> data) {
        if (data != null) {
            this.menuList = data;
            int size = data.size();
            for (int index = 0; index < size; index++) {
                if (data.get(index).type == originType) {
                    selectedItem = data.get(index);
                    setupWheel(binding.wvType, data, index);
                    return;
                }
            }
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // This keeps selectedItem in step with the wheel. An index at or past the list size leaves
        // the last choice in place.
        if (menuList != null && newValue < menuList.size()) {
            selectedItem = menuList.get(newValue);
        }
    }

    private void setupWheel(WheelView wheelField, List<MenuListBean> items, int selectedIndex) {
        // The array copy is what the base adapter is built on, but the shown text is read through
        // getItemText straight from items by the same index.
        ArrayWheelAdapter<MenuListBean> adapter = new ArrayWheelAdapter<MenuListBean>(
                activity,
                items.toArray(new MenuListBean[0])
        ) {
            @Override
            public CharSequence getItemText(int i) {
                return items.get(i).name;
            }
        };
        configureWheel(wheelField, adapter, selectedIndex);
        show();
    }

    private void configureWheel(WheelView wheelField, ArrayWheelAdapter<MenuListBean> adapter, int selectedIndex) {
        adapter.setItemResource(R.layout.item_date_textview);
        adapter.setTextColor(Color.parseColor("#999999"));
        adapter.setSelectedTextColor(Color.parseColor("#333333"));
        wheelField.setLineColor(Color.parseColor("#E7E7E7"));
        wheelField.setViewAdapter(adapter);
        wheelField.setVisibleItems(6);
        wheelField.setCurrentItem(selectedIndex);
        wheelField.setCyclic(false);
        wheelField.setDrawShadows(false);
        // The listener is added after setCurrentItem, so placing the wheel at selectedIndex cannot
        // reach onChanged here. selectedItem was already set by selectType.
        wheelField.addChangingListener(this);
    }
}
