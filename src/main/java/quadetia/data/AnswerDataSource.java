/*
 * Each step reports through a callback rather than a return value; the ad config uses
 * AdDataCallback and the other steps use DataCallback.
 */
package quadetia.data;

/**
 * Where the answer data comes from: the tourist token, then the config, and the ad config.
 */
public interface AnswerDataSource {
    void ensureTouristToken(DataCallback callback);

    void registerTourist(DataCallback callback);

    void fetchAdConfig(AdDataCallback adCallback);
}
