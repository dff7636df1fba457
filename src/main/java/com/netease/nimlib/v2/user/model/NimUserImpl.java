/*
 * Holds one user's profile as an immutable value implementing V2NIMUser: the public constructor
 * copies eleven arguments into final fields, and each getter returns its field unchanged. toString
 * reads LogConfig on every call, so the same object prints either its personal fields or only its
 * account id and timestamps, depending on that setting at print time.
 */
package com.netease.nimlib.v2.user.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class NimUserImpl implements V2NIMUser {
  private final String accountId;
  private final String name;
  private final String avatar;
  private final String sign;
  private final String email;
  private final String birthday;
  private final String mobile;
  private final int gender;
  private final String serverExtension;

  private final long createTime;
  private final long updateTime;

  /**
   * Not reachable from outside the class; it delegates to the full constructor, so an instance
   * made here has empty strings in all eight text fields, gender 0, and createTime and updateTime
   * both 0.
   */
  private NimUserImpl() {
    this("", "", "", "", "", "", "", 0, "", 0, 0);
  }

  @Override
  public String getAccountId() {
    return accountId;
  }

  @Override
  public String getAvatar() {
    return avatar;
  }

  @Override
  public String getBirthday() {
    return birthday;
  }

  @Override
  public long getCreateTime() {
    return createTime;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public int getGender() {
    return gender;
  }

  @Override
  public String getMobile() {
    return mobile;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getServerExtension() {
    return serverExtension;
  }

  @Override
  public String getSign() {
    return sign;
  }

  @Override
  public long getUpdateTime() {
    return updateTime;
  }

  @Override
  public String toString() {
    // Personal fields such as name, email and mobile are printed only when user-detail logging is
    // enabled; otherwise only the account id and timestamps appear.
    if (LogConfig.isUserDetailLogEnabled()) {
      // Text fields are wrapped in single quotes and numbers are printed bare; a null field prints
      // as null, because string concatenation renders a null reference that way.
      return "V2NIMUser{"
          + "accountId='"
          + accountId
          + '\''
          + ", name='"
          + name
          + '\''
          + ", avatar='"
          + avatar
          + '\''
          + ", sign='"
          + sign
          + '\''
          + ", email='"
          + email
          + '\''
          + ", birthday='"
          + birthday
          + '\''
          + ", mobile='"
          + mobile
          + '\''
          + ", gender="
          + gender
          + ", serverExtension='"
          + serverExtension
          + '\''
          + ", createTime="
          + createTime
          + ", updateTime="
          + updateTime
          + '}';
    }
    return "V2NIMUser{"
        + "accountId='"
        + accountId
        + '\''
        + ", createTime="
        + createTime
        + ", updateTime="
        + updateTime
        + '}';
  }

  /**
   * Arguments are stored as given, with no null, empty or range checks, so gender may be any int
   * and updateTime need not be at least createTime. Several adjacent parameters are Strings, so
   * swapping two of them compiles without error.
   */
  public NimUserImpl(
      String accountId,
      String name,
      String avatar,
      String sign,
      String email,
      String birthday,
      String mobile,
      int gender,
      String serverExtension,
      long createTime,
      long updateTime) {
    this.accountId = accountId;
    this.name = name;
    this.avatar = avatar;
    this.sign = sign;
    this.email = email;
    this.birthday = birthday;
    this.mobile = mobile;
    this.gender = gender;
    this.serverExtension = serverExtension;
    this.createTime = createTime;
    this.updateTime = updateTime;
  }
}
