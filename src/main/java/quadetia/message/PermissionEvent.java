/*
 * Carries one result flag, fixed when the event is built; subscribers read it through isGranted.
 */
package quadetia.message;

import quadetia.event.BaseEvent;

/**
 * Posted when the start-up permission request has finished.
 */
public class PermissionEvent extends BaseEvent {
    private final boolean granted;

    public PermissionEvent(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return granted;
    }
}
