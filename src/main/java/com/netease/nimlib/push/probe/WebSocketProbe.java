/*
 * Probes one address by opening a wss connection to host:port/websocket on a fresh OkHttpClient,
 * sending a login request once the socket opens, and reporting the first terminal event through a
 * ProbeCallback. probe blocks its caller on a latch while OkHttp delivers listener events on its
 * own threads. Whichever event or the timeout comes first decides the result, and the rest are
 * dropped. Local failures use negative codes: -1 transport failure, -2 send refused, -3 unreadable
 * binary reply, -4 timeout or interrupt. httpClient and webSocket are shared by probe and the
 * listener, and each probe call replaces them.
 */
package com.netease.nimlib.push.probe;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.pipeline.context.IpAddressUtils;
import com.netease.nimlib.push.net.lbs.RemoteAddress;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.protocol.request.LoginRequest;
import com.netease.nimlib.report.time.ServerTimeUtil;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * WebSocket探测类
 * 
 * 使用OkHttp库实现WebSocket连接的探测
 * 可以测试WebSocket服务器的连接状态和响应
 */
public class WebSocketProbe {

    /**
     * 探测结果回调
     */
    public abstract static class ProbeCallback {

        /**
         * Flips to true on the first result, so listener events that arrive later, or after the
         * timeout, produce no second callback.
         */
        private final AtomicBoolean notified = new AtomicBoolean(false);

        /**
         * 探测结果回调方法
         * 
         * @param responseCode 响应码 (本地错误为负数)
         * @param success 探测是否成功
         * @param message 详细信息
         */
        public abstract void onResult(int responseCode, boolean success, String message);

        /**
         * 保证回调结果只通知一次
         * 
         * @param code     响应码
         * @param success  是否成功
         * @param message  详细信息
         * @param logs     探测日志
         */
        private void notifyResultOnce(int code, boolean success, String message, List<String> logs) {
            // compareAndSet lets exactly one caller through even when listener threads and the
            // waiting thread race.
            if (notified.compareAndSet(false, true)) {
                try {
                    logs.add(String.format("notifyResult %s %s %s", message, ServerTimeUtil.getTimeMillis(true), AsyncUtils.elapsedMillis()));
                    // onResult receives the whole log joined by newlines, ending with the
                    // notifyResult line, rather than just the message; exceptions it throws are
                    // logged so the calling thread carries on.
                    onResult(code, success, CollectionUtils2.join(logs, "\n"));
                } catch (Throwable ignored) {
                    Logger.e("WebSocketClient", "onResult exception", ignored);
                }
            }
        }

    }

    /**
     * Set by probe and cleared by closeClient, which only onClosed calls.
     */
    private OkHttpClient httpClient;
    /**
     * Shared with the listener; closeWebSocket nulls it so later close attempts do nothing.
     */
    private WebSocket webSocket;

    /**
     * 关闭WebSocket连接
     */
    private void closeWebSocket() {
        try {
            if (webSocket != null) {
                // 1000 is the normal-closure status code of the WebSocket protocol.
                webSocket.close(1000, "Closing Connection");
                webSocket = null;
            }
        } catch (Throwable ignored) {
            Logger.e("WebSocketClient", "closeWebSocket exception", ignored);
        }
    }

    /**
     * 关闭客户端并释放资源
     */
    private void closeClient() {
        try {
            if (httpClient != null) {
                // Shutting down the dispatcher's executor lets OkHttp's worker threads finish once
                // no work remains.
                httpClient.dispatcher().executorService().shutdown();
                httpClient = null;
            }
        } catch (Throwable ignored) {
            Logger.e("WebSocketClient", "cleanupResources exception", ignored);
        }
    }

