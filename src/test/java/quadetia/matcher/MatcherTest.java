/*
 * Checks that Matcher.factory hands back the shared Matcher.NONE condition for a null argument,
 * and that this condition rejects any input.
 */
package quadetia.matcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MatcherTest {
    @Test
    public void factoryGivesTheConditionThatNeverMatches() {
        Condition<String> condition = Matcher.<String>factory().create(null, true);
        assertSame(Matcher.NONE, condition);
        assertFalse(condition.matches("host", new Condition.Extras() {}));
    }
}
