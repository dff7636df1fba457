/*
 * A process-wide singleton that keeps logged-in clients keyed by client id, together with the
 * current client and the kind of the last change. replaceClients swaps the whole set and publishes
 * a snapshot. addClients and removeClients apply per-client login types, merging or splitting them
 * when an id is already present, and dispatch an event only when an id is added or removed. Every
 * event is built by dispatchChange from the changeType field, so each mutator sets that field
 * before dispatching.
 */
package com.netease.nimlib.v2;

import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.v2.login.model.LoginClient;
import com.netease.nimlib.v2.login.model.LoginClientChangeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 2.0 已登录设备，包括自身设备
 */
public class LoginClientCache {
    private static final LoginClientCache INSTANCE = new LoginClientCache();

    public static LoginClientCache getInstance() {
        return INSTANCE;
    }

    /**
     * There is one entry per client id, so a repeat login of the same id is folded into the
     * existing entry's login type rather than stored twice.
     */
    private final Map<String, LoginClient> clients = new HashMap<>();

    /**
     * Read only by dispatchChange when it builds the event; it is written by reset,
     * replaceClients, addClients and removeClients.
     */
    private V2NIMLoginClientChange changeType;

    private LoginClient currentClient;

    /**
     * A non-null list is published exactly as the caller passed it; null means publishing a copy
     * of every cached client, which is what replaceClients uses.
     */
    private void dispatchChange(List<LoginClient> clients) {
        LoginClientChangeEvent loginClientChangeEvent;
        if (clients != null) {
            loginClientChangeEvent = new LoginClientChangeEvent(changeType, currentClient, clients);
        } else {
            loginClientChangeEvent = new LoginClientChangeEvent(changeType, currentClient, new ArrayList<>(this.clients.values()));
        }
        EventDispatcher.dispatch(loginClientChangeEvent);
    }

    public synchronized void addClient(LoginClient client) {
        if (client == null) {
            return;
        }
        // Wraps the single client so the merge and dispatch rules live only in addClients; the
        // monitor is reentrant, so the nested synchronized call does not block.
        List<LoginClient> clients = new ArrayList<>(1);
        clients.add(client);
        addClients(clients);
    }

    /**
     * Clears all state without publishing any event and restores the LIST change type.
     */
    public void reset() {
        this.changeType = V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LIST;
        this.currentClient = null;
        this.clients.clear();
    }

    public synchronized void replaceClients(V2NIMLoginClientChange changeType, LoginClient currentClient, List<LoginClient> clients) {
        this.changeType = changeType;
        this.currentClient = currentClient;
        // The old set is dropped entirely. A null list leaves the cache empty but still dispatches
        // an event, and a repeated id in the input keeps the last one.
        this.clients.clear();
        if (clients != null) {
            for (LoginClient client : clients) {
                this.clients.put(client.getClientId(), client);
            }
        }
        dispatchChange(null);
    }

    public List<LoginClient> getClients() {
        return new ArrayList<>(clients.values());
    }

