// Stand-in for the NetEase IM SDK do-not-disturb settings (not served): the V1 form kept by PushSettings.
package com.netease.nimlib.biz;

public class NoDisturbConfigImpl extends DndConfig {
}
