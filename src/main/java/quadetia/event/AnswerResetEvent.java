package quadetia.event;

/**
 * Asks the answer tab to reset its state.
 */
public class AnswerResetEvent extends BaseEvent {
}
