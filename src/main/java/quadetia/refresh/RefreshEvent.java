package quadetia.refresh;

import quadetia.event.BaseEvent;

/**
 * Asks the question bank list to reload.
 */
public class RefreshEvent extends BaseEvent {
}
