package quadetia.event;

/**
 * The common type of the events posted on the event bus; subscribers that take a BaseEvent tell
 * the events apart with instanceof.
 */
public class BaseEvent {
}
