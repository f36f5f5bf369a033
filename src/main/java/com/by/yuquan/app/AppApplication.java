/*
 * Starts loading the backend app config when the app process starts and keeps it in two static
 * fields that other screens read. Both fields are reset to null first. They stay null after a
 * failed call and after any reply that lacks code "0" with a map as data.
 */
package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.service.ServiceCallBack;

import java.util.ArrayList;
import java.util.HashMap;

public class AppApplication extends Application {

    /**
     * The app config from the backend; null until it has loaded.
     */
    public static HashMap HOMEN_CONTENT;

    /**
     * The profile's menu entries of the config ({title, url} each).
     */
    public static ArrayList<HashMap> MYSELFTCONFIG;

    @Override
    public void onCreate() {
        super.onCreate();
        HOMEN_CONTENT = null;
        MYSELFTCONFIG = null;
        GoodService.getInstance(this).getAppConfig(new ServiceCallBack() {
            @Override
            public void success(HashMap backMap) {
                // The code is compared as text, so a number 0 and a string "0" both pass. Any
                // other reply leaves both fields unchanged.
                if ("0".equals(String.valueOf(backMap.get("code"))) && backMap.get("data") instanceof HashMap) {
                    HashMap data = (HashMap) backMap.get("data");
                    // The menu field is assigned before HOMEN_CONTENT. When myself_menu is missing
                    // or not a list, it becomes an empty list rather than null.
                    MYSELFTCONFIG = data.get("myself_menu") instanceof ArrayList ? (ArrayList<HashMap>) data.get("myself_menu") : new ArrayList<HashMap>();
                    HOMEN_CONTENT = data;
                }
            }

            @Override
            public void fail(HashMap backMap) {
            }
        });
    }
}
