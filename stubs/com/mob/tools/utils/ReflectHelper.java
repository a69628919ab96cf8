package com.mob.tools.utils;

import java.lang.reflect.Method;

/** Stand-in for MobTech MobTools' ReflectHelper: reflective calls by name. */
public class ReflectHelper {
	public static Object invokeInstanceMethod(Object receiver, String name, Object[] args, Class<?>[] types) throws Throwable {
		for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m.invoke(receiver, args);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** Picks the public method of that name whose parameter count matches. */
	public static Object invokeInstanceMethod(Object receiver, String name, Object... args) throws Throwable {
		for (Method m : receiver.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
				return m.invoke(receiver, args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** Checks that the class exists and returns the name to use with the other calls. */
	public static String importClass(String className) throws Throwable {
		Class.forName(className);
		return className;
	}

	public static Object getStaticField(String className, String field) throws Throwable {
		return Class.forName(className).getField(field).get(null);
	}
}
