/*
 * Shows the good passed in the "good" extra for sharing: its images in the base class's list, its
 * platform logo, title and prices, and a hint naming the platform. initView reads the extra once
 * into good, which shareText later uses to build a four-line text.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.ShareBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 京东、拼多多商品分享（extra "good"）
 */
public class ShareActivity extends ShareBaseActivity {
    public RecyclerView listView;
    public TextView fuzhi;
    public ImageView from_logo;
    public TextView title;
    public TextView tv_before_price;
    public TextView tv_after_price;
    public TextView yang_icon_text;
    public TextView home_tuijian_jiage;
    public TextView tishi;
    private HashMap good;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("分享");
        initView();
    }

    protected void initView() {
        good = (HashMap) getIntent().getSerializableExtra("good");
        // The extra must carry an images list; it is appended to the base class's images before
        // showImages draws them.
        images.addAll((ArrayList<String>) good.get("images"));
        // Null: nothing runs when the selection changes.
        showImages(listView, null);
        // True only when from_id reads exactly "21"; any other value names the other platform in
        // the hint.
        boolean jd = "21".equals(String.valueOf(good.get("from_id")));
        // from_id must read as a plain integer for parseInt; the icon comes from the shared logo
        // mapping.
        from_logo.setImageResource(ShopInfoBaseActivity.logo(Integer.parseInt(String.valueOf(good.get("from_id")))));
        title.setText(String.valueOf(good.get("title")));
        tv_before_price.setText("原价￥" + good.get("zk_final_price"));
        tv_after_price.setText("券后价");
        yang_icon_text.setText("￥");
        home_tuijian_jiage.setText(String.valueOf(good.get("coupon_price")));
        tishi.setText("复制文案，打开【" + (jd ? "京东" : "拼多多") + "】即可领券下单");
    }

    @Override
    protected String shareText() {
        // e.g. title T with prices 99 and 89 gives four lines: T, 原价：￥99, 券后价：￥89 and the coupon
        // link.
        return good.get("title") + "\n原价：￥" + good.get("zk_final_price") + "\n券后价：￥" + good.get("coupon_price")
                + "\n领券链接：" + good.get("coupon_url");
    }

    @Override
    public void onClick(View v) {
    }
}
