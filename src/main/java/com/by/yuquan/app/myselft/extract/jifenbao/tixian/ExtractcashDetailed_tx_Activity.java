/*
 * Shows the user's withdrawal records as a paged list. onCreate binds views, creates the
 * main-thread handler and then builds the screen, whose load-more callback calls initData with the
 * next page number. Service replies reach the handler as JSON messages, where rows are appended to
 * the list shared with the adapter. An empty page instead switches to the no-records layout or the
 * no-more footer, and a failure steps the page counter back. A right-hand entry, shown as text
 * only for some user levels, opens FanyongActivity.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.service.ServiceCallBack;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class ExtractcashDetailed_tx_Activity extends BaseActivity {

    //右侧文字布局
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    //右侧文字
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;

    /**
     * Backing rows for the adapter, which receives this same list; every change is reported
     * through the adapter's notify calls.
     */
    private ArrayList<HashMap<String,String>> list=new ArrayList<>();
    private TiXianDetaileAdapter adapter;
    private Handler handler;
    /**
     * Last page asked for; it is 0 until the first load, so the first ++page requests page 1, and
     * a failure steps it back.
     */
    private int page=0;
    /**
     * Handle kept from the latest onLoadMore so the handler and the fail path can stop paging or
     * flag a failed load.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private LoadMoreAdapter loadMoreAdapter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        unbinder= ButterKnife.bind(this);
        try{
            // The handler must exist before initView, because the list built there can trigger a
            // load whose reply is sent to it.
            initHandler();
        }catch (Exception e){

        }
        initView();
    }

    private void initView(){
        setTitleName("提现明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        // The stored user info is JSON text; an empty or unparsable value makes the parse or the
        // lookup throw, and the catch hides the right text.
        String str= String.valueOf(SharedPreferencesUtils.get(this,"USERINFO",""));
        try {
            HashMap hashMap = new Gson().fromJson(str, HashMap.class);
            // A missing lv becomes the string "null" and so takes the hidden branch.
            String lv= String.valueOf(hashMap.get("lv"));
            if (lv.contains("运营商")){
                right_text.setVisibility(View.VISIBLE);
                right_text.setText("运营商返佣");
            }else {
                right_text.setVisibility(View.GONE);
            }

        }catch (Exception e){
            right_text.setVisibility(View.GONE);
        }
        // The layout is shown in both branches, so its click handler is reachable even when the
        // text is gone.
        right_text_layout.setVisibility(View.VISIBLE);

        initListView();
    }

    private void initHandler() throws  Exception{
        // Created on the main thread, so handleMessage runs there and may touch views directly.
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    case 0:
                        String json=(String) msg.obj;
                        ArrayList<HashMap<String,String>> temp_list=new Gson().fromJson(json,new TypeToken<ArrayList<HashMap<String,String>>>(){}.getType());
                        // Page 1 replaces the list; an empty first page shows the no-records
                        // layout and breaks out before any rows are added.
                        if (page==1) {
                            list.clear();
                            if (temp_list.size() == 0) {
                                nomessage_layout.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                                break;
                            } else {
                                nomessage_layout.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            }
                        }
                        // An empty later page ends paging: load-more is turned off and the footer
                        // at position list.size(), just after the last row, is redrawn as the
                        // no-more view.
                        if (temp_list.size()==0&&page!=1){
                            loadMoreEnabled.setLoadMoreEnabled(false);
                            loadMoreAdapter.setShowNoMoreEnabled(true);
                            adapter.notifyItemChanged(list.size());
                        }else {
                            // Reports the new rows as inserted after the old ones. For example,
                            // with 10 items and 10 new ones, star is 10 and 10 rows are inserted.
                            int star=list.size();
                            list.addAll(temp_list);
                            adapter.notifyItemRangeInserted(star,temp_list.size());
                        }

                        break;
                }
                return false;
            }
        });
    }

    private void initData(int p){
        Log.i("=page==",""+p);
        page=p;
        // Both callbacks hand their work to the handler, so list and page changes happen on the
        // main thread.
        MySelfService.getInstance(this).withdrawList_userMoney(p, new ServiceCallBack() {
            @Override
            public void success(HashMap msg) {
                // A refusal carries no "data" and fails like an unreachable server.
                if (msg.get("data") == null) {
                    fail(msg);
                    return;
                }
                Message message = new Message();
                message.what = 0;
                // Converting the parsed data back to JSON lets the handler parse it into the typed
                // list of string maps.
                message.obj = new Gson().toJson(msg.get("data"));
                handler.sendMessage(message);

            }

            @Override
            public void fail(HashMap msg) {
                // The failed row takes the footer's place and the page steps back, so tapping the
                // row asks for the same page again.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        page--;
                        loadMoreEnabled.setLoadFailed(true);
                    }
                });
            }
        });
    }

    private void initListView(){
        adapter=new TiXianDetaileAdapter(this,list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        listView.setAdapter(adapter);
        loadMoreAdapter = LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete).setLoadFailedView(R.layout.item_load_failed).setShowNoMoreEnabled(true).setListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                // Starts the footer's spinner; the background is cast to AnimationDrawable, so the
                // footer layout must set one.
                ImageView more_img=loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                AnimationDrawable anim_progress=(AnimationDrawable)more_img.getBackground();
                if(anim_progress!=null){
                    anim_progress.start();
                }
                loadMoreEnabled=enabled;
                // Pre-increment requests the next page; for example, after page 1 has loaded, page
                // 2 is asked for.
                initData(++page);
            }
        }).into(listView)
                ;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 右侧文字
     */
    @OnClick(R.id.right_text_layout)
    public void right_text_layout(){
        // Opens FanyongActivity with no extras.
        Intent intent=new Intent(this, FanyongActivity.class);
        startActivity(intent);
    }

}
