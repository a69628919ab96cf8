/*
 * Gates clicks through one shared static timestamp. A click is accepted only when more than three
 * seconds have passed since the last accepted click.
 */
package quadetia.audio;

public class ClickThrottle {
    public static long lastClickTime;

    //防止暴力点击， 点击间隔 不能小于 3秒 后 点击生效
    public static boolean allowClick() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        if (interval > 3000L) {
            lastClickTime = time;
            return true;
        } else if (interval < 0) {
            lastClickTime = 0;
            return true;
        }
        return false;
    }
}
