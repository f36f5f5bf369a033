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

public class ShopPddInfoactivity extends BaseActivity {
    public ImageView good_from_logo;
    public ImageView shopcomment_from_logo;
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
    public TextView description;
    public TextView share_zhuan;
    public TextView zigou_zhuan;
    public TextView noquna_txt;
    public TextView shengjizhuan;
    public TextView shopName;
    public ImageView shopIcon;
    public TextView score_1;
    public TextView score_2;
    public TextView score_3;
    public TextView score_1_txt;
    public TextView score_2_txt;
    public TextView score_3_txt;
    public TextView goodName;
    public LinearLayout purchase_btn;
    public ImageView _colletion_img;
    public TextView _colletion_txt;
    public LinearLayout ongetyhqlayout;
    public RelativeLayout rl_shengji;
    public LinearLayout shops_down_layout;
    public LinearLayout yugushouyi_layout;
    public TextView shegnjiyunyingshang;

    public void startApp() {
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
