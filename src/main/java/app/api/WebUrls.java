package app.api;

/** 内嵌页面 URL，基于 ApiClient 的 base URL */
public class WebUrls {
    /**
     * Each getBaseUrl call rotates, so these two pages are built on consecutive base URLs, fixed
     * when the class loads.
     */
    public static final String userAgreementUrl = ApiClient.getBaseUrl() + "user-agreement";
    public static final String privacyPolicyUrl  = ApiClient.getBaseUrl() + "privacy-policy";
}
