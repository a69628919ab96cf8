/*
 * Parses a DOM node into a TransformDoc typed from the same compiled type system that SignatureDoc
 * uses, and exposes the config child element as a ConfigDoc.
 */
package quadetia.signature2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import org.w3c.dom.Node;

public interface TransformDoc extends XmlObject {

    final class Factory {
        /**
         * 从 DOM 节点解析
         */
        public static TransformDoc parse(Node node) throws XmlException {
            return (TransformDoc) XmlBeans.getContextTypeLoader()
                .parse(node, transformType, null);
        }
    }

    /**
     * 获取配置元素
     */
    ConfigDoc getConfig();

    /**
     * Resolved once, when the interface is initialised, and passed to every Factory.parse call.
     */
    SchemaType transformType = (SchemaType) XmlBeans
        .typeSystemForClassLoader(TransformDoc.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0B482D0B338CC9641C1543C3510577FE")
        .resolveHandle("transforme335doctype");
}
