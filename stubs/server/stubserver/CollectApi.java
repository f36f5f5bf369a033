// Part of the STAND-IN for the app's backend (stubs/server, see Server.java).
package stubserver;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The user's collection. */
class CollectApi {

    static void register(Server server) {
        server.route("user/collections", (s, r) -> mine(s, r));
        server.route("user/del_collections", (s, r) -> {
            List<String> ids = Arrays.asList(r.param("ids").split(","));
            List<Map<String, Object>> mine = mine(s, r);
            mine.removeIf(good -> ids.contains(good.get("id")));
            return mine;
        });
    }

    /** The logged-in user's list in "collections". */
    static List<Map<String, Object>> mine(Server s, Server.Request r) throws Server.Refused {
        return s.userList("collections", r.user());
    }
}
