// Stand-in for the NetEase IM SDK super team record (not served): as read from the database.
package com.netease.nimlib.superteam;

public class SuperTeamData extends SuperTeamInfo {
}
