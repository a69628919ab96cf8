/*
 * XmlBeans document type wrapping one SignatureTime element; Factory creates empty instances of
 * the resolved TYPE.
 */
package quadetia.signature;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlBeans;

public interface SignatureTimeDocument extends XmlObject {
    /**
     * Shares its type system with RelationshipReferenceDocument, so both resolve from the same
     * schema set.
     */
    SchemaType TYPE = (SchemaType)
            XmlBeans
                    .typeSystemForClassLoader(SignatureTimeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0B482D0B338CC9641C1543C3510577FE")
                    .resolveHandle("signaturetime9c91doctype");

    final class Factory {
        public static SignatureTimeDocument newInstance() {
            return (SignatureTimeDocument) XmlBeans.getContextTypeLoader().newInstance(TYPE, null);
        }
    }
    
    SignatureTime getSignatureTime();
}
