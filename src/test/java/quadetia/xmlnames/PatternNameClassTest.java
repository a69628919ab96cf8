/*
 * Unit test of PatternNameClass.forName: each pattern comes back as an XML Schema
 * RegularExpression that accepts and rejects sample names as that pattern says. A second call with
 * \i\c* yields the very same object.
 */
package quadetia.xmlnames;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.apache.xmlbeans.impl.regex.RegularExpression;
import org.junit.Test;

public class PatternNameClassTest {
    @Test
    public void forNameGivesACheckerThatFollowsItsPattern() {
        RegularExpression name = PatternNameClass.forName("\\i\\c*");
        assertTrue(name.matches("p:item-1"));
        assertFalse(name.matches("1item"));
        assertSame(name, PatternNameClass.forName("\\i\\c*"));

        RegularExpression ncName = PatternNameClass.forName("[\\i-[:]][\\c-[:]]*");
        assertTrue(ncName.matches("item_1"));
        assertFalse(ncName.matches("p:item"));

        RegularExpression nmtoken = PatternNameClass.forName("\\c+");
        assertTrue(nmtoken.matches("1.item"));
        assertFalse(nmtoken.matches("two words"));
        // \c+ needs one or more name characters, so both the space and the empty string fail.
        assertFalse(nmtoken.matches(""));

        // Any other pattern is evaluated as an XML Schema regular expression.
        RegularExpression other = PatternNameClass.forName("[a-c]{2}\\d");
        assertTrue(other.matches("ab1"));
        assertFalse(other.matches("ad1"));
    }
}
