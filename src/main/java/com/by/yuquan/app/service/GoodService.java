/*
 * Wraps the goods endpoints of the backend. getInstance keeps one shared object and points its
 * context at the latest caller's application context. Each request method builds a LinkedHashMap,
 * so fields go out in the order they are put, and hands it to post with a path under goods/ or
 * app/. Replies arrive through the given callback off the main thread. getShareIamge alone sends
 * nothing; it only builds a URL string.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * 商品：每日爆款、详情、分享图、配置
 */
public class GoodService extends BaseService {

    /**
     * Created lazily; the synchronized getInstance keeps two threads from making two.
     */
    private static GoodService instance;

    private GoodService(Context context) {
        super(context);
    }

    public static synchronized GoodService getInstance(Context context) {
        if (instance == null) {
            instance = new GoodService(context);
        }
        // Runs on every call, not only the first, so the shared object always uses the most recent
        // caller's application context.
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * App 配置；data 是配置 map（myself_menu 等）
     */
    public void getAppConfig(ServiceCallBack callBack) {
        // No fields: an empty body is posted with just the token header.
        post("app/config", new LinkedHashMap<String, String>(), callBack);
    }

    /**
     * 每日爆款；data 是这一页的列表，最后一页之后为空
     */
    public void getDailyGoods(int page, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The page goes as decimal text, e.g. 3 becomes page=3.
        params.put("page", String.valueOf(page));
        post("goods/daily", params, callBack);
    }

    /**
     * 分享图地址：the backend draws the image from these parameters. No network call here.
     */
    public String getShareIamge(String goods_id, String coupon_url, String from_id, String title, String img_url,
                                String coupon_money, String coupon_price, String zk_final_price, String userid) {
        // Every value passes through encode, so null becomes an empty parameter and a title "a b"
        // becomes title=a+b; the nine parameters keep this fixed order.
        return apiUrl() + "goods/share_image?goods_id=" + encode(goods_id) + "&coupon_url=" + encode(coupon_url)
                + "&from_id=" + encode(from_id) + "&title=" + encode(title) + "&img_url=" + encode(img_url)
                + "&coupon_money=" + encode(coupon_money) + "&coupon_price=" + encode(coupon_price)
                + "&zk_final_price=" + encode(zk_final_price) + "&userid=" + encode(userid);
    }

    /**
     * 淘宝、天猫商品详情；data 是商品 map
     */
    public void getGoodsInfoFromId(String goodId, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("goods_id", goodId);
        post("goods/detail", params, callBack);
    }

    /**
     * 京东商品详情；data 是列表，第一项是商品
     */
    public void getmaterial_detail(String from, String goodId, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // from goes first as from_id, then goods_id; this endpoint takes both where the Taobao and
        // PDD detail calls send goods_id alone.
        params.put("from_id", from);
        params.put("goods_id", goodId);
        post("goods/material_detail", params, callBack);
    }

    /**
     * 拼多多商品详情；data 是商品 map
     */
    public void getGoods_pdd_DetailFromId(String goodId, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("goods_id", goodId);
        post("goods/pdd_detail", params, callBack);
    }

    /**
     * 淘口令；data 是口令
     */
    public void getTkl(String goodId, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("goods_id", goodId);
        post("goods/tkl", params, callBack);
    }

    /**
     * 收藏或取消收藏商品（需登录）；data.is_collect 是新的状态 "1"/"0"
     */
    public void collect(String from, String goodId, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("from_id", from);
        params.put("goods_id", goodId);
        // The same call is used to collect and to uncollect; no current state is sent with it.
        post("goods/collect", params, callBack);
    }
}
