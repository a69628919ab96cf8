/*
 * Static fields that other classes read directly; the mutable ones are resolved once, when the
 * class loads.
 */
package quadetia.config;

import quadetia.app.BuildFlags;

/**
 * Server addresses and app settings. The API server's base URL and the statistics host are
 * settings: the system properties answer.baseUrl and answer.tongjiHost set them at start, and a
 * test may set the fields; both default to this machine.
 */
public class AgreementUrls {
    public static String baseUrl = System.getProperty("answer.baseUrl", "http://127.0.0.1:8765/");
    /**
     * HOST_TONGJI and both agreement URLs are computed from baseUrl when the class loads, so
     * changing baseUrl later moves only getBaseUrl and the code that reads it. The agreement paths
     * are appended with no separator, so baseUrl must end in a slash.
     */
    public static String HOST_TONGJI = System.getProperty("answer.tongjiHost", baseUrl);
    public static String USER_AGREEMENT_URL = baseUrl + "agreement/user.html";
    public static String PRIVACY_AGREEMENT_URL = baseUrl + "agreement/privacy.html";

    public static final boolean DEBUG = BuildFlags.DEBUG;
    /** Reports carry test "0" and uat "0": this is not a test or acceptance build. */
    public static final boolean isTest = false;
    public static final boolean isUat = false;

    /** The application id, the first part of the file provider's authority. */
    public static final String authorityPrefix = "com.module.app.core.app";
    public static final String TYPE_KEY = "type";
    public static final String VALUE_KEY = "value";

    // The device-risk SDK's account settings for this build.
    public static final String organization = "answer";
    public static final String appId = "default";
    public static final String publicKey = "";

    /**
     * Reads the field on every call, so it follows changes made after the class loads.
     */
    public static String getBaseUrl() {
        return baseUrl;
    }
}
