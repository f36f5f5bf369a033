/*
 * Holds, as a constant, the permission name string that push messages are declared under.
 */
package com.by.yuquan.app;

/**
 * 权限声明
 *
 */
public final class Manifest {
	public static final class permission {
		// 极光推送
		public static final String JPUSH_MESSAGE = "com.yunshang.yutaotao.permission.JPUSH_MESSAGE";

	}
}
