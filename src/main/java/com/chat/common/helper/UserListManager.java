/*
 * Keeps an in-memory user list built from two halves, a primary list and a secondary list, and
 * tells registered listeners the new size after each update. Updating either half rebuilds the
 * merged list as primary users followed by secondary users. updateUsers instead sets the merged
 * list directly and trims both halves to the users it contains. Listeners are keyed by tag, so
 * adding a listener under an existing tag replaces the earlier one.
 */
package com.chat.common.helper;

import com.chat.common.bean.UserBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.Callback2;

public class UserListManager {

    private final List<UserBean> primaryUsers = new ArrayList<>();
    private final List<UserBean> secondaryUsers = new ArrayList<>();
    // primaryUsers followed by secondaryUsers, or the list last set via updateUsers
    private final List<UserBean> mergedUsers = new ArrayList<>();
    /**
     * Each listener receives getUserCount after every successful update; a null entry is skipped.
     */
    private final Map<String, Callback2<Integer>> listeners = new HashMap<>();

    private static UserListManager instance;

    private UserListManager() {

    }

    /**
     * Creates the manager on the first call; all later callers share that instance and its lists.
     */
    public static UserListManager getInstance() {
        if (instance == null) {
            instance = new UserListManager();
        }
        return instance;
    }

    public void addListener(String tag, Callback2<Integer> listener) {
        listeners.put(tag, listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public List<UserBean> getUsers() {
        // Returns the live internal list, not a copy, so later updates change what a caller
        // already holds.
        return mergedUsers;
    }

    public int getUserCount() {
        return mergedUsers.size();
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }

    /**
     * Replaces the combined list; each half keeps only the users given, so the next half update
     * does not bring back the users removed.
     */
    public void updateUsers(List<UserBean> users) {
        if (users == null) {
            return;
        }
        // retainAll matches users by UserBean.equals, so which users survive depends on how that
        // class defines equality.
        primaryUsers.retainAll(users);
        secondaryUsers.retainAll(users);
        // The copy is taken before mergedUsers is cleared, so passing getUsers() back in does not
        // empty the list it is about to read.
        List<UserBean> newUsers = new ArrayList<>(users);
        mergedUsers.clear();
        mergedUsers.addAll(newUsers);
        if (!listeners.isEmpty()) {
            for (Callback2<Integer> listener : listeners.values()) {
                if (listener != null) {
                    listener.onCallBack(getUserCount());
                }
            }
        }
    }

    public void updateSecondaryUsers(List<UserBean> users) {
        if (users == null) {
            return;
        }
        secondaryUsers.clear();
        secondaryUsers.addAll(users);
        mergedUsers.clear();
        // For example, primary [A, B] with new secondary [C] gives [A, B, C].
        mergedUsers.addAll(primaryUsers);
        mergedUsers.addAll(secondaryUsers);
        if (!listeners.isEmpty()) {
            for (Callback2<Integer> listener : listeners.values()) {
                if (listener != null) {
                    listener.onCallBack(getUserCount());
                }
            }
        }
    }

    public void updatePrimaryUsers(List<UserBean> users) {
        if (users == null) {
            return;
        }
        primaryUsers.clear();
        primaryUsers.addAll(users);
        mergedUsers.clear();
        // Copies from the argument, which has the same contents as primaryUsers after the step
        // above; secondary users follow.
        mergedUsers.addAll(users);
        mergedUsers.addAll(secondaryUsers);
        if (!listeners.isEmpty()) {
            for (Callback2<Integer> listener : listeners.values()) {
                if (listener != null) {
                    listener.onCallBack(getUserCount());
                }
            }
        }
    }
}
