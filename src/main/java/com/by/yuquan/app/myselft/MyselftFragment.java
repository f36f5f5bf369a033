/*
 * Shows the personal page: avatar, display name, invite code, level and four earnings figures,
 * drawn from a user record cached as JSON under "USERINFO" in shared preferences. onCreateView
 * binds views, adds configured rows, creates the Handler and then calls initData. initData draws
 * the cached state at once and, when a user is cached, requests earnings and a fresh user record.
 * Those service callbacks post message 0 with earnings data or message 1 to redraw from the
 * updated cache. Each click handler re-reads the cache and opens the login screen when no user
 * record parses.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.component.util.AutoCreateView;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.myselft.profit.MyProfitActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.service.ServiceCallBack;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Objects;

public class MyselftFragment extends BaseFragment {
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.userName)
    public TextView userName;

    @BindView(R.id.user_yqm)
    public TextView user_yqm;

    @BindView(R.id.benyuyugu)
    public TextView benyuyugu;

    @BindView(R.id.shangyueyugu)
    public TextView shangyueyugu;

    @BindView(R.id.shangyuejiesuan)
    public TextView shangyuejiesuan;

    @BindView(R.id.jinriyugu)
    public TextView jinriyugu;

    @BindView(R.id.user_level)
    public TextView user_level;

    @BindView(R.id.grounp)
    public LinearLayout group;

    @BindView(R.id.lv_layout)
    public LinearLayout lv_layout;

    @BindView(R.id.yqm_layout)
    public RelativeLayout yqm_layout;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.myselftfragment_layout, null);
        // Binding must come before any use of the @BindView fields below; the returned Unbinder is
        // stored in unbinder.
        unbinder = ButterKnife.bind(this, root);
        // Extra configured rows go into group only when AppApplication.HOMEN_CONTENT is set, and
        // they are built from AppApplication.MYSELFTCONFIG.
        if (AppApplication.HOMEN_CONTENT != null) {
            AutoCreateView mView = new AutoCreateView(getContext(), group);
            mView.createView(AppApplication.MYSELFTCONFIG);
        }
        try {
            // The handler has to exist before initData runs, because the service callbacks there
            // post to it.
            initHandler();
        } catch (Exception e) {

        }

        initData();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private Handler handler;
    private void initHandler() throws Exception {
        // A Handler built with no Looper uses the calling thread's looper, so the callbacks'
        // messages are handled on the thread that ran onCreateView.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message 0 carries the earnings map in obj. Message 1 has no payload and redraws
                // from the cache.
                switch (msg.what) {
                    case 0:
                        HashMap data = (HashMap) msg.obj;
                        initDataView(data);
                        break;
                    case 1:
                        initView();
                        break;
                }
                return false;
            }
        });
    }
    /**
     * Holds the last earnings map so onProfotClick can hand it to MyProfitActivity; it stays null
     * until the first successful response.
     */
    private HashMap shouyiData;
    private void initDataView(HashMap data) {
        if (data != null) {
            shouyiData = data;
            // Each value is appended to the yuan sign as text, so a missing key shows "￥null".
            benyuyugu.setText("￥" + data.get("thismonth_payment"));
            shangyueyugu.setText("￥" + data.get("last_month_payment"));
            shangyuejiesuan.setText("￥" + data.get("last_month_Settlement"));
            jinriyugu.setText("￥" + data.get("today_payment_share"));
        }
    }

    private void initData() {
        String json1 = String.valueOf(SharedPreferencesUtils.get(getContext(),"USERINFO",""));
        HashMap userInfo = null;
        try {
            // Gson returns null for the empty default string, which is the logged-out case.
            // Malformed JSON returns early and draws nothing.
            userInfo = new Gson().fromJson(json1,HashMap.class);
        } catch (Exception e) {
            return;
        }
        // The stored user (or the logged-out state) is drawn at once; a fresh record redraws it
        // through message 1.
        initView();
        if (userInfo == null) {
            user_logo.setBackgroundResource(R.mipmap.userlogo);
            userName.setText("登录/注册");
            benyuyugu.setText("￥0.00");
            shangyueyugu.setText("￥0.00");
            shangyuejiesuan.setText("￥0.00");
            jinriyugu.setText("￥0.00");

        } else {
            //实时获取最新登录信息
            MySelfService.getInstance(getContext()).getMyShouyiInfo(1,new ServiceCallBack() {
                @Override
                public void success(HashMap backMap) {
                    // A null "data" entry still gets posted; initDataView then leaves the figures
                    // as they are.
                    HashMap data = (HashMap) backMap.get("data");
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = data;
                    handler.sendMessage(msg);
                }

                @Override
                public void fail(HashMap backMap) {
                }
            });
            LoginService.getInstance(getContext()).getUserInfo(new ServiceCallBack() {
                @Override
                public void success(HashMap backMap) {
                    HashMap data = (HashMap) backMap.get("data");
                    if (data != null) {
                        // The record is written before message 1 is sent so that initView, which
                        // reads the cache, sees the new data.
                        SharedPreferencesUtils.put(getContext(),"USERINFO", new Gson().toJson(data));
                        handler.sendEmptyMessage(1);
                    }

                }

                @Override
                public void fail(HashMap backMap) {
                }
            });
        }
    }

    /**
     * Both ids do the same thing: they open the login screen only when no user parses from the
     * cache. When a user is cached, clicking does nothing.
     */
    @OnClick({R.id.login_layout,R.id.user_logo})
    public void onLoginClick(View v) {
        String json1 = String.valueOf(SharedPreferencesUtils.get(getContext(),"USERINFO",""));
        HashMap userInfo;
        try {
            userInfo = new Gson().fromJson(json1,HashMap.class);
        } catch (Exception e) {
            userInfo = null;
        }
        switch (v.getId()) {
            case R.id.login_layout:
                if(userInfo == null){
                    Intent intent = new Intent(getActivity(), LoginSelectActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.user_logo:
                if (userInfo == null) {
                    Intent intent = new Intent(getActivity(), LoginSelectActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Reads the cache itself instead of taking a parameter, so the first draw and message 1 follow
     * the same path.
     */
    private void initView() {
        String json1 = String.valueOf(SharedPreferencesUtils.get(getContext(),"USERINFO",""));
        HashMap userInfo = null;
        try {
            userInfo = new Gson().fromJson(json1,HashMap.class);
        } catch (Exception e) {

        }
        if(userInfo == null){
            yqm_layout.setVisibility(View.INVISIBLE);
            lv_layout.setVisibility(View.INVISIBLE);
        } else {
            yqm_layout.setVisibility(View.VISIBLE);
            lv_layout.setVisibility(View.VISIBLE);
            // A missing avatar becomes the text "null", which is not empty, so it is built into a
            // GlideUrl instead of taking the fallback path.
            String headLogoUrl = String.valueOf(userInfo.get("avatar"));
            RoundedCorners roundedCorners = new RoundedCorners(ScreenTools.instance(getContext()).dip2px(30));
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
            options = options.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(30)));
            GlideUrl glideUrl = null;
            // An empty URL leaves glideUrl null, so Glide shows the fallback image.
            if (!TextUtils.isEmpty(headLogoUrl)) {
                glideUrl = new GlideUrl(headLogoUrl, new LazyHeaders.Builder()
                        .build());
            }
            // error covers a failed load, and fallback covers a null model.
            Glide.with(this).load(glideUrl).apply(options).error(R.mipmap.userlogo ).fallback(R.mipmap.userlogo).into(user_logo);
            // The display name falls back from nickname to mobile to the fixed placeholder text. A
            // missing or null value counts as empty.
            String nick = "暂无昵称";
            String nackName = Objects.toString(userInfo.get("nickname"), "");
            if(TextUtils.isEmpty(nackName)){
                String mobile = Objects.toString(userInfo.get("mobile"), "");
                if(!TextUtils.isEmpty(mobile)){
                    nick = mobile;
                }
            } else {
                nick = nackName;
            }
            userName.setText(nick);
            // Gson parses JSON numbers in a HashMap as Double, so a numeric value such as lv 3
            // shows as "3.0". A missing key shows "null".
            user_yqm.setText(String.valueOf(userInfo.get("invite_code")));
            String user_lv = String.valueOf(userInfo.get("lv"));
            user_level.setText(user_lv);
        }
    }

    @OnClick({R.id.myselft_setting})
    public void settingClick() {
        String json1 = String.valueOf(SharedPreferencesUtils.get(getContext(),"USERINFO",""));
        HashMap userInfo = null;
        try {
            userInfo = new Gson().fromJson(json1,HashMap.class);
        } catch (Exception e) {

        }
        // Settings open only for a cached user; otherwise the login screen opens.
        if(userInfo == null){
            Intent intent = new Intent(getActivity(), LoginSelectActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(getActivity(), SettingMainActivity.class);
            startActivity(intent);
        }
    }

    @OnClick({R.id.lookDetails})
    public void onProfotClick() {
        String json1 = String.valueOf(SharedPreferencesUtils.get(getContext(),"USERINFO",""));
        HashMap userInfo = null;
        try {
            userInfo = new Gson().fromJson(json1,HashMap.class);
        } catch (Exception e) {

        }
        if(userInfo == null){
            Intent intent = new Intent(getActivity(), LoginSelectActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), MyProfitActivity.class);
            // The earnings map goes along as a Serializable extra only after message 0 has stored
            // it; before that, the activity starts without "data".
            if(shouyiData != null){
                intent.putExtra("data",shouyiData);
            }
            startActivity(intent);
        }
    }

    @OnClick({R.id.fuzhi})
    public void onFuzhiClick() {
        // Copies whatever user_yqm currently displays, not the cached record. The toast shows
        // every time.
        ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("text",user_yqm.getText().toString());
        myClipboard.setPrimaryClip(myClip);
        Toast.makeText(getContext(),"复制成功",Toast.LENGTH_SHORT).show();

    }
}
