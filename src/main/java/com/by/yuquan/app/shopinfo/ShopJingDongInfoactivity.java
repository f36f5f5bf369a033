package com.by.yuquan.app.shopinfo;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;

public class ShopJingDongInfoactivity extends BaseActivity {
    public ImageView good_from_logo;
    public TabLayout shopinfo_tablayout;
    public Banner shopinfo_banner;
    public RelativeLayout superTitleLayout;
    public NestedScrollView shopinfo_scrollView;
    public FloatingActionButton gotoTop_btn;
    public TextView volume;
    public TextView shopinfo_jiage_x;
    public TextView yujishouyi;
    public TextView shopinfo_jiage_y;
    public TextView shopinfo_yhq_num;
    public TextView coupon_at_time;
    public TextView noquna_txt;
    public TextView description;
    public TextView shengjizhuan;
    public TextView share_zhuan;
    public TextView zigou_zhuan;
    public LinearLayout shops_down_layout;
    public RelativeLayout shopName_layout;
    public ImageView shopLogo;
    public TextView shopName_txt;
    public TextView goodName;
    public ImageView _colletion_img;
    public TextView _colletion_txt;
    public LinearLayout purchase_btn;
    public LinearLayout ongetyhqlayout;
    public TextView gotoShop;
    public RelativeLayout rl_shengji;
    public LinearLayout yugushouyi_layout;
    public TextView shegnjiyunyingshang;

    public void startApp() {
    }

    public void gotoShop() {
    }

    public void shegnjiyunyingshang() {
    }

    public void _colletion_layout() {
    }

    public void gohome() {
    }

    public void shareOnClick() {
    }

    public void onBackClick() {
    }

    @Override
    public void onClick(View v) {
    }
}
