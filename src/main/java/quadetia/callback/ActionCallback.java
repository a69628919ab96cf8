/*
 * It has one abstract method, so a lambda or a method reference can serve as it.
 */
package quadetia.callback;

/**
 * Told when an animation has reached its target.
 */
public interface ActionCallback {
    void onAction();
}
