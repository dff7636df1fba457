/*
 * Carries the inputs of a voice-to-text request as an immutable value: the local path or URL of
 * the audio, its MIME type, its sample rate kept as a string, its duration and a cloud-storage
 * scene name. Instances come only from the nested builder. The builder fixes the duration when it
 * is created and lets the other fields be set in any order before build copies them in.
 * getSceneName is the one getter that alters its value, substituting the default IM storage scene
 * when none was given.
 */
package com.netease.nimlib.sdk.v2.message.params;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;

/**
 * 语音转文字参数类
 */
public class V2NIMVoiceToTextParams {

  /**
   * 音频文件
   */
  private final String voicePath;

  /**
   * 音频文件url
   */

  private final String voiceUrl;

  /**
   * 音频文件mime类型
   */
  private final String mimeType;

  /**
   * 音频文件的采样率
   */
  private final String sampleRate;

  /**
   * 音频时长
   */
  private final long duration;

  /**
   * 云存储场景名称，可以为空
   */
  private final String sceneName;


  /**
   * 获取音频时长
   *
   * @return 音频时长
   */
  public long getDuration() {
    return duration;
  }

  /**
   * 获取mime类型
   *
   * @return mime类型
   */
  public String getMimeType() {
    return mimeType;
  }

  /**
   * 获取采样率
   *
   * @return 采样率
   */
  public String getSampleRate() {
    return sampleRate;
  }

  /**
   * 获取云存储场景名称，可以为空
   *
   * @return 场景名称
   */
  public String getSceneName() {
    // A null or empty scene name falls back to the default IM scene, so callers get that scene's
    // name instead of null or empty; this is the builder's state when withSceneName is never
    // called. toString still prints the stored raw value.
    if (TextUtils.isEmpty(sceneName)) {
      return V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName();
    }
    return sceneName;
  }

  /**
   * 获取音频文件
   *
   * @return 音频路径
   */
  public String getVoicePath() {
    return voicePath;
  }

  /**
   * 获取语音url
   *
   * @return 语音url
   */
  public String getVoiceUrl() {
    return voiceUrl;
  }

  @Override
  public String toString() {
    return "V2NIMVoiceToTextParams{" + "voicePath='" + voicePath + '\'' + ", voiceUrl='" + voiceUrl + '\'' + ", mimeType='" + mimeType + '\'' + ", sampleRate='" + sampleRate + '\'' + ", duration=" + duration + ", sceneName='" + sceneName + '\'' + '}';
  }

  private V2NIMVoiceToTextParams() {
    // Empty path, URL and scene with null MIME type and sample rate and zero duration; the empty
    // scene means getSceneName reports the default scene.
    this("", "", null, null, 0, "");
  }

  private V2NIMVoiceToTextParams(
    String voicePath,
    String voiceUrl,
    String mimeType,
    String sampleRate,
    long duration,
    String sceneName
  ) {
    this.voicePath = voicePath;
    this.voiceUrl = voiceUrl;
    this.mimeType = mimeType;
    this.sampleRate = sampleRate;
    this.duration = duration;
    this.sceneName = sceneName;
  }

  public static final class V2NIMVoiceToTextParamsBuilder {
    /**
     * Final because duration is supplied only through builder(long); every other field stays null
     * until its with-method sets it.
     */
    private final long duration;
    private String mimeType;
    private String sampleRate;
    private String sceneName;
    private String voicePath;
    private String voiceUrl;

    private V2NIMVoiceToTextParamsBuilder(long duration) {
      this.duration = duration;
    }

    public static V2NIMVoiceToTextParamsBuilder builder(long duration) {
      return new V2NIMVoiceToTextParamsBuilder(duration);
    }

    public V2NIMVoiceToTextParams build() {
      // Passes the builder's current values through unchanged, so build may be called again after
      // further with-calls to produce another instance sharing the same duration.
      return new V2NIMVoiceToTextParams(
        voicePath,
        voiceUrl,
        mimeType,
        sampleRate,
        duration,
        sceneName
      );
    }

    /**
     * 语音文件的 MimeType
     * @param mimeType 语音文件的 MimeType
     * @return V2NIMVoiceToTextParamsBuilder 对象构建
     */
    public V2NIMVoiceToTextParamsBuilder withMimeType(String mimeType) {
      this.mimeType = mimeType;
      return this;
    }

    /**
     * 语音文件的 SampleRate
     * @param sampleRate 语音文件的 SampleRate
     * @return V2NIMVoiceToTextParamsBuilder 对象构建
     */
    public V2NIMVoiceToTextParamsBuilder withSampleRate(String sampleRate) {
      this.sampleRate = sampleRate;
      return this;
    }

    /**
     * 设置云存储场景名称，用于语音到文本的转换
     * @param sceneName 设置云存储场景名称
     * @return V2NIMVoiceToTextParamsBuilder 对象构建
     */
    public V2NIMVoiceToTextParamsBuilder withSceneName(String sceneName) {
      this.sceneName = sceneName;
      return this;
    }

    /**
     * 语音本地文件存储路径
     * @param voicePath 本地文件路径
     * @return V2NIMVoiceToTextParamsBuilder 对象构建
     */
    public V2NIMVoiceToTextParamsBuilder withVoicePath(String voicePath) {
      this.voicePath = voicePath;
      return this;
    }

    /**
     * 语音url
     *
     * @param voiceUrl 语音url
     * @return V2NIMVoiceToTextParamsBuilder 对象构建
     */
    public V2NIMVoiceToTextParamsBuilder withVoiceUrl(String voiceUrl) {
      this.voiceUrl = voiceUrl;
      return this;
    }
  }
}
