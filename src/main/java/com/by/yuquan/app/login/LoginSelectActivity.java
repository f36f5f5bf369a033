package com.by.yuquan.app.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.ServiceCallBack;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 手机号 + 密码登录。On success TOKEN, USERID and USERINFO are stored and the screen closes.
 */
public class LoginSelectActivity extends BaseActivity {

    private EditText mobile;
    private EditText password;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginselectactivity_layout);
        setTitleName("登录");
        mobile = findViewById(R.id.login_mobile);
        password = findViewById(R.id.login_password);
        findViewById(R.id.login_submit).setOnClickListener(this);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    Toast.makeText(LoginSelectActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(LoginSelectActivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        String phone = mobile.getText().toString().trim();
        String pwd = password.getText().toString();
        if (phone.isEmpty() || pwd.isEmpty()) {
            Toast.makeText(this, "请输入手机号和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginService.getInstance(this).login(phone, pwd, new ServiceCallBack() {
            @Override
            public void success(HashMap backMap) {
                if ("0".equals(String.valueOf(backMap.get("code"))) && backMap.get("data") instanceof HashMap) {
                    HashMap data = (HashMap) backMap.get("data");
                    HashMap user = (HashMap) data.get("user");
                    SharedPreferencesUtils.put(LoginSelectActivity.this, "TOKEN", String.valueOf(data.get("token")));
                    SharedPreferencesUtils.put(LoginSelectActivity.this, "USERID", String.valueOf(user.get("id")));
                    SharedPreferencesUtils.put(LoginSelectActivity.this, "USERINFO", new Gson().toJson(user));
                    handler.sendEmptyMessage(0);
                } else {
                    handler.obtainMessage(1, backMap.get("msg")).sendToTarget();
                }
            }

            @Override
            public void fail(HashMap backMap) {
                handler.obtainMessage(1, backMap.get("msg")).sendToTarget();
            }
        });
    }
}
