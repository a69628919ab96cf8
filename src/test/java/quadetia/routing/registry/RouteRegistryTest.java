/*
 * Checks RouteRegistry.interceptorClasses, a static map of interceptor classes keyed by priority.
 * Its values iterate in ascending priority whatever the insertion order, and a second put at a
 * priority already in use throws, naming that priority in the message.
 */
package quadetia.routing.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.Arrays;

import org.junit.Test;

public class RouteRegistryTest {
    /**
     * Empty interfaces used only as two distinct class values for the map.
     */
    interface First extends IInterceptor {}
    interface Second extends IInterceptor {}

    @Test
    public void interceptorsAreOrderedByPriorityAndAPriorityIsTakenOnce() {
        RouteRegistry.interceptorClasses.put(5, Second.class);
        RouteRegistry.interceptorClasses.put(1, First.class);
        assertEquals(Arrays.asList(First.class, Second.class), Arrays.asList(RouteRegistry.interceptorClasses.values().toArray()));
        try {
            RouteRegistry.interceptorClasses.put(5, First.class);
            fail();
        } catch (RuntimeException e) {
            assertEquals("More than one interceptors use same priority [5]", e.getMessage());
        }
    }
}
