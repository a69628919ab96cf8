package quadetia.identifier;

/**
 * Stand-in for the IdProvider type of the MSA OAID SDK (served nowhere); quadetia.oaid only names it.
 */
public interface IdProvider {
}
