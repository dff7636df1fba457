/*
 * Keeps one download manager per room id, built on first request as an FcsNextManager or a
 * factory-made manager depending on AbTestConfig. For FcsNextManager rooms it tracks which client
 * ids use the room, and releases and drops the manager when the last one leaves. Other managers
 * get removeClient forwarded. Both public methods are synchronized on the class, so their map and
 * set updates do not interleave.
 */
package com.netease.nimlib.v2.fcs;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.fcs.DownloadManagerBase;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.plugin.PluginManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HighAvailableManager {

    private static final Map<String, DownloadManagerBase> managersByRoomId = new ConcurrentHashMap<>();

    private static final Map<String, Set<Integer>> clientIdsByRoomId = new ConcurrentHashMap<>();

    public static synchronized DownloadManagerBase obtain(String roomId, int clientId) {
        DownloadManagerBase manager = managersByRoomId.get(roomId);
        if (manager == null) {
            // The manager is built with the first caller's clientId; later callers for the same
            // room reuse it whatever their clientId.
            manager = createManager(roomId, clientId);
            managersByRoomId.put(roomId, manager);
        }
        if (manager instanceof FcsNextManager) {
            Set<Integer> clientIds = clientIdsByRoomId.get(roomId);
            if (clientIds == null) {
                clientIds = new HashSet<>();
                clientIdsByRoomId.put(roomId, clientIds);
            }
            clientIds.add(clientId);
        }
        return manager;
    }

    private static DownloadManagerBase createManager(String roomId, int clientId) {
        if (AbTestConfig.isHighAvailableEnabled()) {
            return new FcsNextManager(roomId, clientId);
        } else {
            return PluginManager.getInstance().getDownloadManagerFactory().create(roomId, clientId);
        }
    }

    public static synchronized void removeClient(int clientId, String roomId) {
        Logger.debug("V2HighAvailableManager", String.format("removeRoomClientId %s %s", clientId, roomId));
        DownloadManagerBase manager = managersByRoomId.get(roomId);
        if (manager != null) {
            if (manager instanceof FcsNextManager) {
                Set<Integer> clientIds = clientIdsByRoomId.get(roomId);
                if (clientIds != null) {
                    clientIds.remove(clientId);
                    if (clientIds.isEmpty()) {
                        clientIdsByRoomId.remove(roomId);
                    }
                }
                // Also true when no set was ever recorded for the room. Example: clients 3 and 7
                // share room r; removing 3 leaves {7}, and removing 7 empties and drops the set,
                // releases r and removes the manager, so the next obtain builds a new one.
                if (clientIdsByRoomId.get(roomId) == null) {
                    Logger.debug("V2HighAvailableManager", String.format("unInit %s %s", clientId, roomId));
                    ((FcsNextManager) manager).release(roomId);
                    managersByRoomId.remove(roomId);
                }
            } else {
                manager.removeClient(clientId, roomId);
            }
        }
    }
}
