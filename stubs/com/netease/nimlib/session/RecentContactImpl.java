// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.RecentContactImpl (not served): the recent contact
// the local store keeps (a RecentContact2); created when the call that returned it made it.
package com.netease.nimlib.session;

public class RecentContactImpl extends RecentContact2 {

    public boolean isCreated() {
        return isNew();
    }
}
