/*
 * Stateless helpers for the answer screens, reached through the single Helper instance. Token and
 * register-code checks read MMKV strings, and the number helpers round, scale and draw random
 * values. getDoubleRate reads a JSON multiplier table and getLianduiIcon maps a combo count to a
 * drawable. canWithdraw compares a balance with a threshold and preloads an ad when the balance is
 * enough.
 */
package quadetia.answer5;

import com.google.gson.Gson;
import com.module.common.data.entity.ADConfig;
import com.module.common.data.entity.AnswerDoubleConfig;
import com.module.crazy.R;

import quadetia.store.AdConfigCache;
import quadetia.adreport.AdManager;
import quadetia.audio.MmkvStore;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

public final class AnswerUtils {
    public static final Helper INSTANCE = new Helper();
    // The name Kotlin callers use for the same helper.
    public static final Helper Companion = INSTANCE;
    public static final class Helper {

        /**
         * 游客 token 是否为空
         */
        public final boolean isTouristToken() {
            String touristToken = MmkvStore.getString("TOURIST_TOKEN_KEY");

            // A missing stored token and an empty one both count as empty.
            return touristToken == null || touristToken.length() == 0;
        }

        /**
         * 判断微信是否为空
         * @return boolean 是则true
         */
        public final boolean isWxTokenEmpty() {
            String wxToken = MmkvStore.getString("WX_TOKEN_KEY");

            return wxToken == null || wxToken.length() == 0;
        }
        /**
         * 获取当前时间戳后最近 XX 位
         */
        public final int currentTimeSuffix() {
            String time = String.valueOf(System.currentTimeMillis());

            // Drops the first four digits of the millisecond clock; a 13-digit value leaves 9
            // digits, which stay below Integer.MAX_VALUE.
            String sub = time.substring(4, time.length());

            return sub.length() == 0 ? 0 : Integer.parseInt(sub);
        }

        public final double roundTo2(double amount) {
            // new BigDecimal(double) keeps the exact binary value before rounding HALF_UP to two
            // places, so 1.005, stored just below 1.005, becomes 1.0.
            return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        public final double randomAmount() {
            // nextDouble is in [0,1), so rnd is in [66,67) and the rounded result runs from 66.00
            // to 67.00.
            double rnd = (new Random().nextDouble() + 66);
            return rnd < 66 ? 66.0d : roundTo2(rnd);
        }
        public final int toTenThousand(double amount) {
            // Scales to ten-thousandths and truncates toward zero: 0.5 becomes 5000.
            return (int) (amount * 10000);
        }

        public final int randomInRange(int min, int max) {
            // Both bounds are inclusive: min 3 and max 5 give Math.random()*3+3 in [3,6), which
            // floors to 3, 4 or 5.
            double random = Math.random() * (max - min + 1) + min;
            return (int) Math.floor(random);
        }

        /**
         * Answering is open to every account but one whose register code is 4.
         */
        public final boolean isAnswerEnabled() {
            return !isRegisterCode4();
        }

        public final boolean isRegisterCode4() {
            return MmkvStore.getString("REGISTER_CODE_KEY").equals("4");
        }

        public final int getDoubleRate(String taskType) {
            int value = 0;
            // The stored JSON is parsed on every call; a missing config or task list yields 0.
            AnswerDoubleConfig config = new Gson().fromJson(MmkvStore.getString("SP_LOCAL_DOUDLE_RATE_DATA"), AnswerDoubleConfig.class);
            if (config != null) {
                List<AnswerDoubleConfig.TaskConfig> list = config.getTaskconfig();
                if (list != null) {
                    for (AnswerDoubleConfig.TaskConfig e : list) {
                        if (e.getName().equals(taskType)) {
                            // There is no break, so when several entries share the name the last
                            // one's times wins; no match leaves 0.
                            value = e.getTimes();
                        }
                    }
                    return value;
                }
            }

            return 0;
        }

        public final int getLianduiIcon(Integer combo) {
            if (combo != null && combo == 0) {
                return R.drawable.answer_icon_liandui_zero;
            }
            if (combo != null && combo == 1) {
                return R.drawable.answer_icon_liandui_one;
            }
            if (combo != null && combo == 2) {
                return R.drawable.answer_icon_liandui_two;
            }
            if (combo != null && combo == 3) {
                return R.drawable.answer_icon_liandui_three;
            }
            if (combo != null && combo == 4) {
                return R.drawable.answer_icon_liandui_four;
            }
            if (combo != null && combo == 5) {
                return R.drawable.answer_icon_liandui_five;
            }
            if (combo != null && combo == 6) {
                return R.drawable.answer_icon_liandui_six;
            }
            if (combo != null && combo == 7) {
                return R.drawable.answer_icon_liandui_seven;
            }
            if (combo != null && combo == 8) {
                return R.drawable.answer_icon_liandui_eight;
            }
            // Null and any combo outside 0 to 9 fall back to the zero icon.
            return combo != null && combo == 9 ? R.drawable.answer_icon_liandui_nine : R.drawable.answer_icon_liandui_zero;
        }

        /**
         * 判断提现框中现金是否可提
         */
        public final boolean canWithdraw(String userMoney, String withoutMoney) {
            // Either string being empty returns false before parsing; non-numeric text would throw
            // NumberFormatException from parseDouble.
            if (userMoney.length() == 0) {
                return false;
            }
            // 未获取到提现金额和余额默认返回均不可提
            if (withoutMoney.length() == 0) {
                return false;
            }
            // 是否可提
            boolean enough = Double.parseDouble(userMoney) >= Double.parseDouble(withoutMoney);
            if (enough) {
                // As a side effect of the check, an enough balance also starts loading the ad
                // configured under is_daily_close_fs.
                ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_daily_close_fs");
                AdManager.getInstance().loadAd(adConfig);
            }
            return enough;
        }
    }
}
