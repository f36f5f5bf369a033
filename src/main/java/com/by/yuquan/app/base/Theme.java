package com.by.yuquan.app.base;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 主题色
 */
public class Theme {

    /**
     * Gives the view a rounded background in the theme colour of its type: 5 is the go-to-shop
     * button, any other type the main colour.
     */
    public static void setThemeColor(View view, int type) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(view.getResources().getDisplayMetrics().density * 12);
        background.setColor(type == 5 ? Color.parseColor("#FFFF8A00") : Color.parseColor("#FFE8442E"));
        view.setBackground(background);
    }
}
