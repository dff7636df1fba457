/*
 * Shows an agency earnings screen: summary figures with a withdraw button, plus a paged list of
 * agencies that is filtered by one of three period types chosen from a drop-down. initData wires
 * the views and starts the first list load, and the presenter answers through initAgencyData, list
 * and addAgencySuccess. The type picker, the refresh and load-more handlers and list() share
 * currentType, page and hasMore, so a change of type always restarts at page 1. A delete removes
 * the row from the adapter first and then passes that agency's user id to the presenter.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import presenter.CountryAgencyPresenter;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgencyBean;
import com.chat.common.bean.AgencyResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.databinding.ActivityCountryAgencyBinding;
import com.chat.voice.databinding.ItemAgencyBinding;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.dialog.RulesDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class CountryAgencyActivity extends BaseActivity<ActivityCountryAgencyBinding, CountryAgencyPresenter> {
    private AgencyAdapter agencyAdapter;
    private String[]typeStr;
    private int[]typeArr;
    /**
     * Type value from typeArr that is sent with every list request; it starts as typeArr[0], which
     * is 1.
     */
    private int currentType;
    /**
     * One-based page number; a refresh resets it to 1 and each allowed load-more adds 1.
     */
    private int page;
    /**
     * Set by list() from each response; once it is false, load-more requests are skipped.
     */
    private boolean hasMore=true;
    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_country_agency;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.llBg);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // type values sent to the server, in the same order as the labels in typeStr
        typeArr=new int[]{1,2,0};
        typeStr=new String[]{getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_481),getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_482),getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_475)};
        vb.llAmount.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#2E3547"), AppUtils.dpToPx(10)));
        vb.llCurrentType.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(6), Color.parseColor("#7592F6"),1));
        vb.llOtherType.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6), Color.parseColor("#f7f7f7"), Color.parseColor("#cccccc"), AppUtils.dpToPx(1)));
        // All three views call setType with the label they currently show, and setType uses the
        // menu's visibility to decide whether the tap opens the menu or picks a type.
        vb.llCurrentType.setOnClickListener(view -> {
            setType(vb.tvCurrentType.getText().toString());
        });
        vb.tvLastMonth.setOnClickListener(view -> {
            setType(vb.tvLastMonth.getText().toString());
            });
        vb.tvTotal.setOnClickListener(view -> {
            setType(vb.tvTotal.getText().toString());
        });
        // Starts on the first label (type value 1) with the menu closed.
        vb.tvCurrentType.setText(typeStr[0]);
        currentType=typeArr[0];
        vb.llOtherType.setVisibility(View.GONE);
        agencyAdapter=new AgencyAdapter(context);
        // The adapter has already dropped the row when this runs; a row whose userInfo is null is
        // removed only from the screen.
        agencyAdapter.setListener(data -> {
            if (data.userInfo!=null){
                getP().removeAgency(data.userInfo.userid);
            }
        });
        vb.rvData.setAdapter(agencyAdapter);
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestList(true);
        });
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestList(false);
        });
        vb.tvAddAgency.setOnClickListener(view -> {
            new InviteCodeDialog(context).setCallback(code -> {
                getP().addAgency(code);
            }).showNumericInput();
        });
        // A tap on the background closes the menu and leaves the type unchanged.
        vb.llBg.setOnClickListener(view -> {
            vb.llOtherType.setVisibility(View.GONE);
        });
        requestList(true);
    }
    /**
     * Refresh resets to page 1; load-more advances the page only while hasMore holds. Both cases
     * send the current type with the page.
     */
    private void requestList(boolean isRefresh){
        if (isRefresh){
            page=1;
            // This ends the pull indicator as soon as the request is sent, before any data
            // arrives.
            vb.refreshLayout.finishRefresh();
        }else{
            // If the last list() call reported no more data, the page is not incremented and no
            // request is made.
            if (!hasMore){
                return;
            }
            page++;
        }
        getP().loadAgencyList(currentType,page);
    }
    /**
     * Builds the column-header row, which the adapter draws with the normal item layout; the
     * isTitle flag hides the divider and the delete button.
     */
    private AgencyBean getTitleBean(){
        AgencyBean titleBean=new AgencyBean();
        titleBean.cash=getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_885);
        titleBean.userInfo=new UserInfoBean();
        titleBean.userInfo.chatid=getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_883);
        titleBean.userInfo.nickname=getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_884);
        titleBean.member=getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_248);
        titleBean.isTitle=true;
        return titleBean;
    }
    /**
     * Example: with the menu closed and the label showing typeStr[1], the menu opens with
     * typeStr[0] and typeStr[2]. A tap on typeStr[2] then finds i=2, and because typeArr[2]=0
     * differs from 2, it sets currentType to 0, reloads page 1 and relabels.
     */
    private void setType(String toType){
      if (vb.llOtherType.getVisibility()==View.VISIBLE){
          // menu open: pick the tapped type and close the menu
          for (int i = 0; i < typeStr.length; i++) {
              if (TextUtils.equals(toType,typeStr[i])){
                  // When the tapped label matches the current type, nothing reloads and the menu
                  // only closes.
                  if (typeArr[i]!=currentType){
                      currentType=typeArr[i];
                      requestList(true);
                      vb.tvCurrentType.setText(toType);
                  }
                  break;
              }
          }
           vb.llOtherType.setVisibility(View.GONE);
          vb.ivArrow.setRotation(180);
      }else{
          // menu closed: open it and list the two other types
          vb.ivArrow.setRotation(0);
          vb.llOtherType.setVisibility(View.VISIBLE);
          // Fills the two menu slots with the labels that are not currently shown, keeping their
          // typeStr order.
          if (TextUtils.equals(typeStr[0], toType)) {
              vb.tvLastMonth.setText(typeStr[1]);
              vb.tvTotal.setText(typeStr[2]);
          } else if (TextUtils.equals(typeStr[1], toType)) {
              vb.tvLastMonth.setText(typeStr[0]);
              vb.tvTotal.setText(typeStr[2]);
          } else if (TextUtils.equals(typeStr[2], toType)) {
              vb.tvLastMonth.setText(typeStr[0]);
              vb.tvTotal.setText(typeStr[1]);
          }
      }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the summary every time the screen resumes, including on return from
        // MyProfitActivity.
        getP().loadAgencyData();
    }

    /**
     * A null result leaves the previous figures. The click listeners capture this result object,
     * so each new result replaces them.
     */
    public void initAgencyData(AgencyResult agencyResult){
        if (agencyResult!=null){
            vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_lover_introduce,view -> {
                if (agencyResult.rule!=null){
                    RulesDialog dialog=new RulesDialog(context);
                    dialog.showTitledRules(agencyResult.rule.tle,agencyResult.rule.txt);
                }

            });
            vb.tvTotalAmount.setText(agencyResult.valueStr);
            vb.tvThisMonthAmount.setText(agencyResult.month);
            vb.tvLastMonthAmount.setText(agencyResult.last);
         vb.tvAgencyCount.setText(AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_880),agencyResult.nums));
         vb.tvWithdraw.setOnClickListener(view -> {
             // Sends total as a long under "ID" and bankCard under "PARCELABLE".
             Router.newIntent(context).putLong("ID",agencyResult.total).putParcelable("PARCELABLE", agencyResult.bankCard)
                     .to(MyProfitActivity.class).launch();
         });
        }
    }

    /**
     * Applies one page of results: a refresh replaces the data, and a load-more appends to it.
     * hasMore is stored for requestList and also sets the footer state.
     */
    public void list(boolean isRefresh,boolean hasMore,List<AgencyBean>agencyList) {
        this.hasMore=hasMore;
         if (isRefresh){
             if (agencyList==null){
                 agencyList=new ArrayList<>();
             }
             // The header goes in only when data is present, so an empty result shows no header
             // row.
             if (!agencyList.isEmpty()){
                 agencyList.add(0,getTitleBean());
             }
             agencyAdapter.setNewData(agencyList);
         }else {
          // Appended pages get no header, and the list is passed to addData unchanged.
          agencyAdapter.addData(agencyList);
       }
        if (hasMore){
            vb.refreshLayout.finishLoadMore();
        }else{
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void addAgencySuccess() {
        // Reloads from page 1 so the new agency appears with the current type filter.
        requestList(true);
    }


    /**
     * Draws the header and agency rows. Deletes are confirmed in a dialog and then reported
     * through simpleListener.
     */
    private static class AgencyAdapter extends BaseVbAdapter<ItemAgencyBinding, AgencyBean>{
        public AgencyAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_agency);
        }
        /**
         * The row is removed by equality from the adapter's data and the whole list is redrawn
         * before the listener fires.
         */
        private void removeAgency(AgencyBean item,View view){
            getData().remove(item);
            notifyDataSetChanged();
            if (simpleListener!=null){
                simpleListener.onCallBack(item);
            }
        }
        private void confirmRemove(AgencyBean item,View view){
            // The context is cast to Activity for the dialog, so the adapter must be built with an
            // Activity context.
            CommonTwoBtnDialog.create((Activity) mContext).setHintText(mContext.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_862))
                    .setOnSureListener(sureButton -> removeAgency(item,sureButton)).show();
        }
        @Override
        protected void convert(ItemAgencyBinding binding, AgencyBean item, int originalPosition) {
            if (item.userInfo!=null){
                binding.tvAgencyId.setText(item.userInfo.chatid);
                binding.tvAgencyName.setText(item.userInfo.nickname);
            }
            if (item.isTitle){
                binding.dataLine.setVisibility(View.INVISIBLE);
                binding.tvAgencyDelete.setVisibility(View.INVISIBLE);
                binding.tvAgencyIncome.setTextColor(Color.parseColor("#333333"));
                binding.tvAgencyId.setTextColor(Color.parseColor("#333333"));
                binding.llAgencyItem.setPadding(0, AppUtils.dpToPx(15),0, 0);
            }else{
                binding.dataLine.setVisibility(View.VISIBLE);
                binding.llAgencyItem.setPadding(0, AppUtils.dpToPx(15),0, AppUtils.dpToPx(15));
                binding.tvAgencyId.setTextColor(Color.parseColor("#666666"));
                binding.tvAgencyDelete.setVisibility(View.VISIBLE);
                binding.tvAgencyIncome.setTextColor(Color.parseColor("#ffad0c"));
                // The listener captures this item, so it is set again on every bind.
                binding.tvAgencyDelete.setOnClickListener(view -> confirmRemove(item,view));
            }
            binding.tvAgencyMember.setText(item.member);
            binding.tvAgencyIncome.setText(item.cash);
        }

    }
}
