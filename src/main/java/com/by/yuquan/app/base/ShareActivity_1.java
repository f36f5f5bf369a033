package com.by.yuquan.app.base;

import android.view.View;

public class ShareActivity_1 extends BaseActivity {

    @Override
    public void onClick(View v) {
    }
}
