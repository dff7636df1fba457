/*
 * Subclass of NIMContentProvider that adds no members of its own.
 */
package com.netease.nimlib.ipc;

public class NIMContentProviderV2 extends NIMContentProvider {
}
