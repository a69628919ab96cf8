package quadetia.signature;

import quadetia.OoOooOooO0O0Oo.ooO0OO0oo000o00OoO00;
import quadetia.OoOooOooO0O0Oo.ooOO000OO0OO0;
import quadetia.OoOooOooO0O0Oo.oooo0O0000ooO00oOooO;

/**
 * Same type system as RelationshipReferenceDocument, with a different type name.
 */
public interface SignatureTimeDocument extends ooOO000OO0OO0 {
    ooO0OO0oo000o00OoO00 TYPE = (ooO0OO0oo000o00OoO00)
            oooo0O0000ooO00oOooO
                    .ooO0OO0oo000o00OoO00(SignatureTimeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0B482D0B338CC9641C1543C3510577FE")
                    .o0ooOOoooooo0OOOo("signaturetime9c91doctype");

    final class Factory {
        public static SignatureTimeDocument newInstance() {
            return (SignatureTimeDocument) oooo0O0000ooO00oOooO.o0ooOOoooooo0OOOo().ooOo00Ooo0Oo0oo0oOoO0(TYPE, null);
        }
    }
    
    /**
     * Returns the single SignatureTime element of this document.
     */
    SignatureTime getSignatureTime();
}
