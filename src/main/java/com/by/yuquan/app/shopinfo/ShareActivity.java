package com.by.yuquan.app.shopinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.by.yuquan.app.base.BaseActivity;

public class ShareActivity extends BaseActivity {
    public RecyclerView listView;
    public TextView fuzhi;
    public ImageView from_logo;
    public TextView title;
    public TextView tv_before_price;
    public TextView tv_after_price;
    public TextView yang_icon_text;
    public TextView home_tuijian_jiage;
    public TextView tishi;

    public void onFuzhiClick() {
    }

    public void shareLayoutClick(View v) {
    }

    @Override
    public void onClick(View v) {
    }
}
