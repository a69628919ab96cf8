/*
 * Declares an XMLBeans schema type for a stroke join style together with its string enumeration of
 * round, bevel and miter, each with an integer code.
 */
package quadetia.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public interface StrokeJoinStyleDocument extends XmlObject {
    SchemaType DOCUMENT = (SchemaType) XmlBeans.typeSystemForClassLoader(StrokeJoinStyleDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE130CAA0A01A7CDE5A2B4FEB8B311707").resolveHandle("ststrokejoinstyle3c13type");
    /**
     * Set when the interface is initialised, through createDefault, which returns the miter entry.
     */
    JoinStyle DEFAULT = createDefault();

    public static final class JoinStyle extends StringEnumAbstractBase {
        /**
         * Maps each string to its code: round is 1, bevel is 2 and miter is 3. forString looks
         * strings up in this table.
         */
        public static final StringEnumAbstractBase.Table TABLE = new StringEnumAbstractBase.Table(new JoinStyle[]{new JoinStyle("round", 1), new JoinStyle("bevel", 2), new JoinStyle("miter", 3)});

        public JoinStyle(String s, int i) {
            super(s, i);
        }

        public static JoinStyle forString(String s) {
            return (JoinStyle) TABLE.forString(s);
        }
    }

    static JoinStyle createDefault() {
        JoinStyle.forString("round");
        JoinStyle.forString("bevel");
        return JoinStyle.forString("miter");
    }
}
