/*
 * Posts an AnswerShowAdEvent on the default EventBus whenever the scheduled task runs.
 */
package quadetia.answerdouble;

import com.module.common.answerevent.AnswerShowAdEvent;

import org.greenrobot.eventbus.EventBus;

public final class ShowAdRunnable implements Runnable {
    @Override
    public void run() {
        EventBus.getDefault().post(new AnswerShowAdEvent());
    }
}
