package quadetia.xmlnames;

import org.apache.xmlbeans.impl.common.XMLChar;

public final class NcNameNameClass extends PatternNameClass {
    public NcNameNameClass(String str) {
        super(str, null);
    }

    /**
     * Tests the name with XMLChar.isValidNCName instead of evaluating the pattern text.
     */
    @Override
    public boolean matches(String str) {
        return XMLChar.isValidNCName(str);
    }
}
