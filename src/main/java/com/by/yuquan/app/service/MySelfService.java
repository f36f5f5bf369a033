/*
 * Holds the account requests: earnings, withdrawals, profile, privacy, collections, phone and
 * password changes, and the app version. Like the other services, it is a single lazily made
 * instance whose context follows the last getInstance caller. Each method puts its arguments into
 * a LinkedHashMap in a fixed order, turning numbers and booleans into text, and posts to a user/
 * or app/ path. Replies come to the callback on a background thread.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * 我的：收益、提现、资料、隐私
 */
public class MySelfService extends BaseService {

    /**
     * Shared by all callers; the synchronized getInstance makes it at most once.
     */
    private static MySelfService instance;

    private MySelfService(Context context) {
        super(context);
    }

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService(context);
        }
        // Refreshed on each call so the instance follows the latest caller's application context.
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * 收益概况：thismonth_payment, last_month_payment, last_month_Settlement, today_payment_share
     */
    public void getMyShouyiInfo(int type, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // type goes as decimal text, e.g. 1 gives type=1.
        params.put("type", String.valueOf(type));
        post("user/earnings", params, callBack);
    }

    /**
     * 提现记录，按页；data 是这一页的记录，最后一页之后为空
     */
    public void withdrawList_userMoney(int page, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The page goes as decimal text, e.g. page=2.
        params.put("page", String.valueOf(page));
        post("user/withdraw_list", params, callBack);
    }

    /**
     * 修改资料；an empty field is left unchanged
     */
    public void changeUserInfo(String avatar, String nickname, String realname, String wx_number,
                               String alipay_account, String alipay_name, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // A null argument is encoded as an empty field, so it is sent the same way as ""; all six
        // fields are sent on every call.
        params.put("avatar", avatar);
        params.put("nickname", nickname);
        params.put("realname", realname);
        params.put("wx_number", wx_number);
        params.put("alipay_account", alipay_account);
        params.put("alipay_name", alipay_name);
        post("user/change_info", params, callBack);
    }

    /**
     * 隐私设置；data 是 {if_show_user, if_show_order}
     */
    public void getPrivacySettings(ServiceCallBack callBack) {
        post("user/privacy", new LinkedHashMap<String, String>(), callBack);
    }

    /**
     * @param type "user" or "order"
     * @param is   true stores "1", false "0"
     */
    public void setPrivacySettings(String type, boolean is, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        // e.g. setPrivacySettings("order", true, cb) posts type=order&value=1.
        params.put("value", is ? "1" : "0");
        post("user/set_privacy", params, callBack);
    }

    /**
     * 我的收藏；data 是收藏的商品
     */
    public void getCollectionList(ServiceCallBack callBack) {
        post("user/collections", new LinkedHashMap<String, String>(), callBack);
    }

    /**
     * 删除收藏，ids 以逗号分隔；data 是余下的收藏
     */
    public void delCollections(String ids, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // ids go as one field and the commas are encoded, e.g. "3,7" becomes ids=3%2C7.
        params.put("ids", ids);
        post("user/del_collections", params, callBack);
    }

    /**
     * 提现信息：zhanghuyue, ketixian, tixianzhong, rule_txt, tixian_guize, alipay_account, wx_number
     */
    public void getTixianInfo(ServiceCallBack callBack) {
        // Empty body; the token header is the only input.
        post("user/withdraw_info", new LinkedHashMap<String, String>(), callBack);
    }

    /**
     * 提现；type 是 支付宝 或 微信，成功时 data 是新的提现信息
     */
    public void tixian(String money, String type, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // money is sent as the given text, with no parsing or range check here.
        params.put("money", money);
        params.put("type", type);
        post("user/withdraw", params, callBack);
    }

    /**
     * 运营商返佣记录；data 是记录列表
     */
    public void getFanyongList(ServiceCallBack callBack) {
        post("user/commission_list", new LinkedHashMap<String, String>(), callBack);
    }

    /**
     * 发送验证码到这个手机号
     */
    public void sendCode(String mobile, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        post("user/send_code", params, callBack);
    }

    /**
     * 修改手机号：原手机号、新手机号、验证码
     */
    public void changePhone(String old_mobile, String mobile, String code, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("old_mobile", old_mobile);
        params.put("mobile", mobile);
        params.put("code", code);
        post("user/change_phone", params, callBack);
    }

    /**
     * 修改密码：原密码、新密码
     */
    public void changePassword(String old_password, String password, ServiceCallBack callBack) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Both passwords travel as plain form fields over the api_url connection, URL-encoded but
        // not hashed here.
        params.put("old_password", old_password);
        params.put("password", password);
        post("user/change_password", params, callBack);
    }

    /**
     * 最新版本；data 是 {version, url}
     */
    public void getAppVersion(ServiceCallBack callBack) {
        post("app/version", new LinkedHashMap<String, String>(), callBack);
    }
}
