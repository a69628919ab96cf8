/*
 * Carries one Target, fixed at construction; the enum's only value is answer, so any non-null
 * target is that one.
 */
package quadetia.event;

/**
 * Asks the main screen to go to the given target.
 */
public class NavigationEvent extends BaseEvent {
    public enum Target {
        answer
    }

    private final Target target;

    public NavigationEvent(Target target) {
        this.target = target;
    }

    public Target getTarget() {
        return target;
    }
}
