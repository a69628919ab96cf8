/*
 * Forwards a downloaded AnswerAdConfigBean to two static managers: answeradtype goes to
 * AnswerAdManager and answeradpop to AnswerAdPopManager. The class keeps no state; its single
 * instance is shared through getInstance.
 */
package quadetia.ad;

import com.module.answer.http.entity.AnswerAdConfigBean;

import quadetia.answer5.AnswerAdManager;
import quadetia.answer5.AnswerAdPopManager;

/**
 * Hands the downloaded answer ad config to the answer screen's ad managers.
 */
public class AdCache {
    public static final AdCache instance = new AdCache();

    public static AdCache getInstance() {
        return instance;
    }

    /**
     * A null adConfig throws a NullPointerException before either manager is updated.
     */
    public void cacheAdConfig(AnswerAdConfigBean adConfig) {
        AnswerAdManager.setAnswerAdTypes(adConfig.answeradtype);
        AnswerAdPopManager.addPopAds(adConfig.answeradpop);
    }
}
