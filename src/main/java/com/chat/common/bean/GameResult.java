/*
 * Game launch settings: code, language, mode, a raw JSON config, gsp, size, type, role and nested
 * game info. getGsp and getRate turn the stored values into usable defaults. writeToParcel and the
 * protected constructor carry only code, language, gameMode and gsp, in that order, so the other
 * fields are at their defaults on the rebuilt object.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;

public class GameResult implements Parcelable {
    public String code;
    public String language;
    public String gameMode;
    public JsonElement gameConfig;
    public int gsp;
    public int width;
    public int height;
    public int gameType;
    public int role;
    public GameInfo gameInfo;

    /**
     * Treats 0 as unset and returns the fixed value 401. Any other value, including a negative
     * one, is returned unchanged.
     */
    public int getGsp() {
        return gsp == 0 ? 401 : gsp;
    }

    /**
     * Returns height over width as a float, so 1920 and 1080 give about 1.78. If either side is 0
     * or negative, it returns 1.
     */
    public float getRate() {
        if (width > 0 && height > 0) {
            return height * 1f / width;
        }
        return 1f;
    }

    public static class GameInfo {
        public String gameId;

        public String gameVersion;

        public String icon;

        public String download_url;

        public String h5Url;
    }

    public GameResult() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        code = in.readString();
        language = in.readString();
        gameMode = in.readString();
        gsp = in.readInt();
        gameInfo = in.readParcelable(GameInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.language);
        dest.writeString(this.gameMode);
        dest.writeInt(this.gsp);
    }

    protected GameResult(Parcel in) {
        this.code = in.readString();
        this.language = in.readString();
        this.gameMode = in.readString();
        this.gsp = in.readInt();
    }

    public static final Creator<GameResult> CREATOR = new Creator<GameResult>() {
        @Override
        public GameResult createFromParcel(Parcel source) {
            return new GameResult(source);
        }

        @Override
        public GameResult[] newArray(int size) {
            return new GameResult[size];
        }
    };
}
