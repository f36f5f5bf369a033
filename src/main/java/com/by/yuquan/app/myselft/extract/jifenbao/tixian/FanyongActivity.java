package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.view.View;

import com.by.yuquan.app.base.BaseActivity;

public class FanyongActivity extends BaseActivity {

    @Override
    public void onClick(View v) {
    }
}
