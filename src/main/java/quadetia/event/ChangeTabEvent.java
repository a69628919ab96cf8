/*
 * Carries one tab index, fixed at construction and not checked against any tab count.
 */
package quadetia.event;

/**
 * Asks the main screen to switch to the tab at the given index.
 */
public class ChangeTabEvent extends BaseEvent {
    private final int index;

    public ChangeTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
