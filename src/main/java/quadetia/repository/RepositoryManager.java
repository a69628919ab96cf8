/*
 * An eager singleton: the instance and its single repository are built when the class loads, and
 * both getters return those same objects on every call.
 */
package quadetia.repository;

import quadetia.callback.AnswerDataRepository;

/**
 * Holds the one AnswerDataRepository.
 */
public class RepositoryManager {
    public static final RepositoryManager instance = new RepositoryManager();
    public final AnswerDataRepository answerRepository = new AnswerDataRepository();

    public static RepositoryManager getInstance() {
        return instance;
    }

    public AnswerDataRepository getAnswerRepository() {
        return answerRepository;
    }
}
