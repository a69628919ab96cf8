package quadetia.ads;

/**
 * The fallback NativeAdController runs when a source can't serve its ad.
 */
public interface FailCallback extends Callback {
}
