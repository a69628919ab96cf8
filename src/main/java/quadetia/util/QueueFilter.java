/*
 * Deletes through the same iterator it walks with, so removing during the walk raises no
 * ConcurrentModificationException. Each item is tested once against the same key, and an empty
 * queue is left as is.
 */
package quadetia.util;

import java.util.Iterator;
import java.util.Queue;

public final class QueueFilter {
    /**
     * Decides whether a queued item matches the given key.
     */
    public interface Filter<T, R> {
        boolean matches(T item, R key);
    }

    /**
     * Removes every item of the queue that the filter matches with the key.
     */
    public static <T, R> void removeMatching(Queue<T> queue, R key, Filter<T, R> filter) {
        Iterator<T> iterator = queue.iterator();
        while (iterator.hasNext()) {
            if (filter.matches(iterator.next(), key)) {
                iterator.remove();
            }
        }
    }
}
