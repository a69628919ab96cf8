package quadetia.answer5;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * 文本颜色帮助类，提供创建带有指定颜色文本的工具方法。
 */
public final class TextColorHelper {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Companion() {
        }

        /**
         * 创建带有指定颜色的 SpannableString。
         *
         * @param text 文本
         * @param context 上下文
         * @param start 起始位置
         * @param end 结束位置
         * @param colorRes 颜色资源ID
         * @return 带有指定颜色的 SpannableString
         */
        public final SpannableString createColoredText(String text, Context context, int start, int end, int colorRes) {
            // The span range applies only to this copy; start and end must lie within
            // 0..text.length() with start <= end, or setSpan throws.
            SpannableString spannableString = new SpannableString(text);
            int color = ContextCompat.getColor(context, colorRes);
            // INCLUSIVE_EXCLUSIVE means text inserted at start takes the color, while text
            // inserted at end does not.
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }
}
