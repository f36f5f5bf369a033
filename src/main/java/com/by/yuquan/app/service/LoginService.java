/*
 * Posts login credentials and asks for the current user through the shared post method. One
 * instance serves the app, and each getInstance call points its context at the caller's
 * application context.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * 登录、用户信息
 */
public class LoginService extends BaseService {

    private static LoginService instance;

    private LoginService(Context context) {
        super(context);
    }

    public static synchronized LoginService getInstance(Context context) {
        if (instance == null) {
            instance = new LoginService(context);
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * 手机号 + 密码登录；data 是 {token, user}
     */
    public void login(String mobile, String password, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        post("user/login", params, callBack);
    }

    /**
     * 当前用户；data 是用户
     */
    public void getUserInfo(ServiceCallBack callBack) {
        // Empty body; the token header sent by post is the only input.
        post("user/info", new LinkedHashMap<String, String>(), callBack);
    }
}
