/*
 * Converts dp to pixels using the display density read once when the object is built. instance
 * makes a new object on every call.
 */
package com.by.yuquan.base;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenTools {

    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(int dip) {
        // Adding 0.5 before the cast rounds: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so the
        // result is 5 px.
        return (int) (dip * density + 0.5f);
    }
}
