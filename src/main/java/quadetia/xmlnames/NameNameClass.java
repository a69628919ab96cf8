package quadetia.xmlnames;

import quadetia.xmlutil.XmlNames;

public final class NameNameClass extends PatternNameClass {
    public NameNameClass(String str) {
        super(str, null);
    }

    /**
     * Tests the name with XmlNames.isName instead of evaluating the pattern text.
     */
    @Override
    public boolean matches(String str) {
        return XmlNames.isName(str);
    }
}
