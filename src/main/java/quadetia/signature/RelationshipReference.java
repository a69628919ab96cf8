/*
 * XmlBeans string value that also carries a reference id.
 */
package quadetia.signature;

import org.apache.xmlbeans.XmlString;

public interface RelationshipReference extends XmlString {
    String getReferenceId();

    void setReferenceId(String value);
}
