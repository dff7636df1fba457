/*
 * Lets the user report a target. show stores the report category and target id, fetches the
 * reasons for that category, and displays the dialog only once they arrive. Each reason becomes a
 * tappable row; a tap submits the category, the reason's type and the target id. The dialog closes
 * when that request succeeds, and Cancel just closes it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ReportBean;
import com.chat.common.bean.ReportResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogReportBinding;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class ReportDialog extends BindingDialog<DialogReportBinding, String> {
    /**
     * Category given to show. It is used both to fetch the reasons and in the submitted report.
     */
    private int reportType;
    /**
     * Id given to show, which is reported together with the chosen reason.
     */
    private long targetId;

    public ReportDialog(Activity context) {
        super(context, com.chat.common.R.style.intro_dialog);
        setFullWidth();
    }

    private void loadReportItems(int type) {
        ApiClient.getService().getReportInit(type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ReportResult>>() {
                    @Override
                    public void onNext(BaseModel<ReportResult> response) {
                        // With no data the dialog is never shown. With data but a null list, it is
                        // shown with whatever rows it already had.
                        if (response != null && response.data != null) {
                            if (response.data.list != null) {
                                // Clearing first stops rows from an earlier show call from being
                                // duplicated.
                                binding.llReportContent.removeAllViews();
                                for (ReportBean report : response.data.list) {
                                    View child = LayoutInflater.from(activity).inflate(R.layout.view_report_item
                                            ,null ,false);
                                    ((TextView) child.findViewById(R.id.tv_report_content)).setText(report.name);
                                    // Each listener captures its own report, so a tap submits that
                                    // row's type.
                                    child.setOnClickListener(view -> onReportSelected(report, view));
                                    binding.llReportContent.addView(child);
                                }
                            }
                            // show is called only from onNext, after the reasons have been placed.
                            show();
                        }
                    }

                    private void onReportSelected(ReportBean report, View view) {
                        requestReport(report.type);
                    }
                });
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * The entry point that opens the dialog. The fields are stored before loading because
     * requestReport reads them later.
     */
    public void show(int type, long userId) {
        reportType = type;
        targetId = userId;
        loadReportItems(type);
    }

    private void requestReport(int type) {
        // type is the chosen reason, while reportType is the category stored by show.
        ApiClient.getService().submitReport(reportType, type, targetId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> response) {
                        // The response body is not read; any successful reply closes the dialog.
                        dismissDialog();
                    }
                });
    }

    @Override
    protected void initViews() {
        binding.llReportContainer.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));

        binding.tvReportCancel.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(22), Color.parseColor("#BFBFBF"), 1));
        binding.tvReportCancel.setOnClickListener(view -> {
            onCancelClick(view);
        });
    }
}
