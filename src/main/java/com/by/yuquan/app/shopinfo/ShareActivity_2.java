/*
 * Lets the user build share text for the good in the "good" extra. onCreate shows its images, all
 * selected, and fills title, prices, coupon, earnings, download path and description. It also
 * starts a tkl request whose reply comes back through HandlerCallBack to handler on the main
 * thread. The checkboxes do two separate jobs: onCheckBoxCheckedChanged shows or hides a section,
 * and shareText reads their state again when the text is built. The select-all box and the image
 * adapter keep each other in step.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.ShareBaseActivity;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.service.HandlerCallBack;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 淘宝、天猫商品分享（extra "good"）：选图，按勾选拼文案，淘口令
 */
public class ShareActivity_2 extends ShareBaseActivity {
    public RecyclerView listView;
    public TextView title;
    public TextView tv_before_price;
    public TextView tv_after_price;
    public TextView tishi;
    public TextView coupon_money_txt;
    public RelativeLayout top_coupon_money_layout;
    public TextView zaisheng_left_txt;
    public TextView zaisheng_txt;
    public Button cope_tkl;
    public TextView downloadpath_left_txt;
    public TextView downloadpath_txt;
    public LinearLayout show_path_box_layout;
    public TextView lingquan_txt;
    public TextView tuijian_txt;
    public LinearLayout zaisheng_layout;
    public LinearLayout downloadpath_layout;
    public LinearLayout tishi_layout;
    public LinearLayout tuijian_layout;
    public LinearLayout quanxuan_layout;
    public CheckBox quanxuan_box;
    public ScrollView scrollview_layout;
    public LinearLayout tkl_checkbox_layout;
    public LinearLayout show_tjwa_box_layout;
    public TextView selectImg_txt;
    private HashMap good;
    /**
     * 淘口令，取到之前为 null
     */
    private String tkl;
    /**
     * Made in onCreate on the main thread, so its callback runs there and may touch views; the
     * service callback itself runs on a pool thread.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_2_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        good = (HashMap) getIntent().getSerializableExtra("good");
        images.addAll((ArrayList<String>) good.get("images"));
        // Runs when the selection changes: e.g. 3 of 5 selected shows 已选3张 and unchecks the
        // select-all box, while 5 of 5 checks it.
        showImages(listView, new Runnable() {
            @Override
            public void run() {
                int count = imageAdapter.selected().size();
                selectImg_txt.setText("已选" + count + "张");
                quanxuan_box.setChecked(count == images.size());
            }
        });
        // Called after showImages, which sets up imageAdapter, so every image starts selected.
        imageAdapter.selectAll(true);
        // A click listener, not a check listener: setChecked from the selection callback does not
        // fire it, so the box and the adapter do not call each other in a loop.
        quanxuan_box.setOnClickListener(this);
        title.setText(String.valueOf(good.get("title")));
        tv_before_price.setText("原价￥" + good.get("zk_final_price"));
        tv_after_price.setText("券后价￥" + good.get("coupon_price"));
        coupon_money_txt.setText(good.get("coupon_money") + "元券");
        zaisheng_txt.setText("￥" + good.get("estimated_earn"));
        // Empty text while the home config is not loaded.
        downloadpath_txt.setText(AppApplication.HOMEN_CONTENT == null ? "" : String.valueOf(AppApplication.HOMEN_CONTENT.get("upgrade_url")));
        tuijian_txt.setText(String.valueOf(good.get("description")));
        tishi.setText("复制文案，打开【手机淘宝】即可领券下单");
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                HashMap backMap = (HashMap) msg.obj;
                // Only code "0" counts as success; failure maps from the service carry no code and
                // fall through to the toast.
                if ("0".equals(String.valueOf(backMap.get("code")))) {
                    tkl = String.valueOf(backMap.get("data"));
                    lingquan_txt.setText("淘口令：" + tkl);
                } else {
                    Toast.makeText(ShareActivity_2.this, String.valueOf(backMap.get("msg")), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        // The handler does not test what 0; every reply to this request takes the same branch.
        GoodService.getInstance(this).getTkl(String.valueOf(good.get("goods_id")), new HandlerCallBack(handler, 0));
    }

    @Override
    protected String shareText() {
        StringBuilder text = new StringBuilder(String.valueOf(good.get("title")))
                .append("\n原价：￥").append(good.get("zk_final_price"))
                .append("\n券后价：￥").append(good.get("coupon_price"))
                .append("\n优惠券：").append(good.get("coupon_money")).append("元");
        // Each optional line is added only while its box is checked at the moment the text is
        // built.
        if (isChecked(R.id.show_shouyi_box)) {
            text.append("\n预估收益：￥").append(good.get("estimated_earn"));
        }
        if (isChecked(R.id.show_path_box)) {
            text.append("\n下载地址：").append(downloadpath_txt.getText());
        }
        // Skipped while tkl is null even if the box is checked, so sharing before the reply
        // arrives gives no tkl line.
        if (isChecked(R.id.show_tkl_box) && tkl != null) {
            text.append("\n淘口令：").append(tkl);
        }
        if (isChecked(R.id.show_tjwa_box)) {
            text.append("\n推荐：").append(tuijian_txt.getText());
        }
        return text.toString();
    }

    /**
     * Looks the view up on each call; id must name a CheckBox in the layout.
     */
    private boolean isChecked(int id) {
        return ((CheckBox) findViewById(id)).isChecked();
    }

    public void cope_tkl() {
        // Until the reply arrives there is nothing to copy, so only a toast is shown.
        if (tkl == null) {
            Toast.makeText(this, "淘口令获取中", Toast.LENGTH_SHORT).show();
        } else {
            copy(tkl);
        }
    }

    /**
     * 收益、下载地址、淘口令、推荐文案：勾选时显示，并写进分享文案
     */
    public void onCheckBoxCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any id other than the first three, including show_tjwa_box, maps to tuijian_layout; e.g.
        // unchecking show_path_box hides downloadpath_layout.
        View part = button.getId() == R.id.show_shouyi_box ? zaisheng_layout
                : button.getId() == R.id.show_path_box ? downloadpath_layout
                : button.getId() == R.id.show_tkl_box ? lingquan_txt : tuijian_layout;
        part.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the select-all box is given this listener here; its new state is applied to every
        // image.
        imageAdapter.selectAll(quanxuan_box.isChecked());
    }
}
