/*
 * Parameterless hook that BannerAd runs when an ad request or load fails.
 */
package quadetia.ads;

public interface Callback {
    void run();
}