    /**
     * 添加客户端可以存在一端多次登录的情况
     */
    public synchronized void addClients(List<LoginClient> clients) {
        if (clients == null) {
            return;
        }
        boolean shouldDispatch = false;
        for (LoginClient client : clients) {
            if (client == null) {
                continue;
            }
            if (this.clients.containsKey(client.getClientId())) {
                LoginClient otherClient = this.clients.get(client.getClientId());
                // A present key with a null value is handled like a new id: the client is stored
                // and an event is raised.
                if (otherClient == null) {
                    this.clients.put(client.getClientId(), client);
                    Logger.e("V2LoginClientCache", String.format("add %s when otherClient in map == null", client));
                    shouldDispatch = true;
                } else {
                    int otherStatus = otherClient.getLoginType();
                    int status = client.getLoginType();
                    // 状态合并只更新已有客户端，不触发变更通知
                    switch (otherStatus) {
                        // Example: cached type 1 plus incoming type 2 gives 100 on the cached
                        // object, while 1 plus 1 only logs.
                        case 1:
                            if (status == 2) {
                                otherClient.setLoginType(100);
                            } else {
                                Logger.e("V2LoginClientCache", String.format("add a client with %s but now %s", status, otherStatus));
                            }
                            break;
                        case 2:
                            if (status == 1) {
                                otherClient.setLoginType(100);
                            } else {
                                Logger.e("V2LoginClientCache", String.format("add a client with %s but now %s", status, otherStatus));
                            }
                            break;
                        // Types 3 and the merged 100 accept no further merge, and any other cached
                        // type falls to default and is ignored without a log.
                        case 3:
                        case 100:
                            Logger.e("V2LoginClientCache", String.format("add a client with %s but now %s", status, otherStatus));
                            break;
                        default:
                            break;
                    }
                }
            } else {
                this.clients.put(client.getClientId(), client);
                shouldDispatch = true;
            }
        }
        // Set before the dispatch check because dispatchChange reads this field.
        changeType = V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LOGIN;
        if (shouldDispatch) {
            // The event lists the whole input batch, including entries that were only merged
            // rather than added.
            dispatchChange(clients);
        }

    }

    public synchronized void removeClient(LoginClient client) {
        if (client == null) {
            return;
        }
        List<LoginClient> clients = new ArrayList<>(1);
        clients.add(client);
        removeClients(clients);
    }

    public synchronized void removeClients(List<LoginClient> clients) {
        if (clients == null) {
            return;
        }
        boolean shouldDispatch = false;
        for (LoginClient client : clients) {
            if (client == null) {
                continue;
            }
            if (this.clients.containsKey(client.getClientId())) {
                LoginClient otherClient = this.clients.get(client.getClientId());
                // A null value under the id is removed without raising an event.
                if (otherClient == null) {
                    this.clients.remove(client.getClientId());
                    Logger.e("V2LoginClientCache", String.format("remove %s but otherClient in map null", client));
                } else {
                    int otherStatus = otherClient.getLoginType();
                    int status = client.getLoginType();
                    // Removal must match the cached type, so 1 removes 1, 2 removes 2 and 3
                    // removes 3; a mismatch only logs and keeps the entry.
                    switch (otherStatus) {
                        case 1:
                            if (status == 1) {
                                this.clients.remove(client.getClientId());
                                shouldDispatch = true;
                            } else {
                                Logger.e("V2LoginClientCache", String.format("remove a client with %s but now %s", status, otherStatus));
                            }
                            break;
                        case 2:
                            if (status == 2) {
                                this.clients.remove(client.getClientId());
                                shouldDispatch = true;
                            } else {
                                Logger.e("V2LoginClientCache", String.format("remove a client with %s but now %s", status, otherStatus));
                            }
                            break;
                        // Type 100 is split rather than removed: cached 100 minus incoming 1
                        // leaves 2, and minus 2 leaves 1, with no event. A later matching removal
                        // then deletes the entry.
                        case 100:
                            if (status == 1) {
                                otherClient.setLoginType(2);
                            } else if (status == 2) {
                                otherClient.setLoginType(1);
                            } else {
                                Logger.e("V2LoginClientCache", String.format("remove a client with %s but now %s", status, otherStatus));
                            }
                            break;
                        case 3:
                            if (status == 3) {
                                this.clients.remove(client.getClientId());
                                shouldDispatch = true;
                            } else {
                                Logger.e("V2LoginClientCache", String.format("remove a client with %s but now %s", status, otherStatus));
                            }
                            break;
                        default:
                            break;

                    }
                }
            } else {
                Logger.e("V2LoginClientCache", String.format("remove %s but map not contains", client));
            }
        }
        changeType = V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT;
        if (shouldDispatch) {
            dispatchChange(clients);
        }
    }

    /**
     * Only replaceClients assigns this and reset nulls it; adding or removing clients never
     * changes it.
     */
    public LoginClient getCurrentClient() {
        return currentClient;
    }

}
