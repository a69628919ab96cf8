/*
 * Listener interface whose single method, onDismiss, implementers use for dismissal.
 */
package com.mob.adpush.view2;

public interface Callback {
	void onDismiss();
}
