package com.mob.adpush.process;

/**
 * 数据处理接口
 */
public interface Processor<PRODUCT> {
	
	/**
	 * 是否进行当前数据处理
	 */
	boolean accept(PRODUCT product);
	
	/**
	 * 进行数据处理
	 */
	void dispatch(PRODUCT product);
}
