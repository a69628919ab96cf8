package quadetia.oaid;

import quadetia.identifier.IdProvider;
import quadetia.parser.XmlHolder;

/**
 * Pairs an IdProvider with whatever XmlHolder contributes.
 */
public interface IdSupplierProvider extends XmlHolder {
    IdProvider getIdProvider();
}
