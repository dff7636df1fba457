/*
 * Shows a full-width country list in a dialog that closes on the close icon or on a touch outside
 * its window. The caller supplies the adapter through showCountries, and the dialog only attaches
 * it to the list and spaces the rows apart.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.R;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogMainCountryBinding;
import com.chat.voice.ui.adapter.MainCountryAdapter;

import app.util.AppUtils;

public class CountryDialog extends BindingDialog<DialogMainCountryBinding, String> {


    public CountryDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        getDialog().setCanceledOnTouchOutside(true);
        // Routes the base dialog's dismiss listener to dismissDialog, so it takes the same path as
        // the close icon.
        dismissListener=this::dismissDialog;
    }


    private void onCloseClick(View view) {
        dismissDialog();
    }


    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.rvCountry.addItemDecoration(new SpaceItemDecoration(AppUtils.dpToPx(8)));//底部8间隔
    }


    /**
     * Replaces any adapter already on the list, so the caller keeps ownership of the data and the
     * click handling.
     */
    public void showCountries(MainCountryAdapter countryAdapter) {
        binding.rvCountry.setAdapter(countryAdapter);
    }

    //底部margin增加间隔
    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int bottomSpace;

        public SpaceItemDecoration(int bottomSpace) {
            this.bottomSpace = bottomSpace;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only the bottom offset is set, so every row, the last included, gets the same gap
            // below it and none above.
            outRect.bottom = bottomSpace;
        }
    }
}
