/*
 * Shows one good from the "good" extra as a detail page, which each platform subclass extends with
 * its own shop section. onCreate inflates that section into shops_down_layout and binds the views.
 * It then fills prices, coupon, earnings and collect state from good through text, and calls
 * showShop. The three tabs scroll to the banner, the shop section and the description. The collect
 * button posts to GoodService, and the reply returns on handler to redraw the star.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.service.HandlerCallBack;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品详情, shared by the three platforms: the good of the "good" extra with its prices, coupon and
 * earnings; buying, collecting, sharing. Each platform puts its shop section in shops_down_layout.
 */
public abstract class ShopInfoBaseActivity extends BaseActivity {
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
    public TextView goodName;
    public ImageView _colletion_img;
    public TextView _colletion_txt;
    public LinearLayout purchase_btn;
    public LinearLayout ongetyhqlayout;
    public RelativeLayout rl_shengji;
    public LinearLayout yugushouyi_layout;
    public TextView shegnjiyunyingshang;

    /**
     * Set once in onCreate from the extra and passed unchanged to the share screen.
     */
    protected HashMap good;
    /**
     * from_id as an int, used to pick the logo.
     */
    protected int from;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopinfo_layout);
        // Inflated before bindViews so that views in the subclass's section, such as shopLogo,
        // already exist when ButterKnife binds the fields.
        getLayoutInflater().inflate(shopLayout(), (LinearLayout) findViewById(R.id.shops_down_layout));
        bindViews();
        good = (HashMap) getIntent().getSerializableExtra("good");
        // from_id must read as a plain integer, or Integer.valueOf throws.
        from = Integer.valueOf(text("from_id"));
        good_from_logo.setBackgroundResource(logo(from));
        shopinfo_banner.setImages((ArrayList<String>) good.get("images"));
        goodName.setText(text("title"));
        shopinfo_jiage_x.setText("券后￥" + text("coupon_price"));
        shopinfo_jiage_y.setText("原价￥" + text("zk_final_price"));
        volume.setText("已售" + text("volume"));
        shopinfo_yhq_num.setText(text("coupon_money") + "元优惠券");
        coupon_at_time.setText("使用期限：" + text("coupon_start_time") + " 至 " + text("coupon_end_time"));
        description.setText(text("description"));
        yujishouyi.setText("预估收益￥" + text("estimated_earn"));
        zigou_zhuan.setText("自购省￥" + text("estimated_earn"));
        share_zhuan.setText("分享赚￥" + text("share_earn"));
        shengjizhuan.setText("升级运营商最高赚￥" + text("upgrade_earn"));
        // The first state comes from the detail data; later changes come from the collect reply.
        showCollect("1".equals(text("is_collect")));
        // Called last, after good is set and all views are bound, so subclasses can read text()
        // and their own fields.
        showShop();

        // Tab order must match the section array in onTabSelected: 0 is the banner, 1 the shop
        // section, 2 the description.
        for (String name : new String[]{"宝贝", "店铺", "详情"}) {
            shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText(name));
        }
        shopinfo_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View section = new View[]{shopinfo_banner, shops_down_layout, description}[tab.getPosition()];
                // Scrolls to the section's top as measured within its parent.
                shopinfo_scrollView.scrollTo(0, section.getTop());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting scrolls again, e.g. after the user has scrolled away from the
                // section.
                onTabSelected(tab);
            }
        });
        gotoTop_btn.setOnClickListener(this);

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                HashMap backMap = (HashMap) msg.obj;
                // A data.is_collect of "1" draws the star on and anything else draws it off;
                // failure maps lack code and are toasted.
                if ("0".equals(String.valueOf(backMap.get("code")))) {
                    showCollect("1".equals(String.valueOf(((HashMap) backMap.get("data")).get("is_collect"))));
                } else {
                    Toast.makeText(ShopInfoBaseActivity.this, String.valueOf(backMap.get("msg")), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
    }

    /** The platform's shop section, added to shops_down_layout before the views are bound. */
    protected abstract int shopLayout();

    /** Fills the shop section from the good. */
    protected abstract void showShop();

    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
    }

    /**
     * The default share screen; subclasses may override it.
     */
    protected Class<?> shareActivity() {
        return ShareActivity.class;
    }

    /**
     * String.valueOf of a missing key gives the text "null", so e.g. a good with no volume shows
     * 已售null.
     */
    protected String text(String key) {
        return String.valueOf(good.get(key));
    }

    public static int logo(int from) {
        // e.g. 21 gives jidong_icon; any value other than 12, 21 or 31 gives taobao_icon.
        switch (from) {
            case 12:
                return R.mipmap.tianmao_icon;
            case 21:
                return R.mipmap.jidong_icon;
            case 31:
                return R.mipmap.pinduoduo_icon;
            default:
                return R.mipmap.taobao_icon;
        }
    }

    private void showCollect(boolean collected) {
        _colletion_img.setImageResource(collected ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        _colletion_txt.setText(collected ? "已收藏" : "收藏");
    }

    /**
     * The web screen reads the address from the "url" extra.
     */
    protected void openUrl(String url) {
        Intent intent = new Intent(this, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void startApp() {
        openUrl(text("coupon_url"));
    }

    public void shegnjiyunyingshang() {
        // Does nothing until the home config is loaded.
        if (AppApplication.HOMEN_CONTENT != null) {
            openUrl(String.valueOf(AppApplication.HOMEN_CONTENT.get("upgrade_url")));
        }
    }

    public void _colletion_layout() {
        // The reply goes to handler, which updates the star on the main thread.
        GoodService.getInstance(this).collect(text("from_id"), text("goods_id"), new HandlerCallBack(handler, 0));
    }

    public void gohome() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes the screens above MainActivity when it is already in the task, rather
        // than stacking a new one over them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void shareOnClick() {
        Intent intent = new Intent(this, shareActivity());
        // The whole good map goes along, so the share screen needs no further request for the
        // good.
        intent.putExtra("good", good);
        startActivity(intent);
    }

    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // gotoTop_btn is the only view given this listener here.
        if (v == gotoTop_btn) {
            shopinfo_scrollView.scrollTo(0, 0);
        }
    }
}
