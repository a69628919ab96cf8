package com.module.common.data.entity;

/**
 * The base of the data beans handed to a DataCallback.
 */
public class BaseData {
}
