package quadetia.signature;

import quadetia.OoOooOooO0O0Oo.ooO0OO0oo000o00OoO00;
import quadetia.OoOooOooO0O0Oo.ooOO000OO0OO0;
import quadetia.OoOooOooO0O0Oo.oooo0O0000ooO00oOooO;

public interface RelationshipReferenceDocument extends ooOO000OO0OO0 {
    /**
     * Schema type is resolved once when the interface is first loaded, by name from the bundled
     * type system.
     */
    ooO0OO0oo000o00OoO00 TYPE = (ooO0OO0oo000o00OoO00)
            oooo0O0000ooO00oOooO
                    .ooO0OO0oo000o00OoO00(RelationshipReferenceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0B482D0B338CC9641C1543C3510577FE")
                    .o0ooOOoooooo0OOOo("relationshipreference8903doctype");

    final class Factory {
        public static RelationshipReferenceDocument newInstance() {
            // Creates an empty document of TYPE; the null argument passes no options.
            return (RelationshipReferenceDocument) oooo0O0000ooO00oOooO.o0ooOOoooooo0OOOo().ooOo00Ooo0Oo0oo0oOoO0(TYPE, null);
        }
    }
    
    RelationshipReference getRelationshipReference();
    
    RelationshipReference getRelationshipReferenceCopy();
}