    /**
     * 执行WebSocket探测
     * 
     * @param remote 目标服务器地址
     * @param probeCallback 探测结果回调
     */
    public void probe(final RemoteAddress remote,
            final ProbeCallback probeCallback) {
        // Timestamps from both the listener threads and the waiting thread collect here and become
        // the result message.
        final List<String> logs = new ArrayList<>();
        try {
            // One count: the first terminal event releases the wait, and further countDown calls
            // on a released latch have no effect.
            final CountDownLatch latch = new CountDownLatch(1);

            // 初始化HTTP客户端
            httpClient = new OkHttpClient.Builder()
                .connectTimeout(AbTestConfig.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(AbTestConfig.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(AbTestConfig.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .callTimeout(AbTestConfig.getCallTimeout(), TimeUnit.MILLISECONDS)
                .build();

            // 构建WebSocket请求
            String host = IpAddressUtils.addBrackets(String.valueOf(remote.host));
            final Request request = new Request.Builder()
                    .url(String.format("wss://%s:%s/websocket", host, remote.port))
                    .build();

            logs.add(String.format("newWebSocket %s %s", ServerTimeUtil.getTimeMillis(true), AsyncUtils.nowMillis()));
            // 创建WebSocket监听器
            webSocket = httpClient.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    Logger.d("WebSocketClient", String.format("onOpen: %s %s", webSocket, response));
                    logs.add(String.format("onOpen %s %s %s", response, ServerTimeUtil.getTimeMillis(true), AsyncUtils.nowMillis()));
                    LoginRequest loginRequest = new LoginRequest(remote);
                    loginRequest.setPacket(new PushPacket());
                    PacketBuffer byteBuffer = new PacketBuffer();
                    // The frame is the request's sequence id written as an int, followed by the
                    // encoded login packet.
                    byteBuffer.writeInt(loginRequest.getSeqId());
                    byteBuffer.putPacket(loginRequest.getPacket());
                    if(!webSocket.send(ByteString.of(byteBuffer.toBytes()))) {
                        String message = String.format("webSocket.send false: %s", remote);
                        Logger.e("WebSocketClient", message);
                        // A refused send ends the probe with -2 and closes the socket, since no
                        // reply can come.
                        probeCallback.notifyResultOnce(-2, false, message, logs);
                        latch.countDown();
                        closeWebSocket();
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    Logger.d("WebSocketClient", String.format("onMessage(text): %s %s", webSocket, text));
                    String message = String.format("onMessage text: %s", text);
                    // Any text reply counts as success with code 200, whatever it contains.
                    probeCallback.notifyResultOnce(200, true, message, logs);
                    latch.countDown();

                    closeWebSocket();
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    Logger.d("WebSocketClient", String.format("onMessage bytes: %s %s %s", webSocket, remote, bytes));
                    if (bytes == null) {
                        String message = String.format("onMessage bytes is null: %s", remote);
                        Logger.e("WebSocketClient", message);
                        probeCallback.notifyResultOnce(-3, false, message, logs);
                    } else {
                        try {
                            //得到响应码等信息
                            BizResponse.Raw raw = unpackResponse(bytes.toByteArray());
                            String message = String.format("onMessage(bytes): %s %s", remote, raw);
                            Logger.d("WebSocketClient", message);
                            // The status from the decoded header becomes the result code, still
                            // flagged as success; a decode exception gives -3 instead.
                            Packet header = raw.header;
                            // 没有包头时按 200 回调
                            int code = header != null ? header.getStatusCode() : 200;
                            probeCallback.notifyResultOnce(code, true, message, logs);
                        } catch (Throwable ignored) {
                            String message = String.format("onMessage(bytes:%s): %s %s", bytes.size(), remote, ignored);
                            Logger.e("WebSocketClient", message, ignored);
                            probeCallback.notifyResultOnce(-3, false, message, logs);
                        }
                    }
                    latch.countDown();

                    closeWebSocket();
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    Logger.d("WebSocketClient", String.format("onClosing: %s %s %s %s", webSocket, remote, code, reason));
                    String message = String.format("onClosing: %s %s %s", remote, code, reason);
                    // The peer's close code is reported as a failure.
                    probeCallback.notifyResultOnce(code, false, message, logs);
                    latch.countDown();
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    Logger.d("WebSocketClient", String.format("onClosed: WebSocket connection closed: %s %s %s %s", webSocket, remote, code, reason));
                    String message = String.format("onClosed: %s %s %s", remote, code, reason);
                    // Only this path also shuts down the client's executor.
                    probeCallback.notifyResultOnce(code, false, message, logs);
                    latch.countDown();
                    closeWebSocket();
                    closeClient();
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    Logger.e("WebSocketClient", String.format("onFailure: %s %s %s %s", webSocket, remote, t, response), t);
                    String message = String.format("onFailure: %s %s %s", remote, t, response);
                    // Transport errors such as a failed handshake give -1.
                    probeCallback.notifyResultOnce(-1, false, message, logs);
                    latch.countDown();
                    closeWebSocket();
                }
            });

            // 等待探测结果
            try {
                // The caller waits at most AbTestConfig.getLatchTimeout() milliseconds. On timeout
                // it reports -4 and closes the socket, and the once-only check then drops any
                // later listener event.
                boolean completed = latch.await(AbTestConfig.getLatchTimeout(), TimeUnit.MILLISECONDS);
                if (!completed) {
                    String message = String.format("latch.await timeout: %s", remote);
                    Logger.e("WebSocketClient", message);
                    probeCallback.notifyResultOnce(-4, false, message, logs);
                    closeWebSocket();
                }
            } catch (InterruptedException e) {
                String message = String.format("latch.await interrupted: %s %s", remote, e);
                Logger.e("WebSocketClient", message, e);
                // An interrupt also reports -4.
                probeCallback.notifyResultOnce(-4, false, message, logs);
                closeWebSocket();
            }
        } catch (Throwable ignored) {
            // An exception during setup is only logged; if it happens before newWebSocket, the
            // callback gets no result.
            Logger.e("WebSocketClient", "probe exception", ignored);
        }
    }

    /**
     * Decodes a packet header from the start of the bytes and returns the same buffer as the body.
     */
    private BizResponse.Raw unpackResponse(byte[] data) {
        WrappedPacketBuffer byteBuffer = new WrappedPacketBuffer(data);
        Packet header = new Packet();
        byteBuffer.decode(header);
        Logger.d("WebSocketClient", String.format("unpackResponse: %s", header));
        BizResponse.Raw response = new BizResponse.Raw();
        response.header = header;
        response.body = byteBuffer;
        return response;
    }

}
