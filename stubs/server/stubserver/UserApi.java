// Part of the STAND-IN for the app's backend (stubs/server, see Server.java).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** Login, the user and the earnings summary. */
class UserApi {

    static void register(Server server) {
        server.route("user/login", (s, r) -> {
            for (Map<String, Object> user : s.list("users")) {
                if (r.param("mobile").equals(user.get("mobile"))) {
                    if (!r.param("password").equals(user.get("password"))) {
                        throw new Server.Refused("密码错误");
                    }
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("token", s.newToken(user));
                    data.put("user", shown(user));
                    return data;
                }
            }
            throw new Server.Refused("该手机号未注册");
        });
        server.route("user/info", (s, r) -> shown(r.user()));
        server.route("user/earnings", (s, r) -> s.map("earnings").get(String.valueOf(r.user().get("id"))));
    }

    /** The user as the app gets it: everything but the password. */
    static Map<String, Object> shown(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        return copy;
    }
}
