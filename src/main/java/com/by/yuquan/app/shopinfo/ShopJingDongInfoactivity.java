/*
 * Fills the shop section for this platform's detail page. It inflates shopinfo_jd_shop into the
 * base layout, loads shop_logo with Glide and shows shop_name. gotoShop opens shop_url in the
 * shared web screen.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

/**
 * 京东商品详情: the shop's logo and name, and a link to the shop.
 */
public class ShopJingDongInfoactivity extends ShopInfoBaseActivity {
    public RelativeLayout shopName_layout;
    public ImageView shopLogo;
    public TextView shopName_txt;
    public TextView gotoShop;

    @Override
    protected int shopLayout() {
        return R.layout.shopinfo_jd_shop;
    }

    @Override
    protected void showShop() {
        Glide.with(this).load(text("shop_logo")).into(shopLogo);
        shopName_txt.setText(text("shop_name"));
    }

    public void gotoShop() {
        openUrl(text("shop_url"));
    }
}
