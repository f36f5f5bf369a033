package com.by.yuquan.app.service;

import android.os.Handler;

import java.util.HashMap;

/**
 * Hands the backend's reply, success or failure alike, to the caller's Handler as message what
 * with the reply map in obj; the handler reads code and msg itself.
 */
public class HandlerCallBack implements ServiceCallBack {

    private final Handler handler;
    private final int what;

    public HandlerCallBack(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void success(HashMap backMap) {
        handler.obtainMessage(what, backMap).sendToTarget();
    }

    @Override
    public void fail(HashMap backMap) {
        handler.obtainMessage(what, backMap).sendToTarget();
    }
}
