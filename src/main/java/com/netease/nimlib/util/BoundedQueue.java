/*
 * Keeps the newest elements up to a fixed capacity in a singly linked chain from head (oldest) to
 * tail (newest). addBounded calls poll to drop the head when the count has reached capacity, then
 * appends at the tail, so the oldest element always leaves first. head, tail and size are shared
 * by appendNode, poll, toList and clear, and size alone decides whether appendNode starts a new
 * chain.
 */
package com.netease.nimlib.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 有容量限制的队列
 */
public class BoundedQueue<T> {

    private class Node {
        T value;

        Node next;
    }

    /** 头 */
    private Node head;

    /** 尾 */
    private Node tail;

    /** 实际元素个数 */
    private int size = 0;

    /** 队列最大容量 */
    private final int capacity;

    /**
     * 有容量限制的队列，当实际元素的个数等于容量值，继续增加元素时，需要移除队列头部数据，再继续增添新元素
     * @param capacity {@link #capacity} 大于0
     */
    public BoundedQueue(int capacity) {
        // A capacity of zero or less is rejected, so addBounded always has room after one poll.
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity invalid");
        }
        this.capacity = capacity;
    }

    private void appendNode(T t) {
        // poll never moves tail, so an emptied queue still points tail at a removed node; testing
        // size instead of tail makes the next element start a fresh chain rather than link onto
        // it.
        if (size == 0) {
            head = new Node();
            head.value = t;
            tail = head;
            size++;
        } else if (size > 0) {
            Node node = new Node();
            node.value = t;
            tail.next = node;
            tail = node;
            size++;
        }
    }

    /**
     * 当实际元素的个数等于容量值，继续增加元素时，需要移除队列头部数据，再继续增添新元素
     *
     * @param t 新元素
     */
    public void addBounded(T t) {
        // Example: capacity 3 holding a, b, c; adding d polls a first, leaving b, c, d.
        if (size() == capacity) {
            poll();
            appendNode(t);
        } else {
            appendNode(t);
        }
    }

    /**
     * 获取实时长度
     *
     * @return 当前长度
     */
    public int size() {
        return size;
    }

    /**
     * 实时获取list
     *
     * @return list
     */
    public List<T> toList() {
        List<T> list = new ArrayList<>(size());
        Node t = head;
        while (t != null) {
            list.add(t.value);
            t = t.next;
        }
        return list;
    }

    /**
     * 移除队列头部元素
     *
     * @return 队列头部元素
     */
    public T poll() {
        // An empty queue throws instead of returning null; clear stops on size, so it never
        // reaches this.
        if (size == 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        Node rst = head;
        head = head.next;
        size--;
        return rst.value;
    }

    /**
     * 清除队列有效数据
     */
    public void clear() {
        while (size() != 0) {
            poll();
        }
    }
}
