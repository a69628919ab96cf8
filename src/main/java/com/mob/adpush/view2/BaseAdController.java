/*
 * Empty abstract class that declares no members for its subclasses.
 */
package com.mob.adpush.view2;

public abstract class BaseAdController {
	
}
