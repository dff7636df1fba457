// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.HighAvailableLBSService (not served).
package com.netease.nim.highavailable;

public class HighAvailableLBSService {

    public static class AddressFamily {
    
    public static com.netease.nim.highavailable.HighAvailableLBSService.AddressFamily kIPV4;

    public static com.netease.nim.highavailable.HighAvailableLBSService.AddressFamily kIPV6;
}

}
