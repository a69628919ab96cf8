/*
 * Declares an XmlBeans simple type for anyURI values, exposing its SchemaType fetched by handle
 * from the built-in type system.
 */
package quadetia.parser;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;

public interface AnyUriSource extends XmlAnySimpleType {
    public static final SchemaType ANY_URI_TYPE =
            XmlBeans.getBuiltinTypeSystem().typeForHandle("_BI_anyURI");
}
