package quadetia.xmlnames;

import org.apache.xmlbeans.impl.common.XMLChar;

public final class NameNameClass extends PatternNameClass {
    public NameNameClass(String str) {
        super(str, null);
    }

    /**
     * Tests the name with XMLChar.isValidName instead of evaluating the pattern text.
     */
    @Override
    public boolean matches(String str) {
        return XMLChar.isValidName(str);
    }
}
