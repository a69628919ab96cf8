package quadetia.signature2;

import quadetia.parser.SchemaDocument;
import quadetia.parser.XmlHolder;
import quadetia.parser.SchemaTypeLoaderFactory;

import java.io.InputStream;

import org.w3c.dom.Node;

/**
 * Root of a parsed signature document. Instances come only from Factory, which casts whatever the
 * loader returns to this interface.
 */
public interface SignatureDoc extends XmlHolder {

    final class Factory {
        /**
         * 从输入流解析签名文档
         */
        public static SignatureDoc parse(InputStream stream) {
            // If the returned object does not implement SignatureDoc, this cast throws
            // ClassCastException.
            return (SignatureDoc) SchemaTypeLoaderFactory.getContextTypeLoader()
                .parseStream(stream, signatureType, null);
        }

        /**
         * 从 DOM 节点解析签名文档
         */
        public static SignatureDoc parseNode(Node node) {
            return (SignatureDoc) SchemaTypeLoaderFactory.getContextTypeLoader()
                .parseNode(node, signatureType, null);
        }
    }

    /**
     * Interface fields are implicitly static and final, so this type is resolved once, when the
     * interface is initialized. Both parse methods rely on it.
     */
    SchemaDocument signatureType = (SchemaDocument) SchemaTypeLoaderFactory
        .typeSystemForClassLoader(SignatureDoc.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0B482D0B338CC9641C1543C3510577FE")
        .resolveHandle("signature5269doctype");
}
