package com.by.yuquan.app.shopinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.by.yuquan.app.base.BaseActivity;

public class ShareActivity_2 extends BaseActivity {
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

    public void cope_tkl() {
    }

    public void onCheckBoxCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public void shareLayoutClick(View v) {
    }

    public void onFuzhiClick() {
    }

    @Override
    public void onClick(View v) {
    }
}
