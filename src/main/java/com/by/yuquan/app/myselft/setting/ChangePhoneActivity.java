/*
 * Lets the user change the phone number on the account. A button asks for a verification code for
 * the new number while a countdown label runs, and submit sends the old number, the new number and
 * the code to MySelfService. Server replies come back through ServiceCallBack and reach the main
 * thread through one Handler, which also receives the countdown messages from CountDownTime.
 * initHandler must have run before either button is used, since both paths post to handler. When
 * the change is accepted, the cached USERINFO JSON gets the new mobile and the screen closes.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.service.ServiceCallBack;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.userOldPhone)
    public EditText userOldPhone;
    @BindView(R.id.userNewPhone)
    public EditText userNewPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;
    private Handler handler;
    /**
     * Handed the handler on each code request; the messages it sends drive the label text handled
     * below.
     */
    private CountDownTime countdowntime = new CountDownTime();

    /**
     * Declared to throw, so initView calls it inside a try.
     */
    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // What 0 shows the count from arg1 with an "S" suffix, so arg1 = 42 reads "42S";
                // what 1 puts back the request prompt; other codes change nothing.
                switch (msg.what) {
                    case 0:
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    default:
                        break;
                }


                // Returning false passes the message on to Handler.handleMessage, which does
                // nothing on a plain Handler.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changephoneactivity_layout);
        // Binding has to follow setContentView because ButterKnife looks the ids up in the
        // inflated layout; the Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View v) {
        // The code goes to the new number, read from the field at the moment countdowntime calls
        // execute.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                MySelfService.getInstance(ChangePhoneActivity.this).sendCode(userNewPhone.getText().toString().trim(), new ServiceCallBack() {
                    @Override
                    public void success(final HashMap msg) {
                        // Code "0" means the send was accepted and nothing more is shown; any
                        // other code, including a missing one that reads as "null", is sent to
                        // fail so its msg appears.
                        if (!"0".equals(String.valueOf(msg.get("code")))) {
                            fail(msg);
                        }
                    }

                    @Override
                    public void fail(final HashMap map) {
                        // Posting through handler shows the toast on the thread that created it,
                        // the one that ran onCreate.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ChangePhoneActivity.this, String.valueOf(map.get("msg")), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Read once, so the number sent to the server is the same one written into USERINFO.
        final String mobile = userNewPhone.getText().toString().trim();
        MySelfService.getInstance(this).changePhone(userOldPhone.getText().toString().trim(), mobile, userYZM.getText().toString().trim(), new ServiceCallBack() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("0".equals(String.valueOf(msg.get("code")))) {
                            // Reads the cached user JSON, replaces only its mobile field, writes
                            // the whole object back and then closes.
                            JsonObject user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(ChangePhoneActivity.this, "USERINFO", "")), JsonObject.class);
                            user.addProperty("mobile", mobile);
                            SharedPreferencesUtils.put(ChangePhoneActivity.this, "USERINFO", user.toString());
                            finish();
                        } else {
                            Toast.makeText(ChangePhoneActivity.this, String.valueOf(msg.get("msg")), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
                // Failures follow the reply path: the map's msg is shown unless its code is "0".
                success(map);
            }
        });
    }

    private void initView() {
        setTitleName("修改手机号");
        try {
            initHandler();
        } catch (Exception e) {
            return;

        }


    }
}
