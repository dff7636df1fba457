/*
 * Adapts a non-blocking NIO SocketChannel to the pipeline's Transport interface, with connect
 * completion and write readiness driven through a SelectionKey. The caller must call initialize to
 * open the channel and apply socket options, then register it with a selector, and only then
 * connect, because doConnect writes to the registered key. Writes are queued as PendingWrite
 * entries and drained in order by flushPendingWrites. A buffer the socket cannot take in full
 * either waits for OP_WRITE or is retried later as an event-loop task. close fails every write
 * still queued.
 */
package com.netease.nimlib.net.c.socket;

import android.util.SparseArray;

import com.netease.nimlib.net.c.util.ChannelUtils;
import com.netease.nimlib.net.pipeline.Transport;
import com.netease.nimlib.net.pipeline.context.Channel;
import com.netease.nimlib.net.pipeline.context.ChannelFuture;
import com.netease.nimlib.net.pipeline.context.PipelineException;

import java.io.IOException;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketOptions;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class JavaSocketChannel implements Transport {
    private SocketChannel channel;
    private SelectionKey selectionKey;
    private Channel pipeline;
    // true：表示channel正在写，false：表示channel当前没有写
    private boolean writing = false;
    // write行为的缓存，缓存ByteBuffer和返回值Future
    private final List<PendingWrite> pendingWrites = new LinkedList<>();

    public JavaSocketChannel(Channel pipeline) {
        this.pipeline = pipeline;
    }

    public void initialize(SparseArray<Object> options, long timeoutMs) throws Exception {
        channel = SelectorProvider.provider().openSocketChannel();
        channel.configureBlocking(false);
        applyOptions(options);
    }

    @Override
    public boolean isConnected() {
        return channel != null && channel.isOpen() && channel.isConnected();
    }

    @Override
    public boolean connect(SocketAddress socketAddress) throws Exception {
        return doConnect(socketAddress);
    }

    @Override
    public void finishConnect() throws Exception {
        // finishConnect returning false means the connect is still pending; that case is thrown as
        // an Error rather than reported as a result.
        if (!channel.finishConnect()) {
            throw new Error();
        }
    }

    public void close() throws IOException {
        channel.close();
        // fail all pending writes.
        for (PendingWrite pendingWrite : pendingWrites) {
            pendingWrite.promise.setFailure(new PipelineException("Throwable in JavaSocket close", ChannelUtils.closeCause(pipeline)));
        }
        pendingWrites.clear();
    }


    public boolean isOpen() {
        return channel != null && channel.isOpen();
    }

    public int read(ByteBuffer buffer) throws IOException {
        return channel.read(buffer);
    }

    @Override
    public void write(ByteBuffer byteBuffer, ChannelFuture future) {
        pendingWrites.add(new PendingWrite(byteBuffer, future));
        flushPendingWrites();
    }

    public void flushPendingWrites() {
        // The flag makes a flush that starts while another flush is still running return at once,
        // so the queue is drained by only one loop at a time.
        if (writing) {
            return;
        }
        writing = true;
        Iterator<PendingWrite> iter = pendingWrites.iterator();
        while (iter.hasNext()) {
            PendingWrite pendingWrite = iter.next();
            // Entries leave the queue strictly in order: the first buffer not fully written stops
            // the loop and keeps its place and every later entry, so bytes are never reordered.
            if (writeBuffer(pendingWrite.buffer, pendingWrite.promise)) {
                iter.remove();
            } else {
                break;
            }
        }
        writing = false;
    }

    public boolean isWriting() {
        return writing;
    }

    private boolean writeBuffer(ByteBuffer byteBuffer, ChannelFuture future) {
        // An empty buffer succeeds without touching the socket.
        if (byteBuffer.remaining() == 0) {
            // No bytes to write, complete.
            future.setSuccess(null);
            return true;
        }
        try {
            // At most 7 write attempts before handing the rest back to the event loop.
            int i = 9;
            do {
                // With i starting at 9, the checks at 9 through 15 each allow one write, so the
                // eighth pass (i = 16) hands the remainder to an event-loop task instead of
                // spinning.
                if (i >= 16) {
                    updateWriteInterest(false);
                    return false;
                } else {
                    int writeLen = channel.write(byteBuffer);
                    // A zero-length write means the socket send buffer is full, so the key is
                    // armed for OP_WRITE and the rest waits for the selector.
                    if (writeLen == 0) {
                        updateWriteInterest(true);
                        return false;
                    } else if (byteBuffer.remaining() <= 0) {
                        // Channel write complete, success.
                        future.setSuccess(null);
                        return true;
                    }
                }
                i += 1;
            } while (true);
        } catch (Throwable e) {
            // On an exception the entry stays queued and its future is not completed here; the
            // error goes to the pipeline instead.
            pipeline.pipeline().fireExceptionCaught(e);
            return false;
        }
    }

    public SelectionKey register(Selector selector, Channel pipeline) throws ClosedChannelException {
        // Registers with no interest ops and attaches the pipeline, so the selector reports
        // nothing until doConnect or a write sets interest.
        selectionKey = channel.register(selector, 0, pipeline);
        return selectionKey;
    }

    protected boolean doConnect(SocketAddress socketAddress) throws Exception {
        try {
            boolean connected = channel.connect(socketAddress);
            // A non-blocking connect usually returns false; arming OP_CONNECT lets the selector
            // signal when finishConnect can complete it.
            if (!connected) {
                selectionKey.interestOps(SelectionKey.OP_CONNECT);
            }
            return connected;
        } catch (Throwable e) {
            // The socket is closed before the original exception is rethrown; a failure while
            // closing is dropped so it cannot replace that exception.
            try {
                channel.close();
            } catch (final IOException ignored) {
            }
            throw e;
        }
    }

    private void applyOptions(SparseArray<Object> options) throws SocketException {
        for (int i = 0; i < options.size(); i++) {
            applyOption(options.keyAt(i), options.valueAt(i));
        }
    }

    private <T> boolean applyOption(int option, Object object) throws SocketException {
        // Unknown option keys are ignored, and each value is cast, so a value of the wrong type
        // throws ClassCastException.
        if (option == SocketOptions.SO_RCVBUF) {
            channel.socket().setReceiveBufferSize((Integer) object);
        } else if (option == SocketOptions.SO_SNDBUF) {
            channel.socket().setSendBufferSize((Integer) object);
        } else if (option == SocketOptions.TCP_NODELAY) {
            channel.socket().setTcpNoDelay((Boolean) object);
        } else if (option == SocketOptions.SO_KEEPALIVE) {
            channel.socket().setKeepAlive((Boolean) object);
        } else if (option == SocketOptions.SO_REUSEADDR) {
            channel.socket().setReuseAddress((Boolean) object);
        } else if (option == SocketOptions.SO_LINGER) {
            // A positive value enables linger for that many seconds, for example 5 gives
            // setSoLinger(true, 5); 0 or a negative value disables it.
            int timeout = (Integer) object;
            channel.socket().setSoLinger(timeout > 0, timeout);
        } else if (option == SocketOptions.IP_TOS) {
            channel.socket().setTrafficClass((Integer) object);
        }
        return true;
    }

    private void updateWriteInterest(boolean success) {
        if (success) {
            // Wait for the selector to report the channel writable.
            selectionKey.interestOps(SelectionKey.OP_WRITE);
        } else {
            // Retry the pending writes later on the event loop.
            pipeline.eventLoop().execute(new Runnable() {
                @Override
                public void run() {
                    flushPendingWrites();
                }
            });
        }
    }

    private static class PendingWrite {
        ByteBuffer buffer;
        ChannelFuture promise;

        PendingWrite(ByteBuffer buffer, ChannelFuture promise) {
            this.buffer = buffer;
            this.promise = promise;
        }
    }
}
