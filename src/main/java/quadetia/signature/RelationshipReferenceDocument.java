/*
 * XmlBeans document type wrapping one RelationshipReference element; TYPE is resolved from the
 * schema type system on this interface's class loader, and Factory creates empty documents of that
 * type.
 */
package quadetia.signature;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlBeans;

public interface RelationshipReferenceDocument extends XmlObject {
    /**
     * Resolved once when the interface is initialised; resolution failures surface then.
     */
    SchemaType TYPE = (SchemaType)
            XmlBeans
                    .typeSystemForClassLoader(RelationshipReferenceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0B482D0B338CC9641C1543C3510577FE")
                    .resolveHandle("relationshipreference8903doctype");

    final class Factory {
        public static RelationshipReferenceDocument newInstance() {
            // Null options mean default XmlBeans creation settings.
            return (RelationshipReferenceDocument) XmlBeans.getContextTypeLoader().newInstance(TYPE, null);
        }
    }
    
    RelationshipReference getRelationshipReference();
    
    RelationshipReference getRelationshipReferenceCopy();
}
