/*
 * Shows three tabs. The first is a paged list of daily goods fetched from GoodService; the other
 * two put a fresh fragment into a container. When the list needs more, onLoadMore raises page and
 * requests it. The service callback sends the result to a Handler as message 0 (a list) or message
 * 1 (an error text), and the Handler appends the rows or marks the footer as failed. The Enabled
 * object from the latest onLoadMore is kept so the Handler can switch loading off. showTab keeps
 * the tab selection, the list's visibility and the fragment in step.
 */
package com.by.yuquan.app;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.by.yuquan.app.adapter.DailyGoodsContentAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.MyCollectionFragment;
import com.by.yuquan.app.myselft.MyselftFragment;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.service.ServiceCallBack;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页：每日爆款、收藏、我的 三个标签
 */
public class MainActivity extends BaseActivity {

    private RecyclerView dailyList;
    private View fragmentContainer;
    /**
     * Array order fixes the tab index used throughout: 0 is the daily list, 1 is the collection
     * and 2 is the profile.
     */
    private TextView[] tabs;
    /**
     * Remembered so that onStart reopens the same tab.
     */
    private int currentTab = 0;
    /**
     * Raw list shared with the adapter. In this class rows are only appended, by the Handler, and
     * never cleared.
     */
    private final ArrayList list = new ArrayList();
    private DailyGoodsContentAdapter adapter;
    private Handler handler;
    /** The last page asked for; the footer asks for the next one until a page comes back empty. */
    private int page = 0;
    /**
     * Set on every onLoadMore before the request goes out, so it is non-null whenever the Handler
     * gets a reply.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private LoadMoreAdapter loadMoreAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dailyList = findViewById(R.id.daily_list);
        fragmentContainer = findViewById(R.id.main_fragment);
        tabs = new TextView[]{findViewById(R.id.tab_daily), findViewById(R.id.tab_collection), findViewById(R.id.tab_myself)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        tabs[0].setSelected(true);
        adapter = new DailyGoodsContentAdapter(this, list);
        dailyList.setLayoutManager(new LinearLayoutManager(this));
        // The wrapper adds footer, no-more and failed rows around the adapter and calls the
        // listener when more rows are wanted. With show-no-more enabled, the no-more row appears
        // once loading is switched off.
        loadMoreAdapter = LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete).setLoadFailedView(R.layout.item_load_failed).setShowNoMoreEnabled(true).setListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                ((AnimationDrawable) ((ImageView) loadMoreAdapter.mFooterView.findViewById(R.id.more_img)).getBackground()).start();
                loadMoreEnabled = enabled;
                // Pre-increment: the first call asks for page 1, because page starts at 0.
                loadDailyGoods(++page);
            }
        }).into(dailyList);
        // Created on the thread running onCreate. Service replies, whichever thread they come on,
        // are therefore handled on that thread, and the list and adapter change only there.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    // An empty page marks the end, so loading is switched off. Adding the empty
                    // list after that changes nothing.
                    if (((ArrayList) msg.obj).isEmpty()) {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                    }
                    list.addAll((ArrayList) msg.obj);
                    adapter.notifyDataSetChanged();
                } else {
                    // Tapping the failed row asks for the same page again.
                    page--;
                    loadMoreEnabled.setLoadFailed(true);
                    Toast.makeText(MainActivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                }
                // Returning false lets the Handler's own handleMessage run as well; for a plain
                // Handler it does nothing.
                return false;
            }
        });
    }

    /**
     * The parameter shadows the field and holds the value onLoadMore already incremented. A reply
     * counts as success only with code "0" and a list as data. Any other reply, and any failure,
     * sends the msg value as message 1.
     */
    private void loadDailyGoods(int page) {
        GoodService.getInstance(this).getDailyGoods(page, new ServiceCallBack() {
            @Override
            public void success(HashMap backMap) {
                if ("0".equals(String.valueOf(backMap.get("code"))) && backMap.get("data") instanceof ArrayList) {
                    handler.obtainMessage(0, backMap.get("data")).sendToTarget();
                } else {
                    handler.obtainMessage(1, backMap.get("msg")).sendToTarget();
                }
            }

            @Override
            public void fail(HashMap backMap) {
                handler.obtainMessage(1, backMap.get("msg")).sendToTarget();
            }
        });
    }

    /**
     * Coming back from another screen (login, settings) shows the open tab anew. This runs after
     * super.onStart(), once the fragments may be changed again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        showTab(currentTab);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the three tab views, so a click on any other view changes
        // nothing here.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    /**
     * Example: showTab(2) selects only the third tab, hides the list, shows the container and puts
     * in a new MyselftFragment. showTab(0) removes whatever fragment is there.
     */
    private void showTab(int index) {
        currentTab = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        dailyList.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        fragmentContainer.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        if (index == 0) {
            if (current != null) {
                getSupportFragmentManager().beginTransaction().remove(current).commitNow();
            }
            return;
        }
        // A new instance every time, so each showing, including the one on every onStart, rebuilds
        // the tab from scratch.
        Fragment fragment = index == 1 ? new MyCollectionFragment() : new MyselftFragment();
        // commitNow applies the change before returning, so the next findFragmentById sees the new
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, fragment).commitNow();
    }
}
