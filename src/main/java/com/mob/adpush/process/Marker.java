/*
 * Empty generic interface with one type parameter and no methods.
 */
package com.mob.adpush.process;

public interface Marker<T> {
	
}
