package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.service.ServiceCallBack;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 运营商返佣记录，用提现明细的布局
 */
public class FanyongActivity extends BaseActivity {

    private ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private TiXianDetaileAdapter adapter;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        setTitleName("运营商返佣");
        final RecyclerView listView = findViewById(R.id.listView);
        final View nomessage_layout = findViewById(R.id.nomessage_layout);
        adapter = new TiXianDetaileAdapter(this, list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                list.addAll((ArrayList) msg.obj);
                nomessage_layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
                return false;
            }
        });
        MySelfService.getInstance(this).getFanyongList(new ServiceCallBack() {
            @Override
            public void success(HashMap backMap) {
                handler.obtainMessage(0, backMap.get("data")).sendToTarget();
            }

            @Override
            public void fail(HashMap backMap) {
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
