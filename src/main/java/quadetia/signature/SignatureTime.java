package quadetia.signature;

import quadetia.OoOooOooO0O0Oo.ooOO000OO0OO0;

/**
 * Text and value are set as plain strings.
 */
public interface SignatureTime extends ooOO000OO0OO0 {

    void setText(String element);

    void setValue(String element);
}
