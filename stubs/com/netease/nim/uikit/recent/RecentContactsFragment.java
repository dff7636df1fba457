// Stand-in for the NetEase IM UIKit (not served): the conversation list of the logged-in account, refreshed when a
// conversation changes. P2P conversations are listed; team (club) ones go to the team listener, which shows their
// unread count elsewhere.
package com.netease.nim.uikit.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.helper.RecentContactHelper;
import com.netease.nim.uikit.recent.adapter.RecentContactAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a bare RecyclerView and queries the whole list again on every change, keeping the order
 * the query returns; the UIKit's own fragment also sorts pinned conversations to the top and shows
 * a hint when the list is empty.
 */
public class RecentContactsFragment extends Fragment {
    public interface TeamListener {
        void onTeamContact(RecentContact recent);
    }

    private final int colorStyle;
    private final List<RecentContact> contacts = new ArrayList<>();
    private RecentContactAdapter adapter;
    private TeamListener teamListener;
    private final Observer<List<RecentContact>> recentObserver = changed -> onRefresh();

    public RecentContactsFragment() {
        this(0);
    }

    public RecentContactsFragment(int colorStyle) {
        this.colorStyle = colorStyle;
    }

    public void setTeamListener(TeamListener teamListener) {
        this.teamListener = teamListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = new RecyclerView(inflater.getContext());
        adapter = new RecentContactAdapter(view, contacts, colorStyle);
        view.setAdapter(adapter);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        onRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        adapter = null;
        super.onDestroyView();
    }

    public void onRefresh() {
        if (adapter == null) {
            return;
        }
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (result == null || adapter == null) {
                    return;
                }
                contacts.clear();
                for (RecentContact recent : result) {
                    if (recent.getSessionType() == SessionTypeEnum.P2P) {
                        contacts.add(recent);
                    } else if (teamListener != null) {
                        teamListener.onTeamContact(recent);
                    }
                }
                RecentContactHelper.getInstance().setContactList(contacts);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
