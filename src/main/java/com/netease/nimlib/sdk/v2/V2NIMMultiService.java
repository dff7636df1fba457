/*
 * Declares no methods, so implementing it imposes no contract.
 */
package com.netease.nimlib.sdk.v2;

public interface V2NIMMultiService {
}
