package com.by.yuquan.app.myselft.profit;

import android.view.View;

import com.by.yuquan.app.base.BaseActivity;

public class MyProfitActivity extends BaseActivity {

    @Override
    public void onClick(View v) {
    }
}
