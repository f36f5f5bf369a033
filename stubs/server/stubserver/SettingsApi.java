// Part of the STAND-IN for the app's backend (stubs/server, see Server.java).
package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** The settings: profile changes, phone, password, privacy, version, authorization. */
class SettingsApi {

    private static final String[] FIELDS = {"avatar", "nickname", "realname", "wx_number", "alipay_account", "alipay_name"};

    static void register(Server server) {
        server.route("user/change_info", (s, r) -> {
            Map<String, Object> user = r.user();
            for (String field : FIELDS) {
                if (!r.param(field).isEmpty()) {
                    user.put(field, r.param(field));
                }
            }
            return UserApi.shown(user);
        });
        server.route("user/privacy", (s, r) -> Map.of("if_show_user", r.user().get("if_show_user"), "if_show_order", r.user().get("if_show_order")));
        server.route("user/set_privacy", (s, r) -> {
            Map<String, Object> user = r.user();
            if (!r.param("type").matches("user|order") || !r.param("value").matches("[01]")) {
                throw new Server.Refused("参数错误");
            }
            user.put("if_show_" + r.param("type"), r.param("value"));
            return UserApi.shown(user);
        });
        server.route("user/send_code", (s, r) -> {
            String mobile = newMobile(s, r);
            String code = String.format("%06d", new Random().nextInt(1000000));
            codes(s).put(mobile, code);
            System.out.println("SMS to " + mobile + ": " + code);
            return null;
        });
        server.route("user/change_phone", (s, r) -> {
            Map<String, Object> user = r.user();
            if (!r.param("old_mobile").equals(user.get("mobile"))) {
                throw new Server.Refused("原手机号不正确");
            }
            newMobile(s, r);
            if (r.param("code").isEmpty() || !r.param("code").equals(codes(s).get(r.param("mobile")))) {
                throw new Server.Refused("验证码错误");
            }
            codes(s).remove(r.param("mobile"));
            user.put("mobile", r.param("mobile"));
            return UserApi.shown(user);
        });
        server.route("user/change_password", (s, r) -> {
            Map<String, Object> user = r.user();
            if (!r.param("old_password").equals(user.get("password"))) {
                throw new Server.Refused("原密码错误");
            }
            if (r.param("password").isEmpty()) {
                throw new Server.Refused("请输入新密码");
            }
            user.put("password", r.param("password"));
            return UserApi.shown(user);
        });
        server.route("app/version", (s, r) -> Map.of("version", s.db.get("app_version"), "url", s.map("config").get("upgrade_url")));
        // A web view sends no token header: these pages take it as a query parameter.
        server.route("user/auth_page", (s, r) -> {
            r.token = r.param("token");
            r.user();
            String title = flag(r).equals("wx_bound") ? "绑定微信" : "淘宝授权";
            return "<html><head><title>" + title + "</title></head><body><a href=\"auth_confirm?type=" + r.param("type")
                    + "&token=" + r.token + "\">确认" + title + "</a></body></html>";
        });
        server.route("user/auth_confirm", (s, r) -> {
            r.token = r.param("token");
            r.user().put(flag(r), "1");
            return "<html><head><title>完成</title></head><body>已完成，请返回</body></html>";
        });
    }

    /** The user's new mobile; refused when empty or when another user has it. */
    private static String newMobile(Server s, Server.Request r) throws Server.Refused {
        Map<String, Object> user = r.user();
        if (r.param("mobile").isEmpty()) {
            throw new Server.Refused("请输入新手机号");
        }
        for (Map<String, Object> other : s.list("users")) {
            if (other != user && r.param("mobile").equals(other.get("mobile"))) {
                throw new Server.Refused("该手机号已被其他账号使用");
            }
        }
        return r.param("mobile");
    }

    /** The user field that the page's type marks: wx or taobao. */
    private static String flag(Server.Request r) throws Server.Refused {
        switch (r.param("type")) {
            case "wx":
                return "wx_bound";
            case "taobao":
                return "taobao_auth";
            default:
                throw new Server.Refused("参数错误");
        }
    }

    /** The SMS codes sent, by mobile; reset with the data. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> codes(Server s) {
        return (Map<String, String>) s.db.computeIfAbsent("sms_codes", k -> new HashMap<String, String>());
    }
}
