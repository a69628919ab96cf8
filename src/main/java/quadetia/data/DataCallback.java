/*
 * Implementations need only onSuccess and onFailure, since a failure reported through onError
 * reaches onFailure via the default method.
 */
package quadetia.data;

import com.module.common.data.entity.BaseData;

/**
 * Receives the answer data; onError and onFailure name the same failure.
 */
public interface DataCallback {
    void onSuccess(BaseData data);

    void onFailure(Throwable t);

    default void onError(Throwable t) {
        onFailure(t);
    }
}
