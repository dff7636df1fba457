/*
 * Callbacks for setting changes: the mute mode for one-to-one messages with an account, the mute
 * mode for a team identified by id and team type, and the push setting that applies while several
 * devices are logged in.
 */
package com.netease.nimlib.sdk.v2.setting;

import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public interface V2NIMSettingListener {

  /** P2P消息免打扰模式变更回调 */
  void onP2PMessageMuteModeChanged(String accountId, V2NIMP2PMessageMuteMode muteMode);

  /** 多端状态下推送配置回调 */
  void onPushMobileOnDesktopOnline(boolean isOn);

  /** 群组消息免打扰回调 */
  void onTeamMessageMuteModeChanged(
      String teamId, V2NIMTeamType teamType, V2NIMTeamMessageMuteMode muteMode);
}
