// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.superteam.SuperTeamMember (not served).
package com.netease.nimlib.sdk.superteam;

public class SuperTeamMember {
}
