/*
 * Wraps a native high-availability handle and exposes only its FCS business service. The FCS
 * wrapper is cached, and on each get the native service pointer is fetched again. A new wrapper is
 * made when none is cached or when the pointer has changed. Releasing uninitialises the cached
 * wrapper, drops it, and then frees the native service, so the next get builds a fresh wrapper.
 */
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableBusinessType;

/**
 * 高可用服务组件句柄，仅包含FCS服务
 */
public class HighAvailableObjectLegacy extends HighAvailableObject{

    private final static String TAG = "HighAvailableObject";

    /**
     * FCS服务句柄缓存
     */
    private HighAvailableFCSService fcsService;

    public HighAvailableObjectLegacy(long nativePtr) { super(nativePtr); }

    /**
     * 创建高可用服务组件句柄
     *
     * @return 高可用服务组件句柄
     */
    public static HighAvailableObjectLegacy createHAvailableObject() {
        long nativePtr = HighAvailableObject.nativeCreateHAvailableObject();
        return new HighAvailableObjectLegacy(nativePtr);
    }

    /**
     * 获取FCS服务句柄
     * @return 返回FCS服务句柄
     */
    public HighAvailableFCSService getHighAvailableFCSService() {
        long nativePtr = super.nativeGetBusinessService(environmentHandle, HAvailableBusinessType.BIZ_FCS.getValue());
        LogUtils.d(TAG,"getHighAvailableFCSService nativePtr = " + nativePtr);
        // Reuse is keyed on the native pointer, not just on the cache. If a release and a re-fetch
        // return a different pointer, the stale wrapper is replaced.
        if(fcsService == null || fcsService.getNativePtr() != nativePtr) {
            LogUtils.i(TAG,"getHighAvailableFCSService new HighAvailableFCSService");
            fcsService = new HighAvailableFCSService(nativePtr,environmentHandle);
        }
        return fcsService;
    }

    /**
     * 销毁FCS服务句柄
     */
    public void releaseFCSBusinessService() {
        LogUtils.i(TAG,"releaseFCSBusinessService start");
        if(fcsService != null){
            fcsService.unInit();
        }
        // Cleared before the native release, so a later get can never hand back a wrapper that has
        // already been uninitialised.
        fcsService = null;
        super.nativeReleaseBusinessService(environmentHandle,HAvailableBusinessType.BIZ_FCS.getValue());
        LogUtils.i(TAG,"releaseFCSBusinessService end");
    }
}
