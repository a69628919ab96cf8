package quadetia.login;

import quadetia.event.BaseEvent;

/**
 * Posted when the login state has changed.
 */
public class LoginChangedEvent extends BaseEvent {
}
