package quadetia.event;

/**
 * Posted after the user has logged in.
 */
public class LoginSuccessEvent extends BaseEvent {
}
