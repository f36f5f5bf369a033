/*
 * Edits the user's real name. The field is filled from the cached USERINFO JSON, and submit sends
 * the name together with the nickname passed in by the caller. An accepted reply saves the name
 * locally and closes the screen. The Handler built in onCreate performs that save-and-close step;
 * submit's callback triggers it with an empty message, so the work runs on the main thread. finish
 * is overridden so each close returns result code 3 with the saved name.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.service.ServiceCallBack;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * 更换真实姓名
 */

public class ChangeRealNameActivity extends BaseActivity {

    @BindView(R.id.userRealName)
    public EditText userRealName;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    private Handler handler;
    /**
     * Parsed copy of the cached user record; it is edited and written back whole on save.
     */
    private JsonObject USERINFO = null;
    /**
     * Set only by the save step, so a close without a save returns the initial value.
     */
    private String backRealName = "";
    private String nickName = "";//昵称

    @Override
    public void onClick(View v) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changerealnameactivity_layout);
        unbinder = ButterKnife.bind(this);
        // USERINFO is kept as a JSON string under the "USERINFO" key. "" is the default when
        // nothing was stored, and reads as an empty record.
        String json = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(json, JsonObject.class);
            if (USERINFO == null) {
                USERINFO = new JsonObject();
            }
        } catch (Exception e) {
            // On a parse error onCreate stops here, before initView runs and before handler is
            // built.
            return;

        }

        // The extra is read under the key as spelled; its value is resent unchanged with each
        // real-name change.
        nickName = getIntent().getStringExtra("nackname");
        initView();

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The callback checks no message code, so any message sent to handler shows the
                // toast, saves and closes.
                Toast toast = Toast.makeText(ChangeRealNameActivity.this, "修改成功", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();


                USERINFO.remove("realname");
                USERINFO.addProperty("realname", userRealName.getText().toString().trim());
                // Serializes the whole record back under the same key, so every other field is
                // kept.
                SharedPreferencesUtils.put(ChangeRealNameActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // finish returns the same trimmed name to the caller.
                backRealName = userRealName.getText().toString().trim();
                finish();

                return false;
            }
        });
    }

    private void initView() {
        setTitleName("真实姓名");
        // get returns null for a missing key, and String.valueOf turns that into "null"; a string
        // value prints with its quotes, which replaceAll removes, so a stored "abc" becomes abc.
        String realname = String.valueOf(USERINFO.get("realname")).replaceAll("\"", "");
        if (TextUtils.isEmpty(realname) || "null".equals(realname)) {
            userRealName.setText("");
        } else {
            userRealName.setText(realname);// 初始化真实姓名
        }


        userRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown only while the field holds text.
                if (charSequence.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        userRealName.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        String realname = userRealName.getText().toString().trim();
        // Only the nickname and real-name arguments carry values; the other four are passed as
        // empty strings.
        MySelfService.getInstance(this).changeUserInfo("", nickName, realname, "", "", "", new ServiceCallBack() {
            @Override
            public void success(HashMap msg) {

                // Code "0" starts the save-and-close path; a refusal shows its msg.
                if ("0".equals(String.valueOf(msg.get("code")))) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ChangeRealNameActivity.this, String.valueOf(msg.get("msg")), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void fail(HashMap map) {

            }
        });

    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The caller reads the name under "realname" together with result code 3.
        intent.putExtra("realname", backRealName);
        setResult(3, intent);
        super.finish();
    }
}
