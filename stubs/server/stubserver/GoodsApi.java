// Part of the STAND-IN for the app's backend (stubs/server, see Server.java).
package stubserver;

import java.util.Map;

/** The daily goods feed, the app config and the pages it names. */
class GoodsApi {

    static void register(Server server) {
        server.route("app/config", (s, r) -> s.map("config"));
        // page/NAME: the data's page of that name, its title and a line of text; an unknown one is 404.
        server.route("page/", (s, r) -> {
            Map<?, ?> page = (Map<?, ?>) s.map("pages").get(r.path.substring("page/".length()));
            if (page == null) {
                throw new Server.Refused("not found", 404);
            }
            return "<html><head><title>" + page.get("title") + "</title></head><body><p>" + page.get("text") + "</p></body></html>";
        });
        server.route("goods/daily", (s, r) -> Server.page(s.list("daily_goods"), r.param("page"), 10));
    }
}
