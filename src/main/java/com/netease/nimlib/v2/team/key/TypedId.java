/*
 * Wraps an id that is either a string or an int and gives it a prefixed key, "C" plus the string
 * or "L" plus the number, which parse turns back into an id.
 */
package com.netease.nimlib.v2.team.key;

public class TypedId {

    // 字符串形式id
    private String stringValue;

    // 数字形式id
    private int intValue;

    // 标识id类型
    private final boolean stringBased;

    // 格式化 id字符串
    private final String key;

    public TypedId(String stringValue) {
        this.stringBased = true;
        this.stringValue = stringValue;
        // A null string yields the key "Cnull", which parse reads back as the string "null".
        this.key = "C" + this.stringValue;
    }

    public boolean isStringBased() {
        return stringBased;
    }

    // 处理数字类型的id
    public TypedId(int intValue) {
        this.stringBased = false;
        this.intValue = intValue;
        this.key = "L" + this.intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public String getKey() {
        return key;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * 解析 TypedId
     *
     * @param idTyper {"C"/"L" + stringValue/intValue}
     * @return 解析结果，无法解析时返回 null
     */
    public static TypedId parse(String idTyper) {
        if (idTyper == null) {
            return null;
        }
        try {
            if (!idTyper.startsWith("C") && !idTyper.startsWith("L")) {
                return null;
            }
            if (idTyper.startsWith("C")) {
                return new TypedId(idTyper.substring(1));
            }
            // Examples: "L42" gives int 42, and "C" gives an empty string id. "Labc" or a number
            // outside the int range throws and yields null.
            return new TypedId(Integer.parseInt(idTyper.substring(1)));
        } catch (Exception e) {
            return null;
        }
    }
}
