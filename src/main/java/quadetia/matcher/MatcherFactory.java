/*
 * Builds a Condition for a target, given a must flag.
 */
package quadetia.matcher;

import quadetia.target.MatchTarget;

public interface MatcherFactory<R> {

    Condition<R> create(MatchTarget target, boolean must);
}
