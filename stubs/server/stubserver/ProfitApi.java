// Part of the STAND-IN for the app's backend (stubs/server, see Server.java).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** Earnings, withdrawals and operator commission. */
class ProfitApi {

    static void register(Server server) {
        server.route("user/withdraw_list", (s, r) -> Server.page(s.userList("withdrawals", r.user()), r.param("page"), 10));
        server.route("user/withdraw_info", (s, r) -> info(s, r.user()));
        server.route("user/withdraw", (s, r) -> {
            Map<String, Object> user = r.user();
            Map<String, Object> wallet = wallet(s, user);
            double money;
            try {
                money = Double.parseDouble(r.param("money"));
            } catch (NumberFormatException e) {
                money = 0;
            }
            if (money <= 0) {
                throw new Server.Refused("请输入提现金额");
            }
            if (money > amount(wallet, "ketixian")) {
                throw new Server.Refused("超出可提现金额");
            }
            wallet.put("ketixian", Server.money(amount(wallet, "ketixian") - money));
            wallet.put("zhanghuyue", Server.money(amount(wallet, "zhanghuyue") - money));
            wallet.put("tixianzhong", Server.money(amount(wallet, "tixianzhong") + money));
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("money", Server.money(money));
            record.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            record.put("status", r.param("type") + "·提现中");
            s.userList("withdrawals", user).add(0, record);
            return info(s, user);
        });
        server.route("user/commission_list", (s, r) -> s.userList("commissions", r.user()));
    }

    /** The wallet's figures and accounts with the rules; an account the user bound in the settings wins. */
    private static Map<String, Object> info(Server s, Map<String, Object> user) {
        Map<String, Object> data = new LinkedHashMap<>(wallet(s, user));
        data.putAll(s.map("withdraw_rule"));
        for (String key : new String[]{"alipay_account", "wx_number"}) {
            Object bound = user.get(key);
            if (bound != null && !"".equals(bound)) {
                data.put(key, bound);
            }
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> wallet(Server s, Map<String, Object> user) {
        return (Map<String, Object>) s.map("wallets").get(user.get("id"));
    }

    private static double amount(Map<String, Object> wallet, String key) {
        return Double.parseDouble((String) wallet.get(key));
    }
}
