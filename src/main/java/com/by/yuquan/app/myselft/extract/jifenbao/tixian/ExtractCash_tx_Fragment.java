package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.service.ServiceCallBack;

import java.util.HashMap;

/**
 * 提现：账户余额、可提现、提现中，提现方式（支付宝/微信）与账号，提现金额，规则
 */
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

    private Handler handler;
    /** The last withdrawal info from the backend; it holds the payout accounts. */
    private HashMap info = new HashMap();
    private boolean weixin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // 0: the info loaded; 1: withdrawn, with the new info (goes on to show it); 2: refused, with the msg
                switch (msg.what) {
                    case 1:
                        cash_number.setText("");
                        Toast.makeText(getContext(), "提现申请已提交", Toast.LENGTH_SHORT).show();
                    case 0:
                        info = (HashMap) msg.obj;
                        zhanghuyue.setText(String.valueOf(info.get("zhanghuyue")));
                        ketixian.setText(String.valueOf(info.get("ketixian")));
                        tixianzhong.setText(String.valueOf(info.get("tixianzhong")));
                        rule_txt.setText(String.valueOf(info.get("rule_txt")));
                        tixian_guize.setText(String.valueOf(info.get("tixian_guize")));
                        showZhiFu();
                        break;
                    case 2:
                        Toast.makeText(getContext(), String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                        break;
                }
                return false;
            }
        });
        showZhiFu();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Loads anew each time, so an account bound in the settings shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        MySelfService.getInstance(getContext()).getTixianInfo(new ServiceCallBack() {
            @Override
            public void success(HashMap backMap) {
                if ("0".equals(String.valueOf(backMap.get("code")))) {
                    handler.obtainMessage(0, backMap.get("data")).sendToTarget();
                }
            }

            @Override
            public void fail(HashMap backMap) {
            }
        });
    }

    private void showZhiFu() {
        zhifuName.setText(weixin ? "微信" : "支付宝");
        zhifubao_logo.setImageResource(weixin ? R.mipmap.weixin_icon : R.mipmap.zhifubao_icon);
        String account = (String) info.get(weixin ? "wx_number" : "alipay_account");
        zhanghao.setText(TextUtils.isEmpty(account) ? "未绑定" : account);
    }

    /**
     * 明细
     */
    public void right_text_layout() {
        startActivity(new Intent(getActivity(), ExtractcashDetailed_tx_Activity.class));
    }

    public void changedZhiFuType() {
        weixin = !weixin;
        showZhiFu();
    }

    public void tiquAll_layout() {
        cash_number.setText(ketixian.getText());
    }

    public void tixian() {
        MySelfService.getInstance(getContext()).tixian(cash_number.getText().toString(), zhifuName.getText().toString(), new ServiceCallBack() {
            @Override
            public void success(HashMap backMap) {
                if ("0".equals(String.valueOf(backMap.get("code")))) {
                    handler.obtainMessage(1, backMap.get("data")).sendToTarget();
                } else {
                    handler.obtainMessage(2, backMap.get("msg")).sendToTarget();
                }
            }

            @Override
            public void fail(HashMap backMap) {
                handler.obtainMessage(2, backMap.get("msg")).sendToTarget();
            }
        });
    }

    /**
     * 账号在设置里绑定
     */
    public void zhifuLayoutClick() {
        startActivity(new Intent(getActivity(), SettingMainActivity.class));
    }

}
