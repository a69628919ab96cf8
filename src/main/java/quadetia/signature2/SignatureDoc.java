/*
 * Binds an XMLBeans schema type to SignatureDoc and parses XML into it. Both Factory methods pass
 * that type to the context type loader, so the parsed object can be cast to SignatureDoc.
 */
package quadetia.signature2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import java.io.IOException;

import java.io.InputStream;

import org.w3c.dom.Node;

public interface SignatureDoc extends XmlObject {

    final class Factory {
        /**
         * 从输入流解析签名文档
         */
        public static SignatureDoc parse(InputStream stream) throws XmlException, IOException {
            return (SignatureDoc) XmlBeans.getContextTypeLoader()
                .parse(stream, signatureType, null);
        }

        /**
         * 从 DOM 节点解析签名文档
         */
        public static SignatureDoc parseNode(Node node) throws XmlException {
            return (SignatureDoc) XmlBeans.getContextTypeLoader()
                .parse(node, signatureType, null);
        }
    }

    /**
     * The type is resolved once, when the interface is initialised, from the compiled type system
     * reached through this interface's class loader, and every Factory parse uses it.
     */
    SchemaType signatureType = (SchemaType) XmlBeans
        .typeSystemForClassLoader(SignatureDoc.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0B482D0B338CC9641C1543C3510577FE")
        .resolveHandle("signature5269doctype");
}
