package quadetia.identifier;

/**
 * Stand-in for the IdListener type of the MSA OAID SDK (served nowhere); quadetia.oaid only names it.
 */
public interface IdListener {
}
