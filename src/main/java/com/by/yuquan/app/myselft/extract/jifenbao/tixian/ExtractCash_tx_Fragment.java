package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.by.yuquan.app.base.BaseFragment;

public class ExtractCash_tx_Fragment extends BaseFragment {
    public LinearLayout right_text_layout;
    public TextView right_text;
    public TextView zhanghuyue;
    public TextView ketixian;
    public TextView tixianzhong;
    public TextView tixian_guize;
    public TextView changedZhiFuType;
    public TextView zhanghao;
    public ImageView zhifubao_logo;
    public TextView zhifuName;
    public TextView rule_txt;
    public EditText cash_number;
    public TextView zhanghuyue_txt;
    public TextView ketixian_txt;
    public TextView tixianzhong_txt;

    public void right_text_layout() {
    }

    public void changedZhiFuType() {
    }

    public void tiquAll_layout() {
    }

    public void tixian() {
    }

    public void zhifuLayoutClick() {
    }

}
