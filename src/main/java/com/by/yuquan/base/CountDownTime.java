package com.by.yuquan.base;

import android.os.Handler;

/**
 * 验证码倒计时：59 秒。Sends what 0 with arg1 = the seconds left (59 … 1), one a second, then
 * what 1 when the time is over. A start while counting does nothing.
 */
public class CountDownTime {

    private static final int SECONDS = 59;

    private boolean running = false;

    public interface OnExecuteChangeListerner {
        void execute();
    }

    public void start(Handler handler, OnExecuteChangeListerner listerner) {
        if (running) {
            return;
        }
        running = true;
        listerner.execute();
        for (int left = SECONDS; left >= 1; left--) {
            handler.sendMessageDelayed(handler.obtainMessage(0, left, 0), (SECONDS - left) * 1000L);
        }
        handler.sendEmptyMessageDelayed(1, SECONDS * 1000L);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                running = false;
            }
        }, SECONDS * 1000L);
    }
}
