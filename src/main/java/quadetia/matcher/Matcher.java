/*
 * Condition that never matches. Its factory hands out the single shared NONE instance for every
 * target and must flag. The unchecked casts hold because matches ignores its arguments.
 */
package quadetia.matcher;

import quadetia.target.MatchTarget;

public class Matcher<R> implements Condition<R> {

    public static final Matcher<?> NONE = new Matcher<>();
    public static final MatcherFactory<?> FACTORY = new Factory<>();

    public static <R> MatcherFactory<R> factory() {
        return (MatcherFactory<R>) FACTORY;
    }

    @Override
    public boolean matches(Object r, Extras extras) {
        return false;
    }

    public static class Factory<R> implements MatcherFactory<R> {

        @Override
        public Condition<R> create(MatchTarget target, boolean must) {
            return (Condition<R>) Matcher.NONE;
        }
    }
}
