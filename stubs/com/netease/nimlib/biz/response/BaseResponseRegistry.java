// Stand-in for the NetEase IM SDK response table (not served): maps each response class to the
// handler of its responses and finds the class of an incoming (service id, command id) pair from the
// class's @ResponseMeta.
package com.netease.nimlib.biz.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseResponseRegistry {

    private static final List<BaseResponseRegistry> REGISTRIES = new CopyOnWriteArrayList<>();

    private final Map<Class<? extends BizResponse>, BaseHandler> handlers = new ConcurrentHashMap<>();
    private final Map<Integer, Class<? extends BizResponse>> types = new ConcurrentHashMap<>();

    protected BaseResponseRegistry() {
        REGISTRIES.add(this);
        startRegistration();
    }

    protected abstract void startRegistration();

    /** A later registration of the same class replaces the earlier handler; a null handler keeps the type known. */
    protected void register(Class<? extends BizResponse> type, BaseHandler handler) {
        if (handler != null) {
            handlers.put(type, handler);
        } else {
            handlers.remove(type);
        }
        ResponseMeta meta = type.getAnnotation(ResponseMeta.class);
        if (meta != null) {
            for (byte sid : meta.types()) {
                for (String id : meta.ids()) {
                    types.put(key(sid, parseCommand(id)), type);
                }
            }
        }
    }

    /** An id such as "7#2" names the command before the '#'. */
    private static int parseCommand(String id) {
        int end = id.indexOf('#');
        try {
            return Integer.parseInt(end < 0 ? id.trim() : id.substring(0, end).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int key(int serviceId, int commandId) {
        return (serviceId & 0xFF) << 8 | (commandId & 0xFF);
    }

    /**
     * The built-in table (ResponseHandlerRegistry.InstanceHolder.instance), created on first use. It
     * is looked up by name: ResponseHandlerRegistry is out of the build while the V2 conversation
     * classes it registers are; without it the table holds what other registries register.
     */
    public static BaseResponseRegistry getDefault() {
        try {
            java.lang.reflect.Field field = Class.forName("com.netease.nimlib.biz.response.ResponseHandlerRegistry$InstanceHolder").getDeclaredField("instance");
            field.setAccessible(true);
            return (BaseResponseRegistry) field.get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return REGISTRIES.isEmpty() ? null : REGISTRIES.get(0);
        }
    }

    public static Class<? extends BizResponse> findType(int serviceId, int commandId) {
        getDefault();
        for (BaseResponseRegistry registry : REGISTRIES) {
            Class<? extends BizResponse> type = registry.types.get(key(serviceId, commandId));
            if (type != null) {
                return type;
            }
        }
        return null;
    }

    public static BaseHandler findHandler(Class<? extends BizResponse> type) {
        getDefault();
        for (BaseResponseRegistry registry : REGISTRIES) {
            BaseHandler handler = registry.handlers.get(type);
            if (handler != null) {
                return handler;
            }
        }
        return null;
    }
}
