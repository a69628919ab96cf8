/*
 * isLogin is false only when isWxTokenEmpty and isTouristToken are both true.
 */
package quadetia.utils;

import quadetia.answer5.AnswerUtils;

/**
 * A user counts as logged in once the server gave a WeChat or a tourist token.
 */
public final class LoginUtils {
    public static boolean isLogin() {
        return !(AnswerUtils.INSTANCE.isWxTokenEmpty() && AnswerUtils.INSTANCE.isTouristToken());
    }
}
