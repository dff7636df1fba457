// Stand-in for the NetEase IM SDK team record (not served): the team as read from the database; a TeamInfo.
package com.netease.nimlib.team;

public class TeamData extends TeamInfo {
}
