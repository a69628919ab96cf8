/*
 * The channel id embeds the importance, e.g. the default mode 3 gives notification_3. Changing
 * Options.mode therefore moves later notifications to a new channel instead of altering the old
 * one, whose importance Android keeps once created. The channel is named after the app's label.
 */
package quadetia.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import quadetia.app.AppContext;

/**
 * Posts the app's notifications: show hands the caller a builder on the channel of the current
 * mode and posts what it built under the id, so a later show with the same id updates it.
 */
public class NotificationCenter {

    public static void show(int id, Content content) {
        Context context = AppContext.get();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int mode = Options.INSTANCE.mode;
        String channel = "notification_" + mode;
        // From Android O a notification needs a channel; its importance is the mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists only updates its name, so repeating this
            // on every show changes nothing else.
            manager.createNotificationChannel(new NotificationChannel(channel,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), mode));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel);
        // The Content must set at least a small icon; the system rejects a notification without
        // one when notify posts it.
        content.build(builder);
        manager.notify(id, builder.build());
    }

    /** Fills the builder of one notification. */
    public interface Content {
        void build(NotificationCompat.Builder builder);
    }

    /** Settings shared by every show. */
    public static final class Options {
        public static final Options INSTANCE = new Options();
        /** The channel's importance (NotificationManager.IMPORTANCE_*). */
        int mode = NotificationManager.IMPORTANCE_DEFAULT;

        /**
         * Affects only shows that run afterwards; notifications already posted keep their channel.
         */
        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
