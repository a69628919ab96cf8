package quadetia.signature;

import quadetia.OoOooOooO0O0Oo.OooOoOoo00OO00OO0oo0;

/**
 * Only carries a string reference id.
 */
public interface RelationshipReference extends OooOoOoo00OO00OO0oo0 {
    String getReferenceId();

    void setReferenceId(String value);
}
