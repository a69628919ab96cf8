/*
 * Repeating task that logs, reports an event, then reschedules itself on the given TaskScheduler
 * every three hours (1000·60·60·3 = 10,800,000 ms).
 */
package quadetia.oaid.task;

import quadetia.adreport.AdReporter;
import quadetia.audio.Logger;
import quadetia.audio.TaskScheduler;

public class OaidRetryTask implements Runnable {
    public TaskScheduler scheduler;
    public long retryIntervalMillis = 1000L * 60 * 60 * 3;
    public int runCount = 0;

    public OaidRetryTask(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        Logger.info("oaid 首次启动激活接口");
        // The argument grows by three per run: 0 on the first run, then 3, 6 and so on.
        AdReporter.reportEvent(runCount * 3);
        runCount++;
        scheduler.schedule(this, retryIntervalMillis);
    }
}
