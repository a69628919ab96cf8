package quadetia.xmlnames;

import quadetia.xmlutil.XmlNames;

public final class NcNameNameClass extends PatternNameClass {
    public NcNameNameClass(String str) {
        super(str, null);
    }

    /**
     * Tests the name with XmlNames.isNcName instead of evaluating the pattern text.
     */
    @Override
    public boolean matches(String str) {
        return XmlNames.isNcName(str);
    }
}
