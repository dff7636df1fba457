/*
 * Lazily created singleton caching recent contacts; setContactList copies the given items into its
 * own list instead of keeping the caller's list.
 */
package com.netease.nim.uikit.helper;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class RecentContactHelper {
    private static RecentContactHelper contactHelper;
    private List<RecentContact> contactList = new ArrayList<>();

    private RecentContactHelper() {

    }

    public static RecentContactHelper getInstance() {
        if (contactHelper == null)
            contactHelper = new RecentContactHelper();
        return contactHelper;
    }

    public void clearMsg() {
        if (null != contactList) {
            contactList.clear();
        }
    }

    public List<RecentContact> getContactList() {
        // Returns the live internal list, so later setContactList or clearMsg calls show through
        // any reference a caller keeps.
        return contactList;
    }

    public void setContactList(List<RecentContact> list) {
        // A null list is ignored and leaves the cached contacts as they were.
        if (list != null) {
            contactList.clear();
            contactList.addAll(list);
        }
    }
}
