/*
 * Immutable set of profile fields passed to a self-profile update: name, avatar, signature, email,
 * birthday, mobile, gender and a server extension string. Both constructors are private, so values
 * come only through V2NIMUserUpdateParamsBuilder. Its fields start null and are filled by
 * chainable with* setters before build() copies them into a new object. A field that was never set
 * stays null in the built object.
 */
package com.netease.nimlib.sdk.v2.user.params;

/**
 * 参数：用户信息更新
 */
public class V2NIMUserUpdateParams {
    private final String name;
    private final String avatar;
    private final String sign;
    private final String email;
    private final String birthday;
    private final String mobile;
    /**
     * This is an Integer rather than an int, so an unset gender stays null instead of defaulting
     * to 0, just like the String fields.
     */
    private final Integer gender;
    private final String serverExtension;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public Integer getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        // String fields print inside quotes, so an unset one appears as 'null' with quotes, while
        // gender prints without quotes.
        return "V2NIMUserUpdateParams{" +
                "name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sign='" + sign + '\'' +
                ", email='" + email + '\'' +
                ", birthday='" + birthday + '\'' +
                ", mobile='" + mobile + '\'' +
                ", gender=" + gender +
                ", serverExtension='" + serverExtension + '\'' +
                '}';
    }

    /**
     * Sets every field to null, the same state an untouched builder produces.
     */
    private V2NIMUserUpdateParams() {
        this(null, null, null, null,
                null, null, null, null);
    }

    private V2NIMUserUpdateParams(String name,
                                  String avatar,
                                  String sign,
                                  String email,
                                  String birthday,
                                  String mobile,
                                  Integer gender,
                                  String serverExtension) {
        this.name = name;
        this.avatar = avatar;
        this.sign = sign;
        this.email = email;
        this.birthday = birthday;
        this.mobile = mobile;
        this.gender = gender;
        this.serverExtension = serverExtension;
    }

    /**
     * A mutable holder for the values being collected; its fields have no initializers, so each
     * one stays null until its with* method runs.
     */
    public static final class V2NIMUserUpdateParamsBuilder {
        private String name;
        private String avatar;
        private String sign;
        private String email;
        private String birthday;
        private String mobile;
        private Integer gender;
        private String serverExtension;

        private V2NIMUserUpdateParamsBuilder() {
        }

        public static V2NIMUserUpdateParamsBuilder builder() {
            return new V2NIMUserUpdateParamsBuilder();
        }

        /**
         * Copies the current field values into a new immutable object, so calling withName after
         * build() affects only later builds; for example, withName("a").build() yields name a with
         * every other field null.
         */
        public V2NIMUserUpdateParams build() {
            return new V2NIMUserUpdateParams(name, avatar, sign, email,
                    birthday, mobile, gender, serverExtension);
        }

        public V2NIMUserUpdateParamsBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public V2NIMUserUpdateParamsBuilder withBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public V2NIMUserUpdateParamsBuilder withEmail(String email) {
            this.email = email;
            return this;
        }

        /**
         * Passing null here clears a gender set earlier on this builder.
         */
        public V2NIMUserUpdateParamsBuilder withGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public V2NIMUserUpdateParamsBuilder withMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public V2NIMUserUpdateParamsBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public V2NIMUserUpdateParamsBuilder withServerExtension(String serverExtension) {
            this.serverExtension = serverExtension;
            return this;
        }

        public V2NIMUserUpdateParamsBuilder withSign(String sign) {
            this.sign = sign;
            return this;
        }
    }
}
