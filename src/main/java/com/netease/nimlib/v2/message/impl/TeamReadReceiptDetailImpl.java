/*
 * Pairs a team read receipt with the lists of accounts that have read and have not read the
 * message, and returns them unchanged.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail;

import java.util.List;

public class TeamReadReceiptDetailImpl implements V2NIMTeamMessageReadReceiptDetail {

    /**
     * Both lists are stored by reference, not copied, so changes the caller makes later show
     * through the getters. Either list may be null.
     */
    private List<String> readAccountList;

    private V2NIMTeamMessageReadReceipt readReceipt;

    private List<String> unreadAccountList;

    public TeamReadReceiptDetailImpl(V2NIMTeamMessageReadReceipt readReceipt,
                                     List<String> readAccountList,
                                     List<String> unreadAccountList) {
        this.readReceipt = readReceipt;
        this.readAccountList = readAccountList;
        this.unreadAccountList = unreadAccountList;
    }

    @Override
    public List<String> getReadAccountList() {
        return readAccountList;
    }

    @Override
    public V2NIMTeamMessageReadReceipt getReadReceipt() {
        return readReceipt;
    }

    @Override
    public List<String> getUnreadAccountList() {
        return unreadAccountList;
    }
}
