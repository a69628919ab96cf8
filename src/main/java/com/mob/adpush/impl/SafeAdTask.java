/*
 * Wraps another Callback so that a failure in its onDismiss does not reach the caller: a null
 * delegate is skipped, and any Throwable is logged.
 */
package com.mob.adpush.impl;

import com.mob.adpush.util.AdLog;
import com.mob.adpush.view2.Callback;

public final class SafeAdTask implements Callback {
    private Callback delegate;

    public SafeAdTask(Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDismiss() {
        try {
            if (delegate != null) {
                delegate.onDismiss();
            }
        } catch (Throwable e) {
            AdLog.getInstance().e(e);
        }
    }
}
