/*
 * A single shared instance builds the page address on demand. getUrl reads
 * AgreementUrls.getBaseUrl on each call, so it follows later base-URL changes.
 */
package quadetia.config;

/**
 * Where the ingot-rain (砸元宝) game page lives: under the app's server address.
 */
public final class YuanbaoConfig {
    private static final YuanbaoConfig instance = new YuanbaoConfig();

    public static YuanbaoConfig getInstance() {
        return instance;
    }

    public String getUrl() {
        return AgreementUrls.getBaseUrl() + "game/yuanbao.html";
    }
}
