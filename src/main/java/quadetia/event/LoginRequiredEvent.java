package quadetia.event;

/**
 * Posted when an action needs the user to log in first.
 */
public class LoginRequiredEvent extends BaseEvent {
}
