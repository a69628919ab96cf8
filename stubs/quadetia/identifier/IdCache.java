package quadetia.identifier;

/**
 * Stand-in for the IdCache type of the MSA OAID SDK (served nowhere); quadetia.oaid only names it.
 */
public interface IdCache {
}
