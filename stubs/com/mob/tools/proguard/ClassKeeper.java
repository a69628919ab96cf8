package com.mob.tools.proguard;

/** Stand-in for MobTech MobTools' ClassKeeper: a marker on the public API types (keeps them from shrinking). */
public interface ClassKeeper {
}
