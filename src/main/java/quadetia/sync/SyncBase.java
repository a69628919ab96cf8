package quadetia.sync;

/**
 * Declares no fields or methods, so instances carry only Object behavior.
 */
public class SyncBase {}
