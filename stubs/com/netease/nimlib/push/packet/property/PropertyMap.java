// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.packet.property.PropertyMap (not served).
package com.netease.nimlib.push.packet.property;

public class PropertyMap {
}
