/*
 * Generic predicate over a host value plus an Extras object, which declares no members.
 */
package quadetia.matcher;

public interface Condition<R> {

    boolean matches(
            R host,
            Extras acquaintance
    );
    interface Extras {
    }
}
