/*
 * Builds the Taobao and Tmall goods screen on ShopInfoBaseActivity without view binding. bindViews
 * looks up the shared views itself and registers this activity as the click listener on six
 * controls. showShop passes the good's shop map to the ShopCommentFragment declared in the shop
 * layout. onClick sends those six clicks to the base class's actions, and shareActivity picks
 * ShareActivity_2 for sharing.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;

import com.by.yuquan.app.R;

import java.util.HashMap;

/**
 * 淘宝、天猫商品详情: the shop and its reviews in ShopCommentFragment. It has no ButterKnife binding:
 * it finds the shared views itself.
 */
public class ShopTaobaoInfoactivity extends ShopInfoBaseActivity {

    @Override
    protected int shopLayout() {
        return R.layout.shopinfo_taobao_shop;
    }

    @Override
    protected void bindViews() {
        good_from_logo = findViewById(R.id.good_from_logo);
        shopinfo_tablayout = findViewById(R.id.shopinfo_tablayout);
        shopinfo_banner = findViewById(R.id.shopinfo_banner);
        shopinfo_scrollView = findViewById(R.id.shopinfo_scrollView);
        gotoTop_btn = findViewById(R.id.gotoTop_btn);
        volume = findViewById(R.id.volume);
        shopinfo_jiage_x = findViewById(R.id.shopinfo_jiage_x);
        yujishouyi = findViewById(R.id.yujishouyi);
        shopinfo_jiage_y = findViewById(R.id.shopinfo_jiage_y);
        shopinfo_yhq_num = findViewById(R.id.shopinfo_yhq_num);
        coupon_at_time = findViewById(R.id.coupon_at_time);
        description = findViewById(R.id.description);
        shengjizhuan = findViewById(R.id.shengjizhuan);
        share_zhuan = findViewById(R.id.share_zhuan);
        zigou_zhuan = findViewById(R.id.zigou_zhuan);
        shops_down_layout = findViewById(R.id.shops_down_layout);
        goodName = findViewById(R.id.goodName);
        _colletion_img = findViewById(R.id._colletion_img);
        _colletion_txt = findViewById(R.id._colletion_txt);
        // Each id here needs a matching case in onClick. Without one, the click falls to the
        // default branch and goes to super.onClick.
        for (int id : new int[]{R.id.onGetYhqLayout, R.id.shegnjiyunyingshang, R.id._colletion_layout, R.id.home_layout, R.id.share_layout, R.id.back_layout}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void showShop() {
        // The fragment is looked up by the id it has in shopinfo_taobao_shop. The cast throws
        // ClassCastException if a different fragment type sits there. The logo and origin id are
        // set on it before initData receives the shop map.
        ShopCommentFragment fragment = (ShopCommentFragment) getSupportFragmentManager().findFragmentById(R.id.shop_comment);
        fragment.initShopLogo(from);
        fragment.setOrigin_id(text("origin_id"));
        fragment.initData((HashMap) good.get("shop"));
    }

    @Override
    protected Class<?> shareActivity() {
        return ShareActivity_2.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onGetYhqLayout:
                startApp();
                break;
            case R.id.shegnjiyunyingshang:
                shegnjiyunyingshang();
                break;
            case R.id._colletion_layout:
                _colletion_layout();
                break;
            case R.id.home_layout:
                gohome();
                break;
            case R.id.share_layout:
                shareOnClick();
                break;
            case R.id.back_layout:
                onBackClick();
                break;
            // Clicks on ids this class did not register are handled by ShopInfoBaseActivity.
            default:
                super.onClick(v);
                break;
        }
    }
}
