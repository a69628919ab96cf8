package quadetia.oaid;

import quadetia.identifier.IdProvider;
import org.apache.xmlbeans.XmlObject;

/**
 * Pairs an IdProvider with whatever XmlObject contributes.
 */
public interface IdSupplierProvider extends XmlObject {
    IdProvider getIdProvider();
}
