/*
 * Decides which ad type to show after an answer and preloads ads for it. getAnswerAdType bumps a
 * stored counter and reads the stored level. It then preloads through tryLoadAdForLevel and
 * cacheAdConfig, and returns the type of the first entry in answerAdTypes that matches both level
 * and counter, so setAnswerAdTypes must fill that list beforehand.
 */
package quadetia.answer5;

import com.module.common.data.entity.ADConfig;
import com.module.common.data.entity.AnswerAdTypeBean;

import quadetia.store.AdConfigCache;
import quadetia.adreport.AdManager;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AnswerAdManager {

    // 得到的所有的广告类型
    public static List<AnswerAdTypeBean> answerAdTypes = new ArrayList<>();

    /**
     * 加载广告
     */
    public static void cacheAdConfig(String adId, int index) {

        // Nothing is loaded when no config is cached for adId, or when an ad for it is already
        // cached.
        ADConfig adConfig = AdConfigCache.getInstance().getAdConfig(adId);
        if (null == adConfig) {
            return;
        }

        // 已缓存
        if (AdManager.getInstance().getCachedAd(adConfig) != null) {
            return;
        }

        AdManager.getInstance().loadAd(adConfig);
    }

    /**
     * 一次累计答题数
     */
    public static void incrementPopCount() {
        int counter = MmkvStore.getInt(SpKeys.onlyMoneyRightNumberKey);
        counter++;
        MmkvStore.put(SpKeys.onlyMoneyRightNumberKey, counter);
        Logger.d("弹出一次:" + MmkvStore.getInt(SpKeys.onlyMoneyRightNumberKey));
    }

    /**
     * 缓存广告
     */
    public static void tryLoadAdForLevel(int currentLevel, int correctCount) {
        for (int i = 0; i < answerAdTypes.size(); i++) {
            if (currentLevel == answerAdTypes.get(i).level &&
                    correctCount % answerAdTypes.get(i).preloading == 0) {
                cacheAdConfig("is_tab_fisv", currentLevel);
            }
        }
    }

    /**
     * 判断当前是否需要返回广告类型
     */
    public static int getAnswerAdType() {
        incrementPopCount();
        int currentLevel = MmkvStore.getInt(SpKeys.answerLevelKey);
        int correctCount = MmkvStore.getInt(SpKeys.onlyMoneyRightNumberKey);
        tryLoadAdForLevel(currentLevel, correctCount);

        for (int i = 0; i < answerAdTypes.size(); i++) {
            if (currentLevel == answerAdTypes.get(i).level &&
                    correctCount % answerAdTypes.get(i).fivnumber == 0) {
                return answerAdTypes.get(i).type;
            }
        }

        return 0;
    }

    /**
     * 是否显示随机广告
     */
    public static boolean shouldShowRandomAd() {
        int adPercentage = MmkvStore.getInt(SpKeys.allMoneyRandomNumberKey);
        // nextInt(100) is 0 to 99, so a stored 30 gives a 30% chance and a stored 0 never shows.
        return new Random().nextInt(100) < adPercentage;
    }

    public static void setAnswerAdTypes(List<AnswerAdTypeBean> answerAdTypeBeans) {
        // Appends instead of replacing, so earlier entries keep winning matches.
        answerAdTypes.addAll(answerAdTypeBeans);
    }
}
