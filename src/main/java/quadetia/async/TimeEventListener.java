/*
 * Receives periodic ticks; the managers here pass System.currentTimeMillis() as startTime.
 */
package quadetia.async;

public interface TimeEventListener {
    void onTimeEvent(long startTime);
}
