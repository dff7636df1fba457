/*
 * Declares the settings service: listener registration, plus reads and writes of the mute modes
 * for one-to-one and team messages, the do-not-disturb config, and the mobile push setting for
 * multi-device login. Single-value reads, such as getP2PMessageMuteMode, getTeamMessageMuteMode,
 * getDndConfig, getConversationMuteStatus and getPushMobileOnDesktopOnline, return their result
 * directly. The two bulk queries and every setter report through success and failure callbacks,
 * and a successful setter completes with a Void result.
 */
package com.netease.nimlib.sdk.v2.setting;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

import java.util.List;
import java.util.Map;

/**
 * getAllTeamMessageMuteMode delivers a map from String keys to mute modes for the given team type.
 * V2NIMDndConfig.isValid can range-check a config's times before it is passed to setDndConfig.
 */
public interface V2NIMSettingService {

  /** 添加服务监听 */
  void addSettingListener(V2NIMSettingListener v2NIMSettingListener);

  /** 获取所有的群组消息免打扰配置 */
  void getAllTeamMessageMuteMode(
      V2NIMTeamType teamType,
      V2NIMSuccessCallback<Map<String, V2NIMTeamMessageMuteMode>> successCallback,
      V2NIMFailureCallback failureCallback);

  /** 获取会话免打扰状态 */
  boolean getConversationMuteStatus(String conversationId);

  /** 获取免打扰配置 */
  V2NIMDndConfig getDndConfig();

  /** 获取P2P消息免打扰列表 */
  void getP2PMessageMuteList(
      V2NIMSuccessCallback<List<String>> successCallback, V2NIMFailureCallback failureCallback);

  /** 获取P2P消息免打扰模式 */
  V2NIMP2PMessageMuteMode getP2PMessageMuteMode(String accountId);

  /** 获取多端状态下推送配置 */
  boolean getPushMobileOnDesktopOnline();

  /** 获取群组消息免打扰配置 */
  V2NIMTeamMessageMuteMode getTeamMessageMuteMode(String teamId, V2NIMTeamType teamType);

  /** 移除服务监听 */
  void removeSettingListener(V2NIMSettingListener v2NIMSettingListener);

  /** 设置免打扰配置 */
  void setDndConfig(
      V2NIMDndConfig dndConfig,
      V2NIMSuccessCallback<Void> successCallback,
      V2NIMFailureCallback failureCallback);

  /** 设置P2P消息免打扰模式 */
  void setP2PMessageMuteMode(
      String accountId,
      V2NIMP2PMessageMuteMode muteMode,
      V2NIMSuccessCallback<Void> successCallback,
      V2NIMFailureCallback failureCallback);

  /** 设置多端登陆时移动端在线推送配置 */
  void setPushMobileOnDesktopOnline(
      boolean isOn,
      V2NIMSuccessCallback<Void> successCallback,
      V2NIMFailureCallback failureCallback);

  /** 设置群组消息免打扰模式 */
  void setTeamMessageMuteMode(
      String teamId,
      V2NIMTeamType teamType,
      V2NIMTeamMessageMuteMode muteMode,
      V2NIMSuccessCallback<Void> successCallback,
      V2NIMFailureCallback failureCallback);
}
