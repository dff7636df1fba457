/*
 * Fixed set of five region constants, compared by their int value. Each maps to a two-letter code,
 * except DEFAULT, which gives "UNKNOWN".
 */
package app.sdk;

import java.util.Arrays;

public final class Region {
  public static final Region DEFAULT = new Region(0);
  public static final Region CHINA = new Region(1);
  public static final Region GERMANY = new Region(2);
  public static final Region RUSSIA = new Region(3);
  public static final Region SINGAPORE = new Region(4);

  private final int value;

  /**
   * The constructor is private, so the five constants are the only instances.
   */
  private Region(int value) {
    this.value = value;
  }

  private int hash(Object... values) {
    return Arrays.hashCode(values);
  }

  public String getRegionCode() {
    switch (value) {
      case 1:
        return "CN";
      case 2:
        return "DE";
      case 3:
        return "RU";
      case 4:
        return "SG";
    }
    return "UNKNOWN";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Region region = (Region) o;
    return value == region.value;
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode over one boxed int yields 31 + value, for example 32 for CHINA, consistent
    // with equals comparing only value.
    return hash(value);
  }
}
