/*
 * Immutable do-not-disturb settings: an on switch, a flag for showing push details, and a quiet
 * window given as start and end hour and minute. The window is fixed when
 * V2NIMDndConfigBuilder.builder is called. withDndOn and withShowDetail then set the two flags,
 * which stay false unless set, and build() creates the config. isValid only range-checks each time
 * field and never compares the start with the end.
 */
package com.netease.nimlib.sdk.v2.setting;

public class V2NIMDndConfig {

  private static final int HOURS_IN_DAY = 24;
  private static final int MINUTES_IN_HOUR = 60;

  /** 是否展示详细推送信息 */
  private final boolean showDetail;
  /** 是否开启免打扰 */
  private final boolean dndOn;
  /** 免打扰开始时间-时 */
  private final int fromH;
  /** 免打扰开始时间-分 */
  private final int fromM;
  /** 免打扰结束时间-时 */
  private final int toH;
  /** 免打扰结束时间-分 */
  private final int toM;

  public int getFromH() {
    return fromH;
  }

  public int getFromM() {
    return fromM;
  }

  public int getToH() {
    return toH;
  }

  public int getToM() {
    return toM;
  }

  public boolean isDndOn() {
    return dndOn;
  }

  public boolean isShowDetail() {
    return showDetail;
  }

  /**
   * Hours must be 0–23 and minutes 0–59. For example, builder(22, 0, 8, 30) is valid, because a
   * start later than the end is not rejected, while builder(24, 0, 8, 0) fails on fromH.
   */
  public boolean isValid() {
    return fromH >= 0 && fromH < HOURS_IN_DAY
        && fromM >= 0 && fromM < MINUTES_IN_HOUR
        && toH >= 0 && toH < HOURS_IN_DAY
        && toM >= 0 && toM < MINUTES_IN_HOUR;
  }

  @Override
  public String toString() {
    return "V2NIMDndConfig{"
        + "showDetail=" + showDetail
        + ", dndOn=" + dndOn
        + ", fromH=" + fromH
        + ", fromM=" + fromM
        + ", toH=" + toH
        + ", toM=" + toM
        + '}';
  }

  private V2NIMDndConfig() {
    this(false, false, 0, 0, 0, 0);
  }

  private V2NIMDndConfig(boolean showDetail, boolean dndOn, int fromH, int fromM, int toH, int toM) {
    this.showDetail = showDetail;
    this.dndOn = dndOn;
    this.fromH = fromH;
    this.fromM = fromM;
    this.toH = toH;
    this.toM = toM;
  }

  /**
   * The builder does not check the times it is given. Out-of-range values pass through to the
   * config, where isValid reports them.
   */
  public static final class V2NIMDndConfigBuilder {
    private final int fromH;
    private final int fromM;
    private final int toH;
    private final int toM;
    private boolean dndOn;
    private boolean showDetail;

    private V2NIMDndConfigBuilder(int fromH, int fromM, int toH, int toM) {
      this.fromH = fromH;
      this.fromM = fromM;
      this.toH = toH;
      this.toM = toM;
    }

    public static V2NIMDndConfigBuilder builder(int fromH, int fromM, int toH, int toM) {
      return new V2NIMDndConfigBuilder(fromH, fromM, toH, toM);
    }

    /**
     * Each call returns a new config built from the current flag values.
     */
    public V2NIMDndConfig build() {
      return new V2NIMDndConfig(showDetail, dndOn, fromH, fromM, toH, toM);
    }

    public V2NIMDndConfigBuilder withDndOn(boolean dndOn) {
      this.dndOn = dndOn;
      return this;
    }

    public V2NIMDndConfigBuilder withShowDetail(boolean showDetail) {
      this.showDetail = showDetail;
      return this;
    }
  }
}
