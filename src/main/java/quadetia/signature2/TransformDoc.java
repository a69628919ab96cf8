package quadetia.signature2;

import quadetia.parser.SchemaDocument;
import quadetia.parser.XmlHolder;
import quadetia.parser.SchemaTypeLoaderFactory;

import org.w3c.dom.Node;

public interface TransformDoc extends XmlHolder {

    final class Factory {
        /**
         * 从 DOM 节点解析
         */
        public static TransformDoc parse(Node node) {
            // Parses against transformType; a result of another type fails at the cast.
            return (TransformDoc) SchemaTypeLoaderFactory.getContextTypeLoader()
                .parseNode(node, transformType, null);
        }
    }

    /**
     * 获取配置元素
     */
    ConfigDoc getConfig();

    /**
     * Resolved once at interface initialization, from the same type system name as SignatureDoc
     * but with a different handle.
     */
    SchemaDocument transformType = (SchemaDocument) SchemaTypeLoaderFactory
        .typeSystemForClassLoader(TransformDoc.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0B482D0B338CC9641C1543C3510577FE")
        .resolveHandle("transforme335doctype");
}
