/*
 * Receives the result of AnswerDataSource.fetchAdConfig: either the ad config or the failure.
 */
package quadetia.data;

import com.module.answer.http.entity.AnswerAdConfigBean;

public interface AdDataCallback {
    void onSuccess(AnswerAdConfigBean adConfig);

    void onError(Throwable t);
}
