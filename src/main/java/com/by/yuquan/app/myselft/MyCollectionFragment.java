package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCollectionAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.service.ServiceCallBack;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收藏标签：登录用户的收藏商品，编辑模式下可勾选删除。每次打开标签都重新加载。
 */
public class MyCollectionFragment extends BaseFragment {
    public LinearLayout right_text_layout;
    public TextView right_text;
    public RecyclerView collection_listview;
    public RelativeLayout collection_bottom_layout;
    public CheckBox collectiond_all_checkbox;
    public LinearLayout nomessage_layout;

    private final ArrayList list = new ArrayList();
    private MyCollectionAdapter adapter;
    private Handler handler;

    /**
     * Both calls answer the user's (remaining) collection.
     */
    private final ServiceCallBack listCallBack = new ServiceCallBack() {
        @Override
        public void success(HashMap backMap) {
            if ("0".equals(String.valueOf(backMap.get("code")))) {
                handler.obtainMessage(0, backMap.get("data")).sendToTarget();
            } else {
                handler.obtainMessage(1, backMap.get("msg")).sendToTarget();
            }
        }

        @Override
        public void fail(HashMap backMap) {
            handler.obtainMessage(1, backMap.get("msg")).sendToTarget();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.mycollectionfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        mView.findViewById(R.id.title_back).setVisibility(View.GONE);
        ((TextView) mView.findViewById(R.id.titleName)).setText("我的收藏");
        right_text.setText("编辑");
        adapter = new MyCollectionAdapter(getContext(), list);
        collection_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        collection_listview.setAdapter(adapter);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The tab may have been closed while the call ran.
                if (unbinder == null) {
                    return false;
                }
                if (msg.what == 0) {
                    list.clear();
                    list.addAll((ArrayList) msg.obj);
                    adapter.checked.clear();
                    collectiond_all_checkbox.setChecked(false);
                    showList();
                } else {
                    Toast.makeText(getContext(), String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        HashMap userInfo = null;
        try {
            userInfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", "")), HashMap.class);
        } catch (Exception e) {
        }
        if (userInfo == null) {
            showList();
        } else {
            MySelfService.getInstance(getContext()).getCollectionList(listCallBack);
        }
        return mView;
    }

    private void showList() {
        adapter.notifyDataSetChanged();
        nomessage_layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        collection_listview.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onEditBtnClick() {
        adapter.editMode = !adapter.editMode;
        right_text.setText(adapter.editMode ? "完成" : "编辑");
        collection_bottom_layout.setVisibility(adapter.editMode ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void selectAllChanged(CompoundButton button, boolean isChecked) {
        adapter.checked.clear();
        if (isChecked) {
            for (Object good : list) {
                adapter.checked.add(String.valueOf(((HashMap) good).get("id")));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void delButton() {
        MySelfService.getInstance(getContext()).delCollections(TextUtils.join(",", adapter.checked), listCallBack);
    }

}
