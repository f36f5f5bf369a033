package com.by.yuquan.app.shopinfo;

import android.view.View;

import com.by.yuquan.app.base.BaseActivity;

public class ShopTaobaoInfoactivity extends BaseActivity {

    @Override
    public void onClick(View v) {
    }
}
