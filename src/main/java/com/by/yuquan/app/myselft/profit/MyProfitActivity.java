package com.by.yuquan.app.myselft.profit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

import java.util.HashMap;

/**
 * 我的收益：the four figures of the "data" extra, and ExtractCash_tx_Fragment (in the layout) below them
 */
public class MyProfitActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myprofitactivity_layout);
        setTitleName("我的收益");
        // The profile tab passes no "data" while its earnings have not loaded yet.
        HashMap data = (HashMap) getIntent().getSerializableExtra("data");
        if (data != null) {
            ((TextView) findViewById(R.id.benyuyugu)).setText("￥" + data.get("thismonth_payment"));
            ((TextView) findViewById(R.id.shangyueyugu)).setText("￥" + data.get("last_month_payment"));
            ((TextView) findViewById(R.id.shangyuejiesuan)).setText("￥" + data.get("last_month_Settlement"));
            ((TextView) findViewById(R.id.jinriyugu)).setText("￥" + data.get("today_payment_share"));
        }
    }

    @Override
    public void onClick(View v) {
    }
}
