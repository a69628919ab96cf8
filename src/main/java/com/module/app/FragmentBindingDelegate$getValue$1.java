/*
 * Lifecycle observer that cancels the coroutine job stored in its field when the lifecycle emits
 * ON_DESTROY, so the field must be assigned before then.
 */
package com.module.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlinx.coroutines.Job;

public final class FragmentBindingDelegate$getValue$1 implements LifecycleObserver {
    public Job job;
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onDestroyView() {
        this.job.cancel((java.util.concurrent.CancellationException) null);
    }
}
