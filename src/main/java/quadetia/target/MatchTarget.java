package quadetia.target;

/**
 * What a matcher condition is created for.
 */
public interface MatchTarget {
}
