// Stand-in for the NetEase IM SDK util (not served): a set that keeps at most a given number of the
// most recently added items, forgetting the oldest.
package com.netease.nimlib.util;

import java.util.LinkedHashSet;

public class BoundedSet<T> {

    private final int capacity;
    private final LinkedHashSet<T> items = new LinkedHashSet<>();

    public BoundedSet(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void add(T item) {
        items.remove(item);
        items.add(item);
        while (items.size() > capacity) {
            items.remove(items.iterator().next());
        }
    }

    public synchronized boolean contains(T item) {
        return items.contains(item);
    }

    public synchronized void clear() {
        items.clear();
    }
}
