/*
 * Builds and shows an ongoing custom notification with the user's money and ingot balances read
 * from MMKV. showNotification sets the notification center mode and passes a callback that fills
 * each builder through buildResidentNotification. That method inflates the RemoteViews layout,
 * writes both balances and attaches a tap intent. It uses the same view for the collapsed,
 * heads-up and expanded layouts.
 */
package quadetia.answer5;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.module.crazy.R;

import quadetia.app.AppContext;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.config.ConfigKeys;
import quadetia.notification.NotificationCenter;

import java.math.BigDecimal;

public class NotificationHelper {

    public static void setMoneyText(RemoteViews view, String amount) {
        double money = Double.valueOf(amount);
        // Only the whole part is shown, so "12.75" appears as 12; non-numeric text throws
        // NumberFormatException.
        view.setTextViewText(R.id.answer_money_number, String.valueOf((int) money));
    }

    public static void buildResidentNotification(Context context, NotificationCompat.Builder notificationBuilder) {
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.answer_splash_notifation);
        String woneysingle = MmkvStore.getString(ConfigKeys.USER_MONEY);
        String woneysingle2 = MmkvStore.getString(ConfigKeys.USER_INGOTS);
        if (!woneysingle.isEmpty()) {
            setMoneyText(view, woneysingle);
        } else {
            // Empty balances fall back to the placeholder texts 0.0 for money and 0 for ingots.
            view.setTextViewText(R.id.answer_money_number, "0.0");
        }
        if (!woneysingle2.isEmpty()) {
            setIngotsText(view, woneysingle2);
        } else {
            view.setTextViewText(R.id.answer_money_ingots_number, "0");
        }
        try {
            // The activity class is looked up by name; if it is missing, the error is only logged
            // and the notification has no tap action.
            Intent intent = new Intent(AppContext.get(), Class.forName("com.module.app.ui.common.splash.SplashHotActivity"));
            // Request code 14 with FLAG_UPDATE_CURRENT makes each rebuild reuse and refresh the
            // same PendingIntent.
            view.setOnClickPendingIntent(R.id.answer_notifacation_main, PendingIntent.getActivity(context, 14, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } catch (ClassNotFoundException e) {
            Logger.d("解锁启动失败");
        }
        notificationBuilder
                .setSmallIcon(R.mipmap.res_icon_logo)
                .setOngoing(true)
                .setGroup("resident").setGroupSummary(false)
                .setCustomContentView(view).setCustomHeadsUpContentView(view).setCustomBigContentView(view).build();
    }

    public static void updateNotification(Context context, NotificationCompat.Builder notificationBuilder) {
        buildResidentNotification(context, notificationBuilder);
    }

    public static void setIngotsText(RemoteViews view, String coinStr) {
        long coins = Long.valueOf(coinStr);
        if (coins > 10000) {
            // Above 10000 the count is shown in units of 10000, cut to two decimals: 123456
            // becomes 12.34, while exactly 10000 is printed as is.
            double result = new BigDecimal(coins).divide(new BigDecimal(10000)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            view.setTextViewText(R.id.answer_money_ingots_number, result + "");
        } else {
            view.setTextViewText(R.id.answer_money_ingots_number, coinStr);
        }
    }

    @SuppressLint("WrongConstant")
    public static void showNotification(Context context, int notificationId) {
        NotificationCenter.Options.INSTANCE.setMode(2);
        NotificationCenter.show(notificationId, builder -> updateNotification(context, builder));
    }
}
