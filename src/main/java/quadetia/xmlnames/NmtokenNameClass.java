/*
 * Gives the pattern and null to the superclass, yet matches accepts exactly the strings XMLChar
 * deems valid Nmtokens, ignoring the pattern.
 */
package quadetia.xmlnames;

import org.apache.xmlbeans.impl.common.XMLChar;

public final class NmtokenNameClass extends PatternNameClass {
    public NmtokenNameClass(String str) {
        super(str, null);
    }

    /**
     * Tests the name with XMLChar.isValidNmtoken instead of evaluating the pattern text.
     */
    @Override
    public boolean matches(String str) {
        return XMLChar.isValidNmtoken(str);
    }
}
