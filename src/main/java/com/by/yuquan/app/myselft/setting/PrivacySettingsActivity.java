/*
 * Shows and changes two privacy switches, one for user info and one for orders. On create it
 * fetches the current values and checks each switch when its server flag is anything but "1". A
 * tap reads the switch's new state and sends the opposite as the value; on a refusal or failure it
 * flips the stored flag back and resets the switch. The fields userIsTrue and orderIsTrue mirror
 * the switches between these steps, and every UI update goes through the Handler created in
 * initView.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.service.ServiceCallBack;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * 隐私设置
 */
public class PrivacySettingsActivity extends BaseActivity {
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    private Handler handler;
    private boolean userIsTrue;
    private boolean orderIsTrue;

    @Override
    public void onClick(View v) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        unbinder = ButterKnife.bind(this);
        // initView must run first, because the request callbacks post to the handler it creates.
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        // Created on the main thread, so posted runnables update the switches there.
        handler = new Handler();
    }

    private void dealData() {
        requestResult();
    }

    /**
     * 获取隐私设置信息
     */
    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new ServiceCallBack() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (msg != null && msg.size() > 0) {
                                // A missing or non-map data entry throws here; the catch only logs
                                // it, and the switches keep their layout state.
                                HashMap data = (HashMap)msg.get("data");
                                String if_show_user =String.valueOf(data.get("if_show_user"));
                                String if_show_order =String.valueOf(data.get("if_show_order")) ;
                                // A flag of "1" leaves the switch off and any other value turns it
                                // on, including a missing one that reads as "null"; if_show_user
                                // "1" gives userIsTrue false.
                                userIsTrue = if_show_user.equals("1") == false;
                                sbIosGrxxyc.setChecked(userIsTrue);
                                orderIsTrue = if_show_order.equals("1") == false;
                                sbIosDdyc.setChecked(orderIsTrue);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });
            }

            @Override
            public void fail(HashMap map) {

            }
        });
    }

    /**
     * 设置隐私设置信息
     */
    private void requestSetResult(String type, final boolean is) {
        MySelfService.getInstance(this).setPrivacySettings(type, is, new ServiceCallBack() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty map leaves the switch as tapped and shows no message.
                        if (msg != null && msg.size() > 0) {
                            String code = String.valueOf(msg.get("code"));
                            // Only code "0" keeps the new switch state.
                            if (!TextUtils.isEmpty(code) && "0".equals(code)) {

                            } else {
                                Toast.makeText(PrivacySettingsActivity.this, "设置失败,请重试", Toast.LENGTH_SHORT).show();
                                // Only type "user" reverts the user-info switch; any other type
                                // reverts the order switch.
                                if (type.equals("user")) {
                                    userIsTrue=!userIsTrue;
                                    sbIosGrxxyc.setChecked(userIsTrue);
                                } else {
                                    orderIsTrue=!orderIsTrue;
                                    sbIosDdyc.setChecked(orderIsTrue);
                                }
                            }
                        }

                    }
                });
            }

            @Override
            public void fail(HashMap map) {
                // The failure's map has no code, so the switch is reverted as for a refusal.
                success(map);
            }
        });
    }


    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:
                //点击
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user", !userIsTrue);

                break;
            case R.id.sb_ios_ddyc:
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order", !orderIsTrue);
                break;
        }
    }
}
