/*
 * Supplies the Pinduoduo goods screen's shop header to ShopInfoBaseActivity: shopLayout names the
 * header layout, and showShop sets the platform logo from logo(from), loads the shop icon with
 * Glide, and writes the shop name and the first three scores of the good.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;

/**
 * 拼多多商品详情: the shop's name, icon and three scores inline.
 */
public class ShopPddInfoactivity extends ShopInfoBaseActivity {
    public ImageView shopcomment_from_logo;
    public TextView shopName;
    public ImageView shopIcon;
    public TextView score_1;
    public TextView score_2;
    public TextView score_3;
    public TextView score_1_txt;
    public TextView score_2_txt;
    public TextView score_3_txt;

    @Override
    protected int shopLayout() {
        return R.layout.shopinfo_shop_header;
    }

    @Override
    protected void showShop() {
        shopcomment_from_logo.setBackgroundResource(logo(from));
        Glide.with(this).load(text("shop_logo")).into(shopIcon);
        shopName.setText(text("shop_name"));
        // The good's "score" value must be a list with at least three entries. A missing key gives
        // null here, and a shorter list makes get throw IndexOutOfBoundsException.
        ArrayList score = (ArrayList) good.get("score");
        score_1.setText(String.valueOf(score.get(0)));
        score_2.setText(String.valueOf(score.get(1)));
        score_3.setText(String.valueOf(score.get(2)));
    }
}
