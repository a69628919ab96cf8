/*
 * XmlBeans object for a signature time element, with text and value setters.
 */
package quadetia.signature;

import org.apache.xmlbeans.XmlObject;

public interface SignatureTime extends XmlObject {

    void setText(String element);

    void setValue(String element);
}
