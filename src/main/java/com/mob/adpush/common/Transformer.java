/*
 * Maps a value to another of the same type through transform.
 */
package com.mob.adpush.common;

/**
 * Turns a value into another of the same type.
 */
public interface Transformer<T> {
	T transform(T value);
}
