/*
 * Checks that AnyUriSource.ANY_URI_TYPE, handed to an XMLBeans type loader, parses element text as
 * an XmlAnyURI. The value containing a space comes back unchanged, so parsing applies no escaping
 * to it.
 */
package quadetia.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class AnyUriSourceTest {
    @Test
    public void anyUriTypeParsesATypedValue() throws Exception {
        XmlObject value = XmlBeans.getContextTypeLoader()
                .parse("<v>http://example.org/a b</v>", AnyUriSource.ANY_URI_TYPE, null);
        assertTrue(value instanceof XmlAnyURI);
        assertEquals("http://example.org/a b", ((XmlAnyURI) value).getStringValue());
    }
}
