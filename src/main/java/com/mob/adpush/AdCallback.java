package com.mob.adpush;

import com.mob.tools.proguard.ClassKeeper;

/**
 * 内置组件回调接口
 */
public interface AdCallback extends NotificationAdCallBack, IconAdCallBack, InnerNotiAdCallBack, ClassKeeper {

}
